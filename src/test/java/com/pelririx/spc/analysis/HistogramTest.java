/*
 * Checks the group width, range, mean and standard deviation the histogram API gives for eight
 * values, both with a fixed group count and with an automatic one.
 */
package com.pelririx.spc.analysis;

import static org.junit.Assert.assertEquals;

import com.pelririx.spc.histogram.api.GetHistogramInfoAPI;
import com.pelririx.spc.histogram.model.HistogramInfo;

import org.junit.Test;

public class HistogramTest {
	static final double[] DATA = {1.0, 1.2, 1.5, 1.7, 2.0, 2.2, 2.4, 3.0};

	@Test
	public void groupWidthIsRoundedUpToTheStep() {
		HistogramInfo four = GetHistogramInfoAPI.getInfo(DATA, 4);
		// 2.0 / 4 = 0.5 becomes 0.501, and the start lies 0.0005 below the minimum, so four groups
		// end at 3.0035, just past the maximum of 3.0.
		assertEquals(0.501, four.getColumWidth(), 1e-9);
		assertEquals(0.9995, four.getStartPlace(), 1e-9);
		assertEquals(0.9995 + 4 * 0.501, four.getEndPlace(), 1e-9);
		assertEquals(1.875, four.getAvger(), 1e-9);
		// automatic: int(2.5 + log2 8) = 5 groups
		HistogramInfo auto = GetHistogramInfoAPI.getInfo(DATA, 0);
		assertEquals(0.401, auto.getColumWidth(), 1e-9);
		assertEquals(0.9995 + 5 * 0.401, auto.getEndPlace(), 1e-9);
		// The squared deviations from 1.875 add up to 3.055, divided by n − 1 = 7.
		assertEquals(Math.sqrt(3.055 / 7), auto.getSigma(), 1e-9);
	}
}
