package com.pelririx.spc.jlanalyse;

import static org.junit.Assert.assertEquals;

import com.pelririx.spc.jlanalyse.api.JLCreatOriginalDataAPI;
import com.pelririx.spc.jlanalyse.model.JLOriginalData;

import org.junit.Test;

public class JLControlChartTest {
	static final double[][] SUBGROUPS = {
			{10.1, 9.8, 10.0, 10.3, 9.9},
			{10.2, 10.0, 9.7, 10.1, 10.0},
			{9.9, 10.4, 10.1, 9.8, 10.2},
			{10.0, 10.1, 9.9, 10.2, 9.6},
			{10.3, 9.9, 10.0, 10.1, 9.8}};

	static JLCreatOriginalDataAPI api(int chartType, double[][] groups) {
		JLCreatOriginalDataAPI api = new JLCreatOriginalDataAPI();
		api.setBaseData(chartType, null, groups[0].length, 10.8, 9.2, 10.0);
		for (double[] group : groups) api.AddSampleData(group, true);
		return api;
	}

	@Test
	public void xBarRLimitsComeFromTheSubgroups() {
		JLOriginalData data = api(1, SUBGROUPS).getOriginalData();
		double xBar = 0, rBar = 0;
		for (double[] g : SUBGROUPS) {
			double max = g[0], min = g[0], sum = 0;
			for (double v : g) { max = Math.max(max, v); min = Math.min(min, v); sum += v; }
			xBar += sum / 5 / 5;
			rBar += (max - min) / 5;
		}
		assertEquals(xBar, data.getXCL(), 1e-9);
		assertEquals(xBar + 0.577 * rBar, data.getXUCL(), 1e-9);
		assertEquals(xBar - 0.577 * rBar, data.getXLCL(), 1e-9);
		assertEquals(2.114 * rBar, data.getRUCL(), 1e-9);
		assertEquals(0, data.getRLCL(), 1e-9);
		assertEquals("均值控制图", data.getUpTitle());
		assertEquals(5, data.getDataList().size());
	}
}
