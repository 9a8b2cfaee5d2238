/*
 * Checks the orthogonal arrays served by getOrthoTableUtil: every inner and outer table must be
 * balanced, and each listed interaction column must be a function of its pair of columns. The
 * private static maps innerMap, outerMap and alertMap are read by reflection to list every table
 * name and to fix their counts at 28, 20 and 6.
 */
package com.pelririx.taguchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.pelririx.taguchi.util.getOrthoTableUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrthoTableTest {
	/**
	 * Reads a static field regardless of access. f.get(null) works only because the field is
	 * static, and a renamed field fails with NoSuchFieldException.
	 */
	static Map<?, ?> map(String field) throws Exception {
		Field f = getOrthoTableUtil.class.getDeclaredField(field);
		f.setAccessible(true);
		return (Map<?, ?>) f.get(null);
	}

	/** Rectangular, each column numbered 1..levels, every pair of columns balanced. */
	static void assertOrthogonal(String name, int[][] table) {
		// The first row fixes the column count, so an empty table throws before any assertion.
		int cols = table[0].length;
		int[] levels = new int[cols];
		for (int[] row : table) {
			assertEquals(name + " rectangular", cols, row.length);
			for (int c = 0; c < cols; c++) {
				assertTrue(name + " numbered from 1", row[c] >= 1);
				// A column's level count is taken as its largest value.
				levels[c] = Math.max(levels[c], row[c]);
			}
		}
		for (int a = 0; a < cols; a++) {
			// Values are at least 1 and the distinct count must equal the maximum, so the column
			// holds exactly the levels 1 to that maximum.
			assertEquals(name + " column " + a + " uses every level", levels[a], distinct(table, a));
			for (int b = a + 1; b < cols; b++) {
				// For L9(3-4), each pair has 3 × 3 = 9 combinations, each appearing in 9/9 = 1
				// row. A table whose rows don't divide evenly fails the count check.
				Map<String, Integer> counts = new HashMap<String, Integer>();
				for (int[] row : table) {
					String key = row[a] + "," + row[b];
					counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
				}
				assertEquals(name + " columns " + a + "," + b, levels[a] * levels[b], counts.size());
				for (int count : counts.values()) assertEquals(name, table.length / (levels[a] * levels[b]), count);
			}
		}
	}

	static int distinct(int[][] table, int column) {
		java.util.Set<Integer> seen = new java.util.HashSet<Integer>();
		for (int[] row : table) seen.add(row[column]);
		return seen.size();
	}

	@Test
	public void innerL9IsBalancedInEveryPairOfColumns() {
		int[][] l9 = getOrthoTableUtil.getInnerZjbData("L9(3-4)");
		assertEquals(9, l9.length);
		assertEquals(4, l9[0].length);
		assertOrthogonal("L9(3-4)", l9);
		// Inner and outer lookups of the same name must return different array objects.
		assertNotSame(l9, getOrthoTableUtil.getOuterZjbData("L9(3-4)"));
	}

	@Test
	public void everyInnerAndOuterTableIsOrthogonal() throws Exception {
		assertEquals(28, map("innerMap").size());
		assertEquals(20, map("outerMap").size());
		for (Object name : map("innerMap").keySet()) assertOrthogonal((String) name, getOrthoTableUtil.getInnerZjbData((String) name));
		for (Object name : map("outerMap").keySet()) assertOrthogonal((String) name, getOrthoTableUtil.getOuterZjbData((String) name));
		assertEquals(27, getOrthoTableUtil.getOuterZjbData("L27(3-22)").length);
	}

	@Test
	public void everyInteractionColumnIsDeterminedByItsPair() throws Exception {
		assertEquals(6, map("alertMap").size());
		for (Object key : map("alertMap").keySet()) {
			String name = (String) key;
			int[][] table = getOrthoTableUtil.getInnerZjbData(name);
			int cols = table[0].length;
			int[][] alert = getOrthoTableUtil.getAlertZjbData(name);
			assertNotNull(name, table);
			// A table with c columns has c(c−1)/2 pairs, which is 6 for four columns.
			assertEquals(name + " one row per pair", cols * (cols - 1) / 2, alert.length);
			for (int[] pair : alert) {
				// From index 2 on, each entry is a 1-based column number expected to hold the
				// interaction of the pair in entries 0 and 1.
				for (int k = 2; k < pair.length; k++) {
					Map<String, Integer> value = new HashMap<String, Integer>();
					for (int[] row : table) {
						String cell = row[pair[0] - 1] + "," + row[pair[1] - 1];
						// The map remembers the first interaction value seen for each pair of
						// levels, and every later row with the same levels must agree. Comparing
						// Integer with int unboxes, so the values compare by number.
						Integer seen = value.put(cell, row[pair[k] - 1]);
						assertTrue(name + " " + pair[0] + "x" + pair[1] + " -> " + pair[k], seen == null || seen == row[pair[k] - 1]);
					}
				}
			}
		}
	}
}
