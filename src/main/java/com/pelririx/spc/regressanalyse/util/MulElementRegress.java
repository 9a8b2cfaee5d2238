/*
 * Fits Y on the columns of X plus a constant by least squares, then refits repeatedly after
 * dropping variables whose coefficients are not significant. Each pass builds a design matrix from
 * the columns still kept, solves the normal equations through MartixOperationUtil and marks weak
 * variables in the xh flags. The loop ends when a pass drops nothing, and the results are then
 * spread back to the original column order.
 */
package com.pelririx.spc.regressanalyse.util;

import com.pelririx.matrix.matrix.util.MartixOperationUtil;
import com.pelririx.spc.regressanalyse.model.MulRegressModel;
import com.pelririx.spc.util.NormalSchool;

/**
 * 功能：处理多元线性回归分析。
 * 
 */
public class MulElementRegress {

	/**
	 * 功能：多元线性回归分析计算。
	 * <p>
	 * 算法：使用最小二乘法，逐步剔除不显著的变量。
	 * 
	 * @param X 自变量数组。 X[i][j]，i表示样本（行），j表示变量（列）。常数项由方法自动加入。
	 * @param Y 因变量数组。Y[i]，i为样本。 i长度为：n。
	 * @return 多元线性回归对象，无法计算或回归不显著时返回null
	 */
	public MulRegressModel MulOnceRegress(double[][] X, double[] Y) {
		MulRegressModel model = new MulRegressModel();

		int n = Y.length;
		int k = X[0].length + 1;
		// Needs more samples than parameters (constant included) and at least one X column.
		if (n - k <= 0 || k < 2) {
			model = null;
		} else {
			double[][] y = new double[n][1];
			double y0 = 0;
			for (int i = 0; i < n; i++) {
				y[i][0] = Y[i];
				y0 = y0 + Y[i];
			}
			y0 = y0 / n;

			// xh[j]为1表示该列变量已被剔除
			int[] xh = new int[k];
			int m;
			double[][] b;
			double sc;
			double sh;
			double sy;
			double r;
			double rx;
			double f;
			double p;
			double[] t;
			double[] pe;
			boolean ld;
			do {
				double x[][] = new double[n][k];
				// m counts the filled columns; it ends equal to the current k, because k drops by
				// one for every flag set.
				m = 1;
				for (int i = 0; i < n; i++) {
					x[i][0] = 1;
				}
				for (int j = 0; j < X[0].length; j++) {
					if (xh[j + 1] == 0) {
						for (int i = 0; i < n; i++) {
							x[i][m] = X[i][j];
						}
						m = m + 1;
					}
				}

				double[][] xt = MartixOperationUtil.transpose(x);
				double xtxi[][] = MartixOperationUtil.inverseMatrix(MartixOperationUtil.mul(xt, x));
				// A null inverse ends the whole fit with null instead of dropping a variable.
				if (xtxi == null) {
					model = null;
					return model;
				}
				b = MartixOperationUtil.mul(xtxi, MartixOperationUtil.mul(xt, y));

				sc = 0;
				sh = 0;
				for (int i = 0; i < n; i++) {
					double cg = 0;
					for (int j = 0; j < k; j++) {
						cg = cg + b[j][0] * x[i][j];
					}
					sc = sc + Math.pow((Y[i] - cg), 2);
					sh = sh + Math.pow((cg - y0), 2);
				}
				sy = Math.sqrt(sc / (n - k));
				r = Math.sqrt(sh / (sh + sc));
				rx = Math.sqrt(1 - (1 - r * r) * (n - 1) / (n - k));
				f = sh * (n - k) / (sc * (k - 1));
				// The third argument is the same value as f; a result above 0.1 rejects the fit
				// outright, even in a later pass.
				p = NormalSchool.fq(k - 1, n - k, (n - k) * sh / (sc * (k - 1)));
				if (p > 0.1) {
					model = null;
					return model;
				}

				t = new double[k];
				pe = new double[k];
				for (int i = 0; i < k; i++) {
					t[i] = b[i][0] / (sy * Math.sqrt(xtxi[i][i]));
					pe[i] = NormalSchool.tq(n - k, Math.abs(t[i]));
				}

				// 剔除显著性水平大于0.1的变量
				m = 1;
				int kLS = k;
				ld = false;
				// Maps position i of the reduced fit back to its xh slot by scanning forward to
				// the next unflagged slot; position 0, the constant, is never tested. Example: xh
				// = {0,0,1,0} and k = 3 map i = 1 to slot 1 and i = 2 to slot 3.
				for (int i = 1; i < kLS; i++) {
					for (int j = m; j < xh.length; j++) {
						if (xh[j] == 0) {
							m = j + 1;
							break;
						}
					}
					if (pe[i] > 0.1) {
						xh[m - 1] = 1;
						ld = true;
						k = k - 1;
					}
				}
				if (k < 2) {
					model = null;
					return model;
				}
			} while (ld);

			// 按变量顺序排列
			int kAll = X[0].length + 1;
			m = 0;
			double[] coefficient = new double[kAll];
			double[] peLS = new double[kAll];
			double[] tLS = new double[kAll];
			// Flagged slots keep the default 0, while kept slots take the next entry of the final
			// fit in order.
			for (int i = 0; i < kAll; i++) {
				if (xh[i] == 0) {
					coefficient[i] = b[m][0];
					peLS[i] = pe[m];
					tLS[i] = t[m];
					m = m + 1;
				}
			}

			double f01 = NormalSchool.fpnt(k - 1, n - k, 0.01);
			double f05 = NormalSchool.fpnt(k - 1, n - k, 0.05);
			double t05 = NormalSchool.tpnt(n - k, 0.025);
			model.setCoefficient(coefficient);
			model.setSc(sc);//残差平方和
			model.setSh(sh);//回归平方和 
			model.setSy(sy);//残差标准差
			model.setR(r);//复相关系数
			model.setRx(rx);//矫正后的复相关系数
			model.setT(tLS);// t统计值
			model.setT05(t05);//与T统计值比较
			model.setF(f);// f统计值
			model.setP(p);//显著性水平
			model.setPE(peLS);//回归系数显著性水平
			model.setF01(f01);//与F统计值比较
			model.setF05(f05);
			return model;
		}
		return null;
	}

}
