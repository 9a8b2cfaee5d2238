/*
 * Checks the variables control chart pipeline. Subgroups are added through a creation API, which
 * computes centre lines and limits for chart types 1 to 4: mean with range, mean with standard
 * deviation, median, and individuals with moving range. The tests compare these with limits
 * rebuilt from the standard constants for subgroups of 5 (and of 2 for moving ranges). They also
 * switch the chart type or set limits by hand, evaluate capability, flag and remove an
 * out-of-limit subgroup, and draw the chart, including where the TU line falls.
 */
package com.pelririx.spc.jlanalyse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelririx.ImageAssert;
import com.pelririx.spc.jlanalyse.api.JLCreatOriginalDataAPI;
import com.pelririx.spc.jlanalyse.api.JLEliminateDateAPI;
import com.pelririx.spc.jlanalyse.api.JLEvaluateWholeDataAPI;
import com.pelririx.spc.jlanalyse.api.JLOriginalDataUpdateAPI;
import com.pelririx.spc.jlanalyse.draw.DrawJLControlChart;
import com.pelririx.spc.jlanalyse.model.JLControlChartParam;
import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.model.CPKMoudle;
import com.pelririx.spc.util.CPKCalculator;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JLControlChartTest {
	/**
	 * The subgroup means average 10.016 and the ranges (0.5, 0.5, 0.6, 0.6, 0.5) average 0.54.
	 */
	static final double[][] SUBGROUPS = {
			{10.1, 9.8, 10.0, 10.3, 9.9},
			{10.2, 10.0, 9.7, 10.1, 10.0},
			{9.9, 10.4, 10.1, 9.8, 10.2},
			{10.0, 10.1, 9.9, 10.2, 9.6},
			{10.3, 9.9, 10.0, 10.1, 9.8}};
	/**
	 * Moving ranges of 0.3, 0.6, 0.4, 0.3 and 0.5 average 0.42.
	 */
	static final double[] VALUES = {10.1, 9.8, 10.4, 10.0, 9.7, 10.2};

	/**
	 * The subgroup size comes from the first group; 10.8 and 9.2 reappear as the limits in the
	 * capability check below, and every group is added with true and one fixed time string.
	 */
	static JLCreatOriginalDataAPI api(int chartType, double[][] groups) {
		JLCreatOriginalDataAPI api = new JLCreatOriginalDataAPI();
		api.setBaseData(chartType, null, groups[0].length, 10.8, 9.2, 10.0);
		for (double[] group : groups) api.AddSampleData(group, true, "2026-12-01 08:30:00");
		return api;
	}

	static double mean(double[] values) {
		double sum = 0;
		for (double v : values) sum += v;
		return sum / values.length;
	}

	static double range(double[] g) {
		double max = g[0], min = g[0];
		for (double v : g) { max = Math.max(max, v); min = Math.min(min, v); }
		return max - min;
	}

	static double s(double[] g) {
		double m = mean(g), sum = 0;
		for (double v : g) sum += (v - m) * (v - m);
		return Math.sqrt(sum / (g.length - 1));
	}

	/**
	 * Any string other than "mean" or "range" yields the sample standard deviation.
	 */
	static double[] perGroup(String what) {
		double[] out = new double[SUBGROUPS.length];
		for (int i = 0; i < out.length; i++) {
			double[] g = SUBGROUPS[i];
			out[i] = what.equals("mean") ? mean(g) : what.equals("range") ? range(g) : s(g);
		}
		return out;
	}

	/**
	 * Wraps each value as a one-reading subgroup for the individuals chart.
	 */
	static double[][] singles(double[] values) {
		double[][] groups = new double[values.length][];
		for (int i = 0; i < values.length; i++) groups[i] = new double[] {values[i]};
		return groups;
	}

	@Test
	public void xBarRLimitsComeFromTheSubgroups() {
		JLOriginalData data = api(1, SUBGROUPS).getOriginalData();
		double xBar = mean(perGroup("mean")), rBar = mean(perGroup("range"));
		assertEquals(xBar, data.getXCL(), 1e-9);
		// A2 = 0.577 and D4 = 2.114 for n = 5, where D3 is 0; the limits are therefore 10.016 ±
		// 0.577·0.54 ≈ 10.016 ± 0.312.
		assertEquals(xBar + 0.577 * rBar, data.getXUCL(), 1e-9);
		assertEquals(xBar - 0.577 * rBar, data.getXLCL(), 1e-9);
		assertEquals(2.114 * rBar, data.getRUCL(), 1e-9);
		assertEquals(0, data.getRLCL(), 1e-9);
		assertEquals("均值控制图", data.getUpTitle());
		assertEquals(5, data.getDataList().size());
	}

	@Test
	public void xBarSChartUsesA3B3B4AndC4() {
		JLOriginalData data = api(2, SUBGROUPS).getOriginalData();
		double xBar = mean(perGroup("mean")), sBar = mean(perGroup("s"));
		// A3 = 1.427 and B4 = 2.089 for n = 5, where B3 is 0.
		assertEquals(xBar + 1.427 * sBar, data.getXUCL(), 1e-9);
		assertEquals(2.089 * sBar, data.getSUCL(), 1e-9);
		assertEquals(0, data.getSLCL(), 1e-9);
		assertEquals(sBar, data.getSCL(), 1e-9);
		assertEquals("标准偏差控制图", data.getLowTitle());
		// Sigma is s̄ / c4, with c4 = 0.94 for n = 5.
		assertEquals(sBar / 0.94, JLEvaluateWholeDataAPI.EvaluateWholeData(data).getSigma(), 1e-9);
	}

	@Test
	public void medianChartCentresOnTheMeanMedian() {
		JLOriginalData data = api(3, SUBGROUPS).getOriginalData();
		// The sorted subgroup medians are 10.0, 10.0, 10.1, 10.0 and 10.0, so the centre is 10.02;
		// 0.691 is the median chart factor for n = 5.
		double medians = (10.0 + 10.0 + 10.1 + 10.0 + 10.0) / 5, rBar = mean(perGroup("range"));
		assertEquals(medians, data.getXCL(), 1e-9);
		assertEquals(medians + 0.691 * rBar, data.getXUCL(), 1e-9);
		assertEquals(2.114 * rBar, data.getRUCL(), 1e-9);
	}

	@Test
	public void individualsChartUsesTheMovingRanges() {
		JLOriginalData data = api(4, singles(VALUES)).getOriginalData();
		// The constants for moving ranges of two readings are E2 = 2.659, D4 = 3.267 and d2 =
		// 1.128.
		double mr = (0.3 + 0.6 + 0.4 + 0.3 + 0.5) / 5;
		assertEquals(mean(VALUES), data.getXCL(), 1e-9);
		assertEquals(mean(VALUES) + 2.659 * mr, data.getXUCL(), 1e-9);
		assertEquals(3.267 * mr, data.getRUCL(), 1e-9);
		assertEquals(mr, data.getRCL(), 1e-9);
		// The first point has no predecessor, so its expected range is 0.
		assertEquals(0, ((JLSampleData) data.getDataList().get(0)).getR(), 0);
		assertEquals(mr / 1.128, JLEvaluateWholeDataAPI.EvaluateWholeData(data).getSigma(), 1e-9);
	}

	@Test
	public void limitsGivenForTheControlStateAreKept() {
		JLCreatOriginalDataAPI api = new JLCreatOriginalDataAPI();
		// The six trailing values preset the limits, 11/9/10 for the upper chart and 0.5/0/0.2 for
		// the lower one; under type 2 they are expected to stay, going to the S limits while the R
		// limit remains 0.
		api.setBaseData(2, 2, 5, null, null, null, 11, 9, 10, 0.5, 0, 0.2);
		for (double[] group : SUBGROUPS) api.AddSampleData(group, true);
		JLOriginalData data = api.getOriginalData();
		assertEquals(11, data.getXUCL(), 0);
		assertEquals(0.5, data.getSUCL(), 0);
		assertEquals(0, data.getRUCL(), 0);
	}

	@Test
	public void updateSwitchesTheChartTypeOrSetsLimitsByHand() {
		JLOriginalData data = api(1, SUBGROUPS).getOriginalData();
		// The switch to type 2 recomputes the limits from the stored subgroups, as the A3-based
		// assertion shows.
		JLOriginalDataUpdateAPI.Update(data, 2);
		assertEquals(mean(perGroup("mean")) + 1.427 * mean(perGroup("s")), data.getXUCL(), 1e-9);
		assertEquals("标准偏差控制图", data.getLowTitle());
		JLOriginalDataUpdateAPI.Update(data, 2, 11, 9, 10, 0.6, 0.1, 0.3);
		assertEquals(0.6, data.getSUCL(), 0);
		assertEquals(11, data.getXUCL(), 0);
		// Under type 1 the last three values fill the R limits, and the S limit of 0.6 set before
		// is left as it was.
		JLOriginalDataUpdateAPI.Update(data, 1, 12, 8, 10, 0.9, 0, 0.4);
		assertEquals(0.9, data.getRUCL(), 0);
		assertEquals(0.6, data.getSUCL(), 0);
		assertEquals(1, data.getChartType());
		assertEquals("极差控制图", data.getLowTitle());
	}

	@Test
	public void wholeDataEvaluationGivesSigmaAndCapability() {
		JLOriginalData data = api(1, SUBGROUPS).getOriginalData();
		JLResult result = JLEvaluateWholeDataAPI.EvaluateWholeData(data);
		double[] all = new double[25];
		for (int i = 0; i < 25; i++) all[i] = SUBGROUPS[i / 5][i % 5];
		// Sigma is R̄ / d2 with d2 = 2.326 for n = 5: 0.54 / 2.326 ≈ 0.2322.
		double sigma = mean(perGroup("range")) / 2.326;
		assertEquals(25, result.getN());
		assertEquals(sigma, result.getSigma(), 1e-9);
		assertEquals(s(all), result.getS(), 1e-9);
		CPKMoudle expected = CPKCalculator.calculate(10.8, 9.2, mean(all), sigma, s(all));
		assertEquals(expected.getCp(), result.getCp(), 1e-12);
		assertEquals(expected.getCpk(), result.getCpk(), 1e-12);
		assertEquals(expected.getPp(), result.getPp(), 1e-12);
		assertEquals(expected.getPpk(), result.getPpk(), 1e-12);
		assertEquals(expected.getP(), result.getP(), 1e-12);
		assertEquals(expected.getCpGrade(), result.getCpGrade());
		// Cp = (10.8 − 9.2) / 6σ = 1.6 / 1.393 ≈ 1.149.
		assertEquals(1.6 / (6 * sigma), result.getCp(), 1e-9);
	}

	static Abnormity rule(int number, int param1, int param2) {
		Abnormity abnormity = new Abnormity(1);
		abnormity.setAbnormity(number);
		abnormity.setParam1(param1);
		abnormity.setParam2(param2);
		return abnormity;
	}

	@Test
	public void aSubgroupFarBeyondTheLimitsIsFlaggedAndRemoved() {
		JLCreatOriginalDataAPI api = api(1, SUBGROUPS);
		// A sixth subgroup near 11.6, far above the limits, is added with false, followed by a
		// copy of the first subgroup.
		api.AddSampleData(new double[] {11.5, 11.7, 11.4, 11.6, 11.8}, false);
		api.AddSampleData(SUBGROUPS[0], true);
		JLOriginalData data = api.getOriginalData();
		Abnormity[] rules = {rule(1, 1, 0), rule(2, 9, 0)};
		assertArrayEquals(new boolean[] {false, false, false, false, false, true, false},
				JLEliminateDateAPI.EliminateDate(data, rules));
		// Held so the test can check that, once the flagged subgroup is removed, this last
		// subgroup moves up to index 5 and the same data object is returned.
		Object kept = data.getDataList().get(6);
		assertSame(data, JLEliminateDateAPI.EliminateReturnOriginal(data, rules));
		assertEquals(6, data.getDataList().size());
		assertSame(kept, data.getDataList().get(5));
	}

	@Test
	public void aJumpInTheMovingRangeFlagsThePointThatMadeIt() {
		double[] values = {10.0, 10.1, 9.9, 10.0, 10.2, 10.1, 9.9, 10.0, 10.1};
		JLCreatOriginalDataAPI jump = api(4, singles(values));
		// Called again after the nine values: the flags array of length 10 shows they are kept,
		// while the limits become 12/8/10 with 0.6 as the upper moving-range limit.
		jump.setBaseData(4, 2, 1, null, null, null, 12, 8, 10, 0.6, 0, 0.18);
		// 10.9 lies inside 8 to 12, but its moving range from 10.1 is 0.8, above 0.6; this point
		// is flagged and the one before it is not.
		jump.AddSampleData(new double[] {10.9}, true);
		boolean[] flags = JLEliminateDateAPI.EliminateDate(jump.getOriginalData(), new Abnormity[] {rule(1, 1, 0)});
		assertEquals(10, flags.length);
		assertEquals(true, flags[9]);
		assertEquals(false, flags[8]);
	}

	/**
	 * Copies each sample's average, R value and time into a drawing parameter that carries the
	 * data's limits; no point is marked abnormal, and tu or tl may be null.
	 */
	static JLControlChartParam param(JLOriginalData data, Double tu, Double tl) {
		int n = data.getDataList().size();
		double[] x = new double[n], r = new double[n];
		String[] times = new String[n];
		for (int i = 0; i < n; i++) {
			JLSampleData sample = (JLSampleData) data.getDataList().get(i);
			x[i] = sample.getAverage();
			r[i] = sample.getR();
			times[i] = sample.getSamplingTime();
		}
		JLControlChartParam param = new JLControlChartParam();
		param.setArrayx(x);
		param.setArrayy(r);
		param.setDateTime(times);
		param.setChartType(data.getChartType());
		param.setSamplingNum(data.getSampleQuantity());
		param.setTitleY("X");
		param.setUpTitle(data.getUpTitle());
		param.setLowTitle(data.getLowTitle());
		param.setUcl1(data.getXUCL());
		param.setLcl1(data.getXLCL());
		param.setCl1(data.getXCL());
		param.setUcl2(data.getRUCL());
		param.setLcl2(data.getRLCL());
		param.setCl2(data.getRCL());
		param.setAbnormalPosUp(new boolean[n]);
		param.setTu(tu);
		param.setTl(tl);
		return param;
	}

	@Test
	public void theVariablesChartDrawsWithAndWithoutTimesAndSpecificationLines() {
		JLOriginalData data = api(1, SUBGROUPS).getOriginalData();
		JLControlChartParam withTimes = param(data, 10.8, 9.2);
		withTimes.setControlState(2);
		ImageAssert.assertDrawn(DrawJLControlChart.drawJLChart(withTimes), 800, 400);
		// Without times the chart is drawn at 600 px width, with neither specification line.
		JLControlChartParam numbered = param(data, null, null);
		numbered.setDateTime(null);
		numbered.setImageWidth(600);
		ImageAssert.assertDrawn(DrawJLControlChart.drawJLChart(numbered), 600, 400);
	}

	/** The TU line must sit where a point of the same value is drawn. */
	static int tuLineY(double tu) {
		// Limits of 13/10/7 give two equal 3-unit halves, which the band arithmetic in the next
		// test relies on.
		JLControlChartParam param = param(api(1, SUBGROUPS).getOriginalData(), tu, null);
		param.setUcl1(13);
		param.setCl1(10);
		param.setLcl1(7);
		BufferedImage image = DrawJLControlChart.drawJLChart(param);
		for (int y = 0; y < image.getHeight(); y++) {
			// Column 61 lies just right of the 60 px left margin; the first red pixel from the top
			// counts as the TU line, and −1 means none was found.
			if (image.getRGB(61, y) == Color.red.getRGB()) return y;
		}
		return -1;
	}

	@Test
	public void theTuLineIsPlacedLikeThePointsBelowTheCentre() {
		// 320 px of plot height in 18 bands; CL on band 5, LCL on band 8, 3 units a 3-band half
		double band = 320 / 18.0;
		// TU 9 is one unit below CL 10, so (int)(40 + 17.78·6) = 146; TU 6 is one unit below LCL
		// 7, so (int)(40 + 17.78·9) = 200.
		assertEquals((int) (40 + band * 5 + band), tuLineY(9));
		assertEquals((int) (40 + band * 8 + band), tuLineY(6));
	}
}
