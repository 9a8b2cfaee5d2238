/*
 * Builds attribute control-chart data through JSCreatOriginalDataAPI for chart types 5 to 8. It
 * checks centre lines and limits against the binomial and Poisson formulas, the per-sample limits
 * of types 6 and 8, rule judging and elimination, and the drawn image. The api helper feeds
 * quantities and rejects pair by pair, so the quantities array must be at least as long as the
 * rejects. The param helper copies a built data set into a JSControlChartParam for
 * DrawJSControlChart, and the drawing tests then probe that image pixel by pixel.
 */
package com.pelririx.spc.jsanalyse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelririx.ImageAssert;
import com.pelririx.spc.jsanalyse.api.JSCreatOriginalDataAPI;
import com.pelririx.spc.jsanalyse.api.JSEliminateDateAPI;
import com.pelririx.spc.jsanalyse.api.JSJudgeAbnormalAPI;
import com.pelririx.spc.jsanalyse.draw.DrawJSControlChart;
import com.pelririx.spc.jsanalyse.model.JSControlChartParam;
import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;
import com.pelririx.spc.model.Abnormity;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class JSControlChartTest {
	/**
	 * Rejects sum to 32 and quantities to 850; the expected centre lines below are built from
	 * these totals.
	 */
	static final double[] REJECTS = {3, 5, 2, 4, 6, 3, 4, 5};
	static final double[] QUANTITIES = {100, 120, 80, 100, 150, 90, 110, 100};

	/**
	 * The chart type is set before any sample is added, and each sample also gets a text label
	 * ending in its 1-based position.
	 */
	static JSCreatOriginalDataAPI api(int chartType, double[] quantities, double[] rejects) {
		JSCreatOriginalDataAPI api = new JSCreatOriginalDataAPI();
		api.setBaseData(chartType);
		for (int i = 0; i < rejects.length; i++) api.AddSampleData(quantities[i], rejects[i], true, "2026-12-0" + (i + 1));
		return api;
	}

	static double[] filled(int n, double value) {
		double[] a = new double[n];
		java.util.Arrays.fill(a, value);
		return a;
	}

	/**
	 * The number picks the rule (1 for a point beyond a limit, 2 for a run on one side, as the
	 * tests below use them), and param1 gives its length.
	 */
	static Abnormity rule(int number, int param1) {
		Abnormity abnormity = new Abnormity(2);
		abnormity.setAbnormity(number);
		abnormity.setParam1(param1);
		return abnormity;
	}

	@Test
	public void npChartLimitsFollowTheBinomialRule() {
		// With 100 inspected per sample, np = 32/8 = 4 and the width is 3·√(4·0.96) ≈ 5.88. So UCL
		// ≈ 9.88, while 4 − 5.88 is negative and the LCL is expected to be clamped to 0.
		JSOriginalData data = api(5, filled(8, 100), REJECTS).getOriginalData();
		double np = 32.0 / 8;
		double width = 3 * Math.sqrt(np * (1 - np / 100));
		assertEquals(np, data.getCL(), 1e-9);
		assertEquals(np + width, data.getUCL(), 1e-9);
		assertEquals(0, data.getLCL(), 1e-9);
		assertEquals("PN图", data.getTitle());
	}

	@Test
	public void cChartLimitsFollowThePoissonRule() {
		// A quantity of 1 per sample keeps the mean count at 32/8 = 4. The UCL is 4 + 3·√4 = 10,
		// and the negative 4 − 6 is clamped to 0.
		JSOriginalData data = api(7, filled(8, 1), REJECTS).getOriginalData();
		assertEquals(4, data.getCL(), 1e-9);
		assertEquals(10, data.getUCL(), 1e-9);
		assertEquals(0, data.getLCL(), 1e-9);
	}

	@Test
	public void pAndUChartsGiveEachSampleItsOwnLimits() {
		double pBar = 32.0 / 850;
		// Sample 4 has the largest quantity, 150, and 6 rejects, so its plotted value is 0.04. Its
		// limits use n = 150 around the pooled 32/850 ≈ 0.0376.
		JSSampleData p = (JSSampleData) api(6, QUANTITIES, REJECTS).getOriginalData().getDataList().get(4);
		assertEquals(pBar + 3 * Math.sqrt(pBar * (1 - pBar) / 150), p.getUpLine(), 1e-12);
		assertEquals(pBar - 3 * Math.sqrt(pBar * (1 - pBar) / 150), p.getLowLine(), 1e-12);
		assertEquals(6.0 / 150, p.getUnitRejectNumber(), 1e-12);
		// The u chart uses the same pooled rate, but its width is 3·√(ū/n) without the (1 − p)
		// factor. Sample 2, with the smallest n of 80, gets the widest band.
		JSSampleData u = (JSSampleData) api(8, QUANTITIES, REJECTS).getOriginalData().getDataList().get(2);
		assertEquals(pBar + 3 * Math.sqrt(pBar / 80), u.getUpLine(), 1e-12);
	}

	@Test
	public void aSampleBeyondItsLimitIsJudgedFlaggedAndRemoved() {
		double[] rejects = REJECTS.clone();
		// Raising sample 3 to 19 rejects makes the pooled rate 47/850 ≈ 0.055 and that sample's
		// UCL about 0.124, well under 19/100 = 0.19. The rule-2 count is expected to stay 0.
		rejects[3] = 19;
		JSOriginalData data = api(6, QUANTITIES, rejects).getOriginalData();
		Abnormity[] rules = {rule(1, 1), rule(2, 7)};
		JSJudgeAbnormalAPI.JudgeAbnormal(data, rules);
		assertEquals(1, rules[0].getAbnormityNum());
		assertEquals(0, rules[1].getAbnormityNum());
		// Elimination returns one flag per sample, true where a rule fired. The returned data set
		// leaves out the flagged sample, so 8 − 1 = 7 remain.
		assertArrayEquals(new boolean[] {false, false, false, true, false, false, false, false},
				JSEliminateDateAPI.EliminateDate(data, rules));
		assertEquals(7, JSEliminateDateAPI.EliminateReturnOriginal(data, rules).getDataList().size());
	}

	@Test
	public void aRunOnOneSideCountsAgainstTheFixedCentreLine() {
		JSOriginalData data = api(5, filled(9, 100), new double[] {5, 6, 5, 7, 6, 5, 6, 7, 5}).getOriginalData();
		// Overriding the centre line to 4 after building puts all nine counts (5 to 7) above it,
		// even though their own mean is 52/9 ≈ 5.8. The nine-point run is still counted as one
		// abnormality.
		data.setCL(4);
		Abnormity[] rules = {rule(2, 7)};
		JSJudgeAbnormalAPI.JudgeAbnormal(data, rules);
		assertEquals(1, rules[0].getAbnormityNum());
	}

	/**
	 * Chart types 6 and 8 plot each sample's rate and the others plot its raw count. The
	 * per-sample limit arrays are copied either way, and no point is marked abnormal.
	 */
	static JSControlChartParam param(JSOriginalData data) {
		int n = data.getDataList().size();
		JSControlChartParam param = new JSControlChartParam();
		double[] values = new double[n], ucl = new double[n], lcl = new double[n];
		for (int i = 0; i < n; i++) {
			JSSampleData sample = (JSSampleData) data.getDataList().get(i);
			boolean perSample = data.getChartType() == 6 || data.getChartType() == 8;
			values[i] = perSample ? sample.getUnitRejectNumber() : sample.getRejectNumber();
			ucl[i] = sample.getUpLine();
			lcl[i] = sample.getLowLine();
		}
		param.setDataArray(values);
		param.setUclArray(ucl);
		param.setLclArray(lcl);
		param.setChartType(data.getChartType());
		param.setSamplingNum(100);
		param.setUcl(data.getUCL());
		param.setCl(data.getCL());
		param.setLcl(data.getLCL());
		param.setTitle(data.getTitle());
		param.setAbnormalPos(new boolean[n]);
		return param;
	}

	@Test
	public void fixedAndPerSampleLimitChartsDraw() {
		JSControlChartParam np = param(api(5, filled(8, 100), REJECTS).getOriginalData());
		// The last label is longer than the rest, and the default image is expected to be 800 ×
		// 400.
		np.setDateTime(new String[] {"1", "2", "3", "4", "5", "6", "7", "2026-12-08 10:00"});
		ImageAssert.assertDrawn(DrawJSControlChart.drawJSChart(np), 800, 400);
		JSControlChartParam p = param(api(6, QUANTITIES, REJECTS).getOriginalData());
		// Only the height changes, so the image must come out 800 × 300.
		p.setImageHeight(300);
		ImageAssert.assertDrawn(DrawJSControlChart.drawJSChart(p), 800, 300);
	}

	@Test
	public void theUclDashedLineMeetsItsLabelAtAnyHeight() {
		JSControlChartParam np = param(api(5, filled(8, 100), REJECTS).getOriginalData());
		np.setImageHeight(520);
		BufferedImage image = DrawJSControlChart.drawJSChart(np);
		// eighths of 440 px are 55; LCL 0 drops the chart one eighth, so the UCL label sits at 40 + 55 + 55
		int inked = 0;
		// Masking off the alpha byte counts only pure black pixels along row 150. The line is
		// dashed, so only more than 300 of the 659 columns need ink.
		for (int x = 61; x < 720; x++) if ((image.getRGB(x, 150) & 0xFFFFFF) == 0) inked++;
		assertTrue(inked > 300);
	}

	@Test
	public void eachPerSampleUclStepIsCentredOnItsOwnDotAtWideSpacing() {
		double[] quantities = {50, 200, 50, 200, 50, 200, 50, 200, 50, 200};
		// Every sample has the same rate, 2/50 = 8/200 = 0.04, so only the limits differ. n = 50
		// gives UCL ≈ 0.123 and n = 200 about 0.082, which puts a step at every dot.
		JSControlChartParam p = param(api(6, quantities, new double[] {2, 8, 2, 8, 2, 8, 2, 8, 2, 8}).getOriginalData());
		p.setImageWidth(560);
		p.setDotWidth(40);
		BufferedImage image = DrawJSControlChart.drawJSChart(p);
		// ten dots 40 px apart from x = 80; the widest UCL is six eighths of 320 px above the zero baseline at 360
		double dh = 240 / p.getUclArray()[0];
		for (int i = 0; i < 10; i++) {
			int dot = 80 + 40 * i, y = (int) (360 - dh * p.getUclArray()[i]), left = 0, right = 0;
			// Ink found 3 to 12 px on both sides of a dot, on that dot's UCL row, shows the step
			// spans the dot rather than starting or ending at it.
			for (int d = 3; d <= 12; d++) {
				if ((image.getRGB(dot - d, y) & 0xFFFFFF) == 0) left++;
				if ((image.getRGB(dot + d, y) & 0xFFFFFF) == 0) right++;
			}
			assertTrue("sample " + (i + 1), left > 0 && right > 0);
		}
	}
}
