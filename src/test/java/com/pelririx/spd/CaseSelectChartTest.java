/*
 * Checks case-select charts, which re-express data through a formula in x. For variables data, the
 * converted values must give the same limits as an individuals chart built on those values, and
 * evaluation and elimination run on the converted data. For attribute data, each count is
 * standardised against the formula's expected count before an individuals-style chart is built.
 * Direct creation through the API classes and conversion of existing data through
 * CreatCSOriginalDataUtil are expected to agree.
 */
package com.pelririx.spd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelririx.spc.jlanalyse.api.JLCreatOriginalDataAPI;
import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.jsanalyse.api.JSCreatOriginalDataAPI;
import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spd.jlcaseselect.api.JLCSCreatOriginalDataAPI;
import com.pelririx.spd.jlcaseselect.api.JLCSEliminateDateAPI;
import com.pelririx.spd.jlcaseselect.api.JLCSEvaluateWholeAPI;
import com.pelririx.spd.jscaseselect.api.JSCSCreatOriginalDataAPI;
import com.pelririx.spd.jscaseselect.api.JSCSEliminateDateAPI;
import com.pelririx.spd.jscaseselect.api.JSCSJudgeAbnormalAPI;
import com.pelririx.spd.util.CreatCSOriginalDataUtil;

import org.junit.Test;

public class CaseSelectChartTest {
	static final double[] VALUES = {5.0, 5.2, 4.9, 5.1, 5.3, 4.8, 5.0, 5.2};

	/**
	 * Builds an individuals chart (type 4) from single-value samples. A non-zero jump is added to
	 * sample 5 only, and it also turns the second base-data argument from null into 2.
	 */
	static JLOriginalData individuals(double[] values, double jump) {
		JLCreatOriginalDataAPI api = new JLCreatOriginalDataAPI();
		// a jump is judged against the limits of the plain values
		api.setBaseData(4, jump == 0 ? null : 2, 1, 12.0, 8.0, 10.0, 5.6, 4.5, 5.06, 0.6, 0, 0.2);
		for (int i = 0; i < values.length; i++) api.AddSampleData(new double[] {values[i] + (i == 5 ? jump : 0)}, true);
		return api.getOriginalData();
	}

	/**
	 * Rule 1 with param1 1, a single point beyond a limit; chartType goes straight to the
	 * Abnormity constructor.
	 */
	static Abnormity rule1(int chartType) {
		Abnormity abnormity = new Abnormity(chartType);
		abnormity.setAbnormity(1);
		abnormity.setParam1(1);
		return abnormity;
	}

	@Test
	public void variablesCaseSelectDataConvertsThroughTheFormula() {
		JLCSCreatOriginalDataAPI api = new JLCSCreatOriginalDataAPI();
		api.setBaseData(4, "2*x", null, 1, null, null, null);
		for (double v : VALUES) api.AddSampleData(new double[] {v}, true);
		JLOriginalData cs = api.getOriginalData();
		assertEquals("选控单值控制图", cs.getUpTitle());
		assertEquals("选控移动极差控制图", cs.getLowTitle());
		// The formula 2*x doubles each value, so sample 1's 5.2 becomes 10.4.
		assertEquals(10.4, ((JLSampleData) cs.getDataList().get(1)).getAverage(), 1e-12);
		// The doubled series, built directly as an individuals chart, is the reference the
		// converted limits must match.
		JLOriginalData doubled = individuals(new double[] {10.0, 10.4, 9.8, 10.2, 10.6, 9.6, 10.0, 10.4}, 0);
		assertEquals(doubled.getXUCL(), cs.getXUCL(), 1e-9);
		assertEquals(doubled.getRUCL(), cs.getRUCL(), 1e-9);
		// Converting two existing charts gives the same centre line and keeps the formula text.
		JLOriginalData fromUtil = CreatCSOriginalDataUtil.CreatJLOriginalData(individuals(VALUES, 0), individuals(VALUES, 0), "2*x");
		assertEquals(cs.getXCL(), fromUtil.getXCL(), 1e-9);
		assertEquals("2*x", fromUtil.getFormula());
	}

