package com.pelririx.taguchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelririx.taguchi.util.getOrthoTableUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrthoTableTest {
	/** Every level combination of every pair of columns occurs equally often. */
	static void assertBalanced(String name, int[][] table) {
		for (int a = 0; a < table[0].length; a++) {
			for (int b = a + 1; b < table[0].length; b++) {
				Map<String, Integer> counts = new HashMap<String, Integer>();
				int levelsA = 0, levelsB = 0;
				for (int[] row : table) {
					levelsA = Math.max(levelsA, row[a]);
					levelsB = Math.max(levelsB, row[b]);
					String key = row[a] + "," + row[b];
					counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
				}
				assertEquals(name + " columns " + a + "," + b, levelsA * levelsB, counts.size());
				for (int count : counts.values()) {
					assertEquals(name, table.length / (levelsA * levelsB), count);
				}
			}
		}
	}

	@Test
	public void innerL9IsBalancedInEveryPairOfColumns() {
		int[][] l9 = getOrthoTableUtil.getInnerZjbData("L9(3-4)");
		assertEquals(9, l9.length);
		assertEquals(4, l9[0].length);
		assertBalanced("L9(3-4)", l9);
		assertTrue(l9 != getOrthoTableUtil.getOuterZjbData("L9(3-4)"));
	}
}
