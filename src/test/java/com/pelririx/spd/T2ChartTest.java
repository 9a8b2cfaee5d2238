/*
 * Checks the multivariate T² chart in three ways. It computes T2Calculater's value for one sample
 * by hand, and builds the chart from repeated measurements of several variables with its upper
 * limit. It also builds the case-select variant, where each sample's variable means are combined
 * by a formula and the result is charted as individuals.
 */
package com.pelririx.spd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelririx.ImageAssert;
import com.pelririx.spc.util.NormalSchool;
import com.pelririx.spd.t2analyse.api.CreatT2CSChartParamAPI;
import com.pelririx.spd.t2analyse.draw.DrawT2Chart;
import com.pelririx.spd.t2analyse.model.T2ChartParam;
import com.pelririx.spd.t2analyse.util.T2Calculater;

import org.junit.Test;

public class T2ChartTest {
	/** [variable p = 2][sample n = 10][repeat m = 3] */
	static double[][][] data() {
		// The second variable adds 0.3 times the first, so the two are correlated and their
		// covariance is not diagonal.
		double[][][] data = new double[2][10][3];
		for (int i = 0; i < 10; i++) {
			for (int k = 0; k < 3; k++) {
				data[0][i][k] = 10 + Math.sin(i * 3.1 + k * 1.3);
				data[1][i][k] = 20 + 0.5 * Math.cos(i * 2.3 + k * 0.7) + 0.3 * data[0][i][k];
			}
		}
		return data;
	}

	@Test
	public void t2ValueOfOneSampleByHand() {
		// mean (3, 2) against (1, 1); S = [[2, 1], [1, 2]] gives d'S^-1 d = 2, times m = 2
		double t2 = T2Calculater.MatrixT2(new double[][] {{2, 4}, {1, 3}}, new double[][] {{2, 1}, {1, 2}},
				new double[][] {{1}, {1}});
		assertEquals(4, t2, 1e-12);
	}

	@Test
	public void t2ChartFromRepeatedMeasurementsDraws() {
		T2ChartParam param = new T2ChartParam(data(), null);
		// Zero tolerance: the parameter must hold exactly the T² values the calculator gives.
		assertArrayEquals(T2Calculater.MatrixT2(data()), param.getT2(), 0);
		assertEquals(10, param.getT2().length);
		// 2·9·2 is p(n − 1)(m − 1) and 19 is nm − n − p + 1, for p = 2, n = 10 and m = 3.
		assertEquals(2 * 9 * 2 * NormalSchool.fpnt(2, 19, 2 * 0.0027) / 19, param.getUcl(), 1e-12);
		param.setDotWidth(30);
		ImageAssert.assertDrawn(DrawT2Chart.drawChart(param), 800, 400);
	}

	@Test
	public void csChartWeighsTheVariablesByTheFormula() {
		double[] expected = new double[10];
		java.util.Arrays.fill(expected, 14);
		// A and B stand for the two variables. Each sample's value is the expected 14 minus the
		// formula applied to its variable means, checked here at sample 4.
		T2ChartParam param = new CreatT2CSChartParamAPI().CreatParam(data(), expected, null, "A/3+B/2");
		double[][][] data = data();
		double a = (data[0][4][0] + data[0][4][1] + data[0][4][2]) / 3;
		double b = (data[1][4][0] + data[1][4][1] + data[1][4][2]) / 3;
		assertEquals(14 - (a / 3 + b / 2), param.getT2()[4], 1e-12);
		double mean = 0, mr = 0;
		for (int i = 0; i < 10; i++) mean += param.getT2()[i] / 10;
		for (int i = 1; i < 10; i++) mr += Math.abs(param.getT2()[i] - param.getT2()[i - 1]) / 9;
		// The limits follow the individuals rule: the mean ± 2.659 times the average of the nine
		// moving ranges.
		assertEquals(mean + 2.659 * mr, param.getUcl(), 1e-12);
		assertEquals(mean - 2.659 * mr, param.getLcl(), 1e-12);
		ImageAssert.assertDrawn(DrawT2Chart.drawChart(param), 800, 400);
	}
}
