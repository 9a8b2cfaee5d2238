package com.pelririx.spc.jsanalyse;

import static org.junit.Assert.assertEquals;

import com.pelririx.spc.jsanalyse.api.JSCreatOriginalDataAPI;
import com.pelririx.spc.jsanalyse.model.JSOriginalData;

import org.junit.Test;

public class JSControlChartTest {
	static final double[] REJECTS = {3, 5, 2, 4, 6, 3, 4, 5};

	static JSCreatOriginalDataAPI api(int chartType, double[] quantities, double[] rejects) {
		JSCreatOriginalDataAPI api = new JSCreatOriginalDataAPI();
		api.setBaseData(chartType);
		for (int i = 0; i < rejects.length; i++) api.AddSampleData(quantities[i], rejects[i], true);
		return api;
	}

	static double[] filled(int n, double value) {
		double[] a = new double[n];
		java.util.Arrays.fill(a, value);
		return a;
	}

	@Test
	public void npChartLimitsFollowTheBinomialRule() {
		JSOriginalData data = api(5, filled(8, 100), REJECTS).getOriginalData();
		double np = 32.0 / 8;
		double width = 3 * Math.sqrt(np * (1 - np / 100));
		assertEquals(np, data.getCL(), 1e-9);
		assertEquals(np + width, data.getUCL(), 1e-9);
		assertEquals(0, data.getLCL(), 1e-9);
		assertEquals("PN图", data.getTitle());
	}
}
