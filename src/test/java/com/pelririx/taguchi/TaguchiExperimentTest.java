/*
 * Tests run each kind of experiment (static, dynamic product, dynamic technic, figure system and
 * MoreAnova) through its util in a fixed call order: select the table, design the factors, set
 * targets or signals, then input the data. Each filled model is then passed to
 * ANOVAUtil.analyseData. The checks cover S/N and sensitivity values, factor ranking, pooling
 * marks, factor types and the trend chart. All tests share the L9 table, the four-factor header
 * and names, and synthetic data built from the table's level codes, so the strongest factors are
 * known in advance.
 */
package com.pelririx.taguchi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelririx.ImageAssert;
import com.pelririx.taguchi.anova.draw.DrawAnovaTrendChart;
import com.pelririx.taguchi.anova.model.ANOVAModel;
import com.pelririx.taguchi.anova.model.ANOVAMoptimizeModel;
import com.pelririx.taguchi.anova.model.ANOVAParaModel;
import com.pelririx.taguchi.anova.model.ANOVAResultModel;
import com.pelririx.taguchi.anova.model.AnovaTrendParam;
import com.pelririx.taguchi.anova.util.ANOVAUtil;
import com.pelririx.taguchi.dynamicproduct.model.DynProductParaModel;
import com.pelririx.taguchi.dynamicproduct.util.DynamicProductUtil;
import com.pelririx.taguchi.dynamictechnic.model.DynTechnicParaModel;
import com.pelririx.taguchi.dynamictechnic.util.DynamicTechnicUtil;
import com.pelririx.taguchi.figuresystem.model.FigureParaModle;
import com.pelririx.taguchi.figuresystem.util.FigureSystemUtil;
import com.pelririx.taguchi.moreanova.model.MoreANOVAParaModel;
import com.pelririx.taguchi.moreanova.util.MoreAnovaUtil;
import com.pelririx.taguchi.staticexam.model.StaticExamParaModel;
import com.pelririx.taguchi.staticexam.util.StaticExamUtil;
import com.pelririx.taguchi.util.getOrthoTableUtil;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class TaguchiExperimentTest {
	static final String[] HEADER = {"A", "B", "C", "D"};
	static final String[] NAMES = {"温度", "压力", "时间", "浓度"};
	/**
	 * Rows are the nine runs and columns are factors A to D; the data builders use the level codes
	 * directly as numeric weights.
	 */
	static final int[][] L9 = getOrthoTableUtil.getInnerZjbData("L9(3-4)");

	/** L9 responses: B moves the mean, C the spread relative to it, A and D a little of both. */
	static double[][] l9Data() {
		double[][] data = new double[9][3];
		for (int i = 0; i < 9; i++) {
			// With all levels at 1 the centre is 23.3 and the spread is 0.02 * 23.3 * 2 * 1.05 =
			// 0.9786; B's weight of 3 dominates the mean, while C scales the spread in proportion
			// to the mean.
			double centre = 20 + 0.1 * L9[i][0] + 3 * L9[i][1] + 0.2 * L9[i][3];
			double spread = 0.02 * centre * (1 + L9[i][2]) * (1 + 0.05 * L9[i][0]);
			// j - 1 places the three repeats at -spread, 0 and +spread, and the small sine term
			// keeps runs from being exact copies.
			for (int j = 0; j < 3; j++) data[i][j] = centre + spread * (j - 1) + 0.01 * Math.sin(i + j);
		}
		return data;
	}

	static StaticExamParaModel staticExam(int qualityType, double[][] data) {
		return staticExam(L9, HEADER, NAMES, qualityType, data);
	}

	static StaticExamParaModel staticExam(int[][] table, String[] header, String[] names, int qualityType, double[][] data) {
		StaticExamUtil util = new StaticExamUtil();
		StaticExamParaModel model = new StaticExamParaModel();
		// The utils expect this order; inputExamData returns the same model, now carrying the
		// computed S/N and sensitivity arrays.
		util.selectInnerTable(model, table);
		util.designInnerFator(model, header, names, 0);
		util.inputTarget(model, data[0].length, 1, new int[] {qualityType}, new double[] {1});
		return util.inputExamData(model, data);
	}

	/**
	 * The ANOVA tables are sorted by effect, so a mark is found by a linear search on the factor
	 * name; an absent name fails the test with that name as the message.
	 */
	static int markOf(ANOVAModel model, String name) {
		for (int i = 0; i < model.getTable().length; i++) {
			if (name.equals(model.getTable()[i])) return model.getMark()[i];
		}
		throw new AssertionError(name);
	}

	static ANOVAResultModel analyse(ANOVAParaModel para) {
		ANOVAResultModel result = new ANOVAUtil().analyseData(para);
		// Whatever order the variance sort produces, the optimisation summary must stay in header
		// order.
		assertArrayEquals(HEADER, result.getMoptimizeModel().getTable());
		return result;
	}

	@Test
	public void staticExperimentAnalysisKeepsTheHeaderOrderAndTypesEachFactorByItsOwnMarks() {
		ANOVAResultModel result = analyse(new ANOVAParaModel(staticExam(1, l9Data())));
		ANOVAMoptimizeModel best = result.getMoptimizeModel();
		// C has the largest S/N effect, so the variance sort puts it first
		assertEquals("C", result.getSnAnalyse().getTable()[0]);
		assertArrayEquals(NAMES, best.getTableName());
		assertEquals(1, best.getGoodLevel()[2]);
		// Each per-factor mark in the summary must equal the mark of the same factor in the sorted
		// S/N and sensitivity tables.
		for (int i = 0; i < 4; i++) {
			assertEquals(markOf(result.getSnAnalyse(), HEADER[i]), best.getSnMark()[i]);
			assertEquals(markOf(result.getSenAnalyse(), HEADER[i]), best.getSenMark()[i]);
		}
		// B, which mainly moves the mean, must be typed as the adjustment factor, and C, which
		// drives the spread, as the stability factor; A and D are minor.
		assertArrayEquals(new String[] {"次要因素", "调整因素", "稳定因素", "次要因素"}, best.getFactorType());
		// The three interval values must be positive and strictly increasing in the order 90, 95,
		// 99.
		assertTrue(0 < best.getZxQj90() && best.getZxQj90() < best.getZxQj95() && best.getZxQj95() < best.getZxQj99());
		ImageAssert.assertDrawn(DrawAnovaTrendChart.DrawTrendChart(new AnovaTrendParam(result)), 670, 400);
	}

	@Test
	public void eachStaticQualityTypeHasItsSignalToNoise() {
		double[][] data = l9Data();
		// run 0: mean 10, squared deviations 162, Ve = 81; run 1: mean 2, squared deviations 14, Ve = 7
		data[0] = new double[] {1, 10, 19};
		data[1] = new double[] {0, 1, 5};
		StaticExamParaModel nominal = staticExam(1, data);
		assertEquals(-0.4516, nominal.getSn()[0], 1e-4); // 10 log10((300 - 81) / 3 / 81)
		assertEquals(18.6332, nominal.getSen()[0], 1e-4); // 10 log10((300 - 81) / 3)
		assertEquals(-6.2325, nominal.getSn()[1], 1e-4); // 10 log10((12 - 7) / 3 / 7)
		assertEquals(-21.8752, staticExam(2, data).getSn()[0], 1e-4); // -10 log10((1 + 100 + 361) / 3)
		double[] larger = staticExam(3, data).getSn();
		assertEquals(4.7161, larger[0], 1e-4); // -10 log10((1 + 1/100 + 1/361) / 3)
		// the 0 in run 1 leaves its S/N undefined, so it takes the lowest
		assertEquals(larger[0], larger[1], 0);
		StaticExamParaModel small = staticExam(4, data);
		assertEquals(-19.0849, small.getSn()[0], 1e-4); // -10 log10 81
		// Type 4 sensitivity for run 0 is 10 log10 of its mean 10, which is exactly 10.
		assertEquals(10, small.getSen()[0], 1e-12);
		// Smaller-the-better data containing a zero must still pass through the full analysis.
		analyse(new ANOVAParaModel(staticExam(2, data)));
	}

	@Test
	public void trendChartScalesToTheLevelsEachFactorHas() {
		// L18 has one two-level column and seven three-level columns, so eight factors are named,
		// and the header doubles as the names.
		int[][] l18 = getOrthoTableUtil.getInnerZjbData("L18(2-1,3-7)");
		String[] header = {"A", "B", "C", "D", "E", "F", "G", "H"};
		double[][] data = new double[18][2];
		for (int i = 0; i < 18; i++) {
			// The first repeat depends on B and C; the second adds 0.2 times A's level, so only A
			// creates spread.
			data[i][0] = 10 + 0.3 * l18[i][1] + 0.1 * l18[i][2];
			data[i][1] = data[i][0] + 0.2 * l18[i][0];
		}
		// smaller-the-better S/N near -21; A has no third level, whose slot stays 0
		ANOVAResultModel result = new ANOVAUtil().analyseData(new ANOVAParaModel(staticExam(l18, header, header, 2, data)));
		BufferedImage image = DrawAnovaTrendChart.DrawTrendChart(new AnovaTrendParam(result));
		// the best level's dot is centred on the top of the scale, y 40, and reaches row 42
		boolean top = false;
		// Row 42 is scanned between x 72 and 599 for a black pixel; the mask 0xFFFFFF drops the
		// alpha byte before comparing with 0.
		for (int x = 72; x < 600; x++) top |= (image.getRGB(x, 42) & 0xFFFFFF) == 0;
		assertTrue(top);
	}

	@Test
	public void aRowWithoutSpreadTakesTheLowestSignalToNoise() {
		double[][] data = l9Data();
		// Three equal values give zero variance, so this row's S/N must equal the minimum of the
		// other eight rows.
		data[4] = new double[] {25, 25, 25};
		double[] sn = staticExam(1, data).getSn();
		double min = Double.MAX_VALUE;
		for (int i = 0; i < 9; i++) if (i != 4) min = Math.min(min, sn[i]);
		assertEquals(min, sn[4], 0);
	}

	/** 9 * levels rows of 2 repeats: row i*levels+k is signal level k of run i; y = 5 + slope * k. */
	static double[][] dynamicData(int levels) {
		double[][] data = new double[9 * levels][2];
		for (int i = 0; i < 9; i++) {
			// Run 0 has slope 3 and, as the next lines show, no noise, so its sensitivity can be
			// worked by hand; the other runs vary their slope with A and C and their noise with B.
			double slope = i == 0 ? 3 : 1 + 0.5 * L9[i][0] + 0.2 * L9[i][2];
			for (int k = 0; k < levels; k++) {
				for (int j = 0; j < 2; j++) {
					data[i * levels + k][j] = 5 + slope * k + (i == 0 ? 0 : 0.05 * L9[i][1] * Math.sin(1 + i + 2 * k + 3 * j));
				}
			}
		}
		return data;
	}

	static DynProductParaModel dynamicProduct(int calculateType, int inOutUnitType, int levels) {
		DynamicProductUtil util = new DynamicProductUtil();
		DynProductParaModel model = new DynProductParaModel();
		util.selectInnerTable(model, L9);
		util.designInnerFator(model, HEADER, NAMES, inOutUnitType, 1, calculateType);
		util.designRepeatTable(model, 2, levels, new double[] {1, 3, 5}, 1, 2);
		return util.inputExamData(model, dynamicData(levels));
	}

	@Test
	public void dynamicProductSignalToNoiseForEveryCalculationType() {
		// All fourteen combinations of calculation type 1 to 7 and unit type 1 to 2 must give S/N
		// and sensitivity free of NaN, and a factor type array after analysis.
		for (int type = 1; type <= 7; type++) {
			for (int unit = 1; unit <= 2; unit++) {
				DynProductParaModel model = dynamicProduct(type, unit, 3);
				for (int i = 0; i < 9; i++) {
					assertTrue("type " + type, !Double.isNaN(model.getSn()[i]) && !Double.isNaN(model.getSen()[i]));
				}
				assertNotNull(analyse(new ANOVAParaModel(model)).getMoptimizeModel().getFactorType());
			}
		}
	}

	@Test
	public void dynamicProductSensitivityIsTheSquaredSlope() {
		// run 0 rises 3 per level, 1.5 per unit of the radio 2, so B2 = 2.25 for two and three
		// levels with the centred coefficients (-1, 1) and (-2, 0, 2)
		for (int levels = 2; levels <= 3; levels++) {
			assertEquals(10 * Math.log10(2.25), dynamicProduct(4, 2, levels).getSen()[0], 1e-9);
			// Both unit types must give the same sensitivity for run 0.
			assertEquals(10 * Math.log10(2.25), dynamicProduct(4, 1, levels).getSen()[0], 1e-9);
		}
		// the level variance component of 5, 8, 11 is 9
		assertEquals(10 * Math.log10(9), dynamicProduct(7, 1, 3).getSen()[0], 1e-9);
	}

	static DynTechnicParaModel dynamicTechnic(int signals, double[][] data) {
		DynamicTechnicUtil util = new DynamicTechnicUtil();
		DynTechnicParaModel model = new DynTechnicParaModel();
		util.selectInnerTable(model, L9);
		util.designInnerFator(model, HEADER, NAMES, signals, 2);
		// One signal uses three levels 1, 2, 3; two signals add a second signal with levels 1 and
		// 2.
		if (signals == 1) {
			util.designSignal(model, 3, new double[] {1, 2, 3});
		} else {
			util.designSignal(model, 1, 3, new double[] {1, 2, 3}, 2, new double[] {1, 2});
		}
		return util.inputExamData(model, data);
	}

	@Test
	public void dynamicTechnicWithOneAndTwoSignals() {
		// one signal: row i*3+k, repeat j; y = beta * M
		double[][] one = new double[27][2];
		// two signals: row i*6+k*2+r, column = level of signal 2; y = beta * M1 * M2
		double[][] two = new double[54][2];
		for (int i = 0; i < 9; i++) {
			// Run 0 has beta 1.5 and no noise, so its sensitivity is 10 log10(2.25) in both
			// layouts; in the paired layout y is beta times M1 times M2, so the slope on the
			// combined signal is still 1.5.
			double beta = i == 0 ? 1.5 : 1 + 0.3 * L9[i][1];
			for (int k = 0; k < 3; k++) {
				for (int r = 0; r < 2; r++) {
					double noise = i == 0 ? 0 : 0.02 * L9[i][3] * Math.sin(i + 3 * k + 7 * r);
					one[i * 3 + k][r] = beta * (k + 1) + noise;
					for (int p = 0; p < 2; p++) two[i * 6 + k * 2 + r][p] = beta * (k + 1) * (p + 1) + noise * (p + 1);
				}
			}
		}
		DynTechnicParaModel single = dynamicTechnic(1, one);
		assertEquals(10 * Math.log10(2.25), single.getSen()[0], 1e-9);
		analyse(new ANOVAParaModel(single));
		DynTechnicParaModel paired = dynamicTechnic(2, two);
		assertEquals(10 * Math.log10(2.25), paired.getSen()[0], 1e-9);
		// Runs 2 to 8 must each differ from run 1's S/N by more than 1e-9.
		for (int i = 2; i < 9; i++) assertNotEquals(paired.getSn()[1], paired.getSn()[i], 1e-9);
		analyse(new ANOVAParaModel(paired));
	}

	@Test
	public void figureSystemAndMultiAnova() {
		FigureSystemUtil figure = new FigureSystemUtil();
		FigureParaModle model = new FigureParaModle();
		figure.selectInnerTable(model, L9);
		figure.designInnerFator(model, HEADER, NAMES, 1);
		double[][] counts = new double[9][2];
		for (int i = 0; i < 9; i++) {
			// Every run has 100 trials; in run 0, with A and B at level 1, the count is 40 + 10 +
			// 3 = 53.
			counts[i][0] = 100;
			counts[i][1] = 40 + 10 * L9[i][0] + 3 * L9[i][1] + (i % 2);
		}
		figure.inputExamData(model, counts);
		// rate 0.53 gives 10 log10(0.53 / 0.47)
		assertEquals(10 * Math.log10(53.0 / 47), model.getSn()[0], 1e-9);
		// The count rises 10 per level of A, so A's best level is its highest code, 3.
		assertEquals(3, analyse(new ANOVAParaModel(model)).getMoptimizeModel().getGoodLevel()[0]);
		MoreAnovaUtil more = new MoreAnovaUtil();
		MoreANOVAParaModel para = new MoreANOVAParaModel();
		more.selectOrthoTable(para, L9);
		more.designTableFator(para, HEADER, NAMES);
		double[] y = new double[9];
		// One value per run; B adds 2 per level, D only 0.1 per level, and the sine term adds a
		// small noise.
		for (int i = 0; i < 9; i++) y[i] = 10 + 2 * L9[i][1] + 0.1 * L9[i][3] + 0.05 * Math.sin(i);
		more.inputExamData(para, y);
		ANOVAResultModel result = analyse(new ANOVAParaModel(para));
		assertEquals("B", result.getSnAnalyse().getTable()[0]);
		// after C, the smallest, is pooled, D and A score below 3 and are pooled too; B stays
		assertArrayEquals(new int[] {3, -1, -1, -1}, result.getSnAnalyse().getMark());
		// y grows with B's level, so B's best level is 3.
		assertEquals(3, result.getMoptimizeModel().getGoodLevel()[1]);
	}
}