	@Test
	public void caseSelectDataIsEvaluatedAndItsOutliersEliminated() {
		JLOriginalData up = individuals(VALUES, 0);
		JLResult result = JLCSEvaluateWholeAPI.EvaluateWholeData(CreatCSOriginalDataUtil.CreatJLOriginalData(up, up, "x+5"));
		// x+5 shifts the mean of VALUES, 40.5/8 = 5.0625, to 10.0625.
		assertEquals(10.0625, result.getAverage(), 1e-9);
		// Adding 3 to sample 5 turns 4.8 into 7.8.
		JLOriginalData jumped = individuals(VALUES, 3);
		Abnormity[] rules = {rule1(1)};
		// the jump itself and the moving range after it
		assertArrayEquals(new boolean[] {false, false, false, false, false, true, true, false},
				JLCSEliminateDateAPI.EliminateData(jumped, up, "x", 5.6, 4.5, 5.06, 0.6, 0, 0.2, rules));
		// Compared against itself with the identity formula, nothing is flagged.
		assertArrayEquals(new boolean[8], JLCSEliminateDateAPI.EliminateData(up, up, "x", rules));
	}

	static JSOriginalData inspected(double[] rejects) {
		JSCreatOriginalDataAPI api = new JSCreatOriginalDataAPI();
		api.setBaseData(5);
		// Type 5, with 100 inspected per sample and no label argument.
		for (double r : rejects) api.AddSampleData(100, r, true);
		return api.getOriginalData();
	}

	@Test
	public void attributeCaseSelectDataStandardisesAgainstTheFormula() {
		JSCSCreatOriginalDataAPI api = new JSCSCreatOriginalDataAPI();
		api.setBaseData(5, "0.05*x");
		double[] rejects = {5, 7, 3, 6, 4, 5};
		for (double r : rejects) api.AddSampleData(100, r, true);
		JSOriginalData cs = api.getOriginalData();
		// 0.05 of 100 inspected expects 5 rejects, with binomial σ √(100·0.05·0.95) = √4.75.
		// Sample 1's 7 rejects standardise to 2/σ.
		double sd = Math.sqrt(5 * 0.95);
		assertEquals(2 / sd, ((JSSampleData) cs.getDataList().get(1)).getRejectNumber(), 1e-12);
		// The moving ranges of the raw counts 5, 7, 3, 6, 4, 5 are 2, 4, 3, 2, 1, averaging 2.4
		// before standardising. The standardised values centre on 0, and the UCL is 2.659 times
		// the mean moving range.
		double mr = (2 + 4 + 3 + 2 + 1) / 5.0 / sd;
		assertEquals(0, cs.getCL(), 1e-12);
		assertEquals(2.659 * mr, cs.getUCL(), 1e-12);
		assertEquals("选控PN图", cs.getTitle());
		JSOriginalData fromUtil = CreatCSOriginalDataUtil.CreatJSOriginalData(inspected(rejects), "0.05*x");
		assertEquals(cs.getUCL(), fromUtil.getUCL(), 1e-12);
	}

	@Test
	public void attributeCaseSelectOutliersAreJudgedAndEliminated() {
		// The 16 standardises to 11/√4.75 ≈ 5.05, above a UCL near 2.659 × 1.58 ≈ 4.2, while every
		// other count lies within 1 of 5.
		double[] rejects = {5, 6, 4, 5, 6, 5, 4, 16, 5, 6};
		JSOriginalData plain = inspected(rejects);
		boolean[] flags = JSCSEliminateDateAPI.EliminateDate(plain, "0.05*x", new Abnormity[] {rule1(2)});
		assertEquals(true, flags[7]);
		assertEquals(1, countTrue(flags));
		JSOriginalData cs = CreatCSOriginalDataUtil.CreatJSOriginalData(plain, "0.05*x");
		Abnormity[] rules = {rule1(2)};
		JSCSJudgeAbnormalAPI.JudgeAbnormal(cs, rules);
		assertEquals(1, rules[0].getAbnormityNum());
	}

	static int countTrue(boolean[] flags) {
		int n = 0;
		for (boolean f : flags) if (f) n++;
		return n;
	}
}
