/*
 * Exposes the orthogonal arrays for the outer table as public static int grids. The small A tables
 * are written as strings for InnerOrthoTable.parse, with one comma-separated group per trial and
 * the levels split by spaces. The L tables are deep copies of InnerOrthoTable's arrays, so
 * changing a row here cannot reach the inner table. Initialising this class therefore reads
 * InnerOrthoTable's fields.
 */
package com.pelririx.taguchi.util;

/**
 * 外表用正交表，行为试验号，列为因素，水平从1开始编号；与内表同名的表内容相同，但为各自独立的数组
 */
public class OuterOrthoTable {
	/** A2(2-1) */
	public static final int[][] A2_2_1 = InnerOrthoTable.parse(
			"1,2");
	/** A3(3-1) */
	public static final int[][] A3_3_1 = InnerOrthoTable.parse(
			"1,2,3");
	/** A4(2-2) */
	public static final int[][] A4_2_2 = InnerOrthoTable.parse(
			"1 1,1 2,2 1,2 2");
	/** A9(3-2) */
	public static final int[][] A9_3_2 = InnerOrthoTable.parse(
			"1 1,1 2,1 3,2 1,2 2,2 3,3 1,3 2,3 3");
	/** L4(2-3) */
	public static final int[][] L4_2_3 = copy(InnerOrthoTable.L4_2_3);
	/** L8(2-7) */
	public static final int[][] L8_2_7 = copy(InnerOrthoTable.L8_2_7);
	/** L9(3-4) */
	public static final int[][] L9_3_4 = copy(InnerOrthoTable.L9_3_4);
	/** L12(2-11) */
	public static final int[][] L12_2_11 = copy(InnerOrthoTable.L12_2_11);
	/** L16(2-15) */
	public static final int[][] L16_2_15 = copy(InnerOrthoTable.L16_2_15);
	/** L18(2-1,3-7) */
	public static final int[][] L18_2_1_3_7 = copy(InnerOrthoTable.L18_2_1_3_7);
	/** L27(3-13) */
	public static final int[][] L27_3_13 = copy(InnerOrthoTable.L27_3_13);
	/** L32(2-31) */
	public static final int[][] L32_2_31 = copy(InnerOrthoTable.L32_2_31);
	/** L36(2-11,3-12) */
	public static final int[][] L36_2_11_3_12 = copy(InnerOrthoTable.L36_2_11_3_12);
	/** L36(2-3,3-13) */
	public static final int[][] L36_2_3_3_13 = copy(InnerOrthoTable.L36_2_3_3_13);
	/** L36(3-13) */
	public static final int[][] L36_3_13 = copy(InnerOrthoTable.L36_3_13);
	/** L54(3-26) */
	public static final int[][] L54_3_26 = copy(InnerOrthoTable.L54_3_26);
	/** L64(2-63) */
	public static final int[][] L64_2_63 = copy(InnerOrthoTable.L64_2_63);
	/** L81(3-40) */
	public static final int[][] L81_3_40 = copy(InnerOrthoTable.L81_3_40);
	// L9(2-21)与L27(3-22)所述的表不存在，分别取9次与27次试验的正交表L9(3-4)、L27(3-13)
	/** L9(2-21) */
	public static final int[][] L9_2_21 = copy(InnerOrthoTable.L9_3_4);
	/** L27(3-22) */
	public static final int[][] L27_3_22 = copy(InnerOrthoTable.L27_3_13);

	/**
	 * Clones each row and not just the outer array, because a shallow copy would share row arrays
	 * with the source. The rows hold primitives, so one clone per row makes a full copy. A null
	 * source or row throws NullPointerException.
	 */
	private static int[][] copy(int[][] table) {
		int[][] result = new int[table.length][];
		for (int i = 0; i < table.length; i++) result[i] = table[i].clone();
		return result;
	}
}
