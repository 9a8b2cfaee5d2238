/*
 * Builds T2ChartParam objects for T2 and CS charts. The first overload wraps values that were
 * already computed, together with the given limits. Both CS overloads average each sample's
 * repeated measurements into an n×p matrix and pass it, with the expected values and a weighting
 * formula, to T2Calculater.CSCalculate. One CS overload then applies the given limits, and the
 * other derives the limits from the resulting CS series.
 */
package com.pelririx.spd.t2analyse.api;

import com.pelririx.spd.t2analyse.model.T2ChartParam;
import com.pelririx.spd.t2analyse.util.T2Calculater;

/**
 * 描述：用于生成T2、CS图的参数
 */
public class CreatT2CSChartParamAPI {
	/**
	 * T2图参数生成函数
	 */
	public T2ChartParam CreatParam(double[] y, String[] dateTime, double ucl,
			double lcl, double cl) {
		T2ChartParam param = new T2ChartParam(y, ucl, dateTime);
		param.setLcl(new Double(lcl));
		param.setCl(new Double(cl));
		return param;
	}
	/**
	 * CS图参数生成函数（已知控制限及中心线）
	 */
	public T2ChartParam CreatParam(double[][][] data, double[] mjv,
			String[] dateTime, String formula, double ucl, double lcl, double cl) {
		// data is indexed [variable][sample][repeat]. data[0] and data[0][0] must exist, so an
		// empty outer or middle array throws.
		int p = data.length;
		int n = data[0].length;
		int m = data[0][0].length;
		double[][] dataLS = new double[n][p];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < p; j++) {
				for (int k = 0; k < m; k++) {
					dataLS[i][j] += data[j][i][k];
				}
				// This is the mean of the m repeats of variable j in sample i. With m = 0 it
				// becomes NaN.
				dataLS[i][j] /= m;
			}
		}
		T2ChartParam param = new T2ChartParam(T2Calculater.CSCalculate(dataLS,
				mjv, formula), ucl, dateTime);
		param.setLcl(new Double(lcl));
		param.setCl(new Double(cl));
		return param;
	}
	/**
	 * CS图参数生成函数(未知控制限及中心线)
	 */
	public T2ChartParam CreatParam(double[][][] data, double[] mjv,
			String[] dateTime, String formula) {
		int p = data.length;
		int n = data[0].length;
		int m = data[0][0].length;
		double[][] dataLS = new double[n][p];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < p; j++) {
				for (int k = 0; k < m; k++) {
					dataLS[i][j] += data[j][i][k];
				}
				dataLS[i][j] /= m;
			}
		}
		double[] csData = T2Calculater.CSCalculate(dataLS, mjv, formula);
		double pj = 0;// 移动极差的平均值
		// The sum is seeded with csData[0], so the loop adds only indices 1 to n-1. An empty CS
		// series throws here.
		double cspj = csData[0];// CS值的均值
		for (int i = 1; i < n; i++) {
			pj += Math.abs(csData[i] - csData[i - 1]);
			cspj += csData[i];
		}
		// This is the mean of the n-1 moving ranges. With n = 1 it stays 0, so UCL, LCL and CL all
		// equal the single CS value.
		pj = n > 1 ? (pj / (n - 1)) : pj;
		cspj /= n;
		// The limits sit 2.659 mean moving ranges from the mean. For example, a mean of 10 and a
		// moving range of 1 give UCL 12.659 and LCL 7.341.
		double ucl = cspj + 2.659 * pj, lcl = cspj - 2.659 * pj, cl = cspj;

		T2ChartParam param = new T2ChartParam(csData, ucl, dateTime);
		param.setLcl(new Double(lcl));

		param.setCl(new Double(cl));
		return param;
	}
}
