/*
 * Holds three static lookups from a table name string to an int[][] table, all filled once when
 * the class loads: inner tables, outer tables and a set taken from AlertEffectTable. Callers pass
 * the exact name to the matching getter, and a name missing from that map yields null. The same
 * name can map to different tables in different maps; for example "L9(3-4)" is in all three.
 */
package com.pelririx.taguchi.util;

import java.util.HashMap;

/**
 * 正交表
 * 
 */
public class getOrthoTableUtil {
	/**
	 * These are raw maps keyed by String whose values are stored untyped and cast back to int[][]
	 * by the getters, so every stored value must be an int[][] or the cast fails.
	 */
	private static HashMap innerMap = new HashMap();
	private static HashMap outerMap = new HashMap();
	private static HashMap alertMap = new HashMap();

	static {
		// This runs before any getter can be called, so the maps are never read empty.
		initData();
	}

	public static int[][] getAlertZjbData(String name) {
		// Returns the stored array itself, not a copy, so a caller changing its cells changes what
		// later lookups return.
		return (int[][]) alertMap.get(name);
	}

	public static int[][] getInnerZjbData(String name) {
		return (int[][]) innerMap.get(name);
	}

	public static int[][] getOuterZjbData(String name) {
		return (int[][]) outerMap.get(name);
	}

	/**
	 * Keys must match exactly, with no spaces after commas, and putting a key twice into one map
	 * keeps only the later table.
	 */
	private static void initData() {
		// 内表
		innerMap.put("L16(4-1,2-12)", InnerOrthoTable.L16_4_1_2_12);
		innerMap.put("L16(4-2,2-9)", InnerOrthoTable.L16_4_2_2_9);
		innerMap.put("L16(4-3,2-6)", InnerOrthoTable.L16_4_3_2_6);
		innerMap.put("L16(4-4,2-3)", InnerOrthoTable.L16_4_4_2_3);
		innerMap.put("L16(4-5)", InnerOrthoTable.L16_4_5);
		innerMap.put("L18(6-1,3-6)", InnerOrthoTable.L18_6_1_3_6);
		innerMap.put("L24(3-1,4-1,2-4)", InnerOrthoTable.L24_3_1_4_1_2_4);
		innerMap.put("L25(5-6)", InnerOrthoTable.L25_5_6);
		innerMap.put("L32(2-1,4-9)", InnerOrthoTable.L32_2_1_4_9);
		innerMap.put("L49(7-8)", InnerOrthoTable.L49_7_8);
		innerMap.put("L50(2-1,5-11)", InnerOrthoTable.L50_2_1_5_11);
		innerMap.put("L54(6-1,3-24)", InnerOrthoTable.L54_6_1_3_24);
		innerMap.put("L64(4-21)", InnerOrthoTable.L64_4_21);
		innerMap.put("L8(4-1,2-4)", InnerOrthoTable.L8_4_1_2_4);
		innerMap.put("L12(2-11)", InnerOrthoTable.L12_2_11);
		innerMap.put("L16(2-15)", InnerOrthoTable.L16_2_15);
		innerMap.put("L18(2-1,3-7)", InnerOrthoTable.L18_2_1_3_7);
		innerMap.put("L27(3-13)", InnerOrthoTable.L27_3_13);
		innerMap.put("L32(2-31)", InnerOrthoTable.L32_2_31);
		innerMap.put("L36(2-11,3-12)", InnerOrthoTable.L36_2_11_3_12);
		innerMap.put("L36(2-3,3-13)", InnerOrthoTable.L36_2_3_3_13);
		innerMap.put("L36(3-13)", InnerOrthoTable.L36_3_13);
		innerMap.put("L4(2-3)", InnerOrthoTable.L4_2_3);
		innerMap.put("L54(3-26)", InnerOrthoTable.L54_3_26);
		innerMap.put("L64(2-63)", InnerOrthoTable.L64_2_63);
		innerMap.put("L8(2-7)", InnerOrthoTable.L8_2_7);
		innerMap.put("L81(3-40)", InnerOrthoTable.L81_3_40);
		innerMap.put("L9(3-4)", InnerOrthoTable.L9_3_4);
		// outerMap
		outerMap.put("A2(2-1)", OuterOrthoTable.A2_2_1);
		outerMap.put("A3(3-1)", OuterOrthoTable.A3_3_1);
		outerMap.put("A4(2-2)", OuterOrthoTable.A4_2_2);
		outerMap.put("A9(3-2)", OuterOrthoTable.A9_3_2);
		outerMap.put("L27(3-22)", OuterOrthoTable.L27_3_22);
		outerMap.put("L9(2-21)", OuterOrthoTable.L9_2_21);
		outerMap.put("L12(2-11)", OuterOrthoTable.L12_2_11);
		outerMap.put("L16(2-15)", OuterOrthoTable.L16_2_15);
		outerMap.put("L18(2-1,3-7)", OuterOrthoTable.L18_2_1_3_7);
		outerMap.put("L27(3-13)", OuterOrthoTable.L27_3_13);
		outerMap.put("L32(2-31)", OuterOrthoTable.L32_2_31);
		outerMap.put("L36(2-11,3-12)", OuterOrthoTable.L36_2_11_3_12);
		outerMap.put("L36(2-3,3-13)", OuterOrthoTable.L36_2_3_3_13);
		outerMap.put("L36(3-13)", OuterOrthoTable.L36_3_13);
		outerMap.put("L4(2-3)", OuterOrthoTable.L4_2_3);
		outerMap.put("L54(3-26)", OuterOrthoTable.L54_3_26);
		outerMap.put("L64(2-63)", OuterOrthoTable.L64_2_63);
		outerMap.put("L8(2-7)", OuterOrthoTable.L8_2_7);
		outerMap.put("L81(3-40)", OuterOrthoTable.L81_3_40);
		outerMap.put("L9(3-4)", OuterOrthoTable.L9_3_4);
		// alertMap
		alertMap.put("L16(2-15)", AlertEffectTable.L16_2_15);
		alertMap.put("L27(3-13)", AlertEffectTable.L27_3_13);
		alertMap.put("L32(2-31)", AlertEffectTable.L32_2_31);
		alertMap.put("L4(2-3)", AlertEffectTable.L4_2_3);
		alertMap.put("L8(2-7)", AlertEffectTable.L8_2_7);
		alertMap.put("L9(3-4)", AlertEffectTable.L9_3_4);
	}
}
