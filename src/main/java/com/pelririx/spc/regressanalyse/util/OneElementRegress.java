/*
 * Fits one-variable curves by least squares, with LineRegress as the core straight-line fit and
 * significance gate. The hyperbola, logarithm, logistic, exponential and power fits transform X
 * and/or Y into a line, call LineRegress, and convert coefficients back with exp where needed. The
 * quadratic and polynomial fits solve normal equations through AnswerLineUtil, and the modified
 * exponential fits use three segment sums.
 */
package com.pelririx.spc.regressanalyse.util;

import com.pelririx.matrix.lineequation.util.AnswerLineUtil;
import com.pelririx.spc.regressanalyse.model.RegressModel;
import com.pelririx.spc.util.NormalSchool;

/**
 * 功能：处理一元曲线回归分析。
 * 
 */
public class OneElementRegress {

	/**
	 * 功能：一元指数曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 <br>
	 *            数学公式：Y = a * b^X
	 * @return 回归结果对象RegressModel。
	 */
	public RegressModel ExponentRegress(double[] X, double[] Y) {
		int n = Y.length;
		double []y = new double[n];
		// Every Y must be positive: Math.log gives NaN for negatives and -Infinity for zero.
		for (int i = 0; i < n; i++) {
			y[i] = Math.log(Y[i]);
		}
		RegressModel r = LineRegress(X, y);
		double[] b = r.getCoefficient();
		// Null means LineRegress failed the r05 test and the model passes through as it is;
		// otherwise ln Y = ln a + X ln b, so both intercept and slope are exponentiated.
		if (b != null) {
			for (int i = 0; i < b.length; i++) {
				b[i] = Math.pow(Math.E, b[i]);
			}
			r.setCoefficient(b);
			return r;
		} else {
			return r;
		}
	}

	/**
	 * 功能：修正指数曲线回归分析，将数据分为三段求和计算系数。
	 * 
	 * @param Y 为回归数据。 数学公式：Y = a + b * c^X
	 * @return 回归结果对象，数据少于3个时返回null。
	 */
	public RegressModel ExponentXZRegress(double[] Y) {
		RegressModel r;
		int n = Y.length;
		double y1, y2, y3;
		if (n < 3) {
			r = null;
		} else {
			// Segment length is n/3 rounded down, so up to two trailing values are ignored.
			// Example: Y = 2,3,5,9,17,33 gives n = 2, y1 = 5, y2 = 14, y3 = 50, so c =
			// (36/9)^(1/2) = 2, b = 9*1/(4-1)^2 = 1 and a = (5 - 3)/2 = 1.
			n = n / 3;
			y1 = 0;
			y2 = 0;
			y3 = 0;
			for (int i = 0; i < n; i++) {
				y1 = y1 + Y[i];
				y2 = y2 + Y[n + i];
				y3 = y3 + Y[2 * n + i];
			}
			r = new RegressModel();
			double[] b = new double[3];
			b[2] = Math.pow((y3 - y2) / (y2 - y1), 1.0 / n);
			b[1] = (y2 - y1) * (b[2] - 1) / Math.pow(Math.pow(b[2], n) - 1, 2);
			b[0] = (y1 - b[1] * (Math.pow(b[2], n) - 1) / (b[2] - 1)) / n;
			r.setCoefficient(b);
		}
		return r;
	}

	/**
	 * 功能：GBC曲线回归分析，对Y取对数后按修正指数曲线计算。
	 * 
	 * @param Y 为回归数据。
	 * @return 回归结果对象RegressModel。
	 */
	public RegressModel GBCCurveRegress(double[] Y) {
		int n = Y.length;
		double []y = new double[n];
		for (int i = 0; i < n; i++) {
			y[i] = Math.log(Y[i]);
		}
		// Fits ln Y = A + B*c^X, so A and B are exponentiated and c is kept; Y needs at least
		// three positive values.
		RegressModel r = ExponentXZRegress(y);
		double[] b = r.getCoefficient();
		b[0] = Math.pow(Math.E, b[0]);
		b[1] = Math.pow(Math.E, b[1]);
		r.setCoefficient(b);
		return r;
	}

	/**
	 * 功能：一元双曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 <br>
	 *            数学公式：Y = a + b/X
	 * @return 回归结果对象。
	 */
	public RegressModel HyperbolaRegress(double[] X, double[] Y) {
		int n = Y.length;
		double []x = new double[n];
		for (int i = 0; i < n; i++) {
			// Fitting Y against 1/X makes the line's intercept and slope the a and b of Y = a +
			// b/X directly.
			x[i] = 1 / X[i];
		}
		return LineRegress(x, Y);

	}

	/**
	 * 功能：一元线性回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 <br>
	 *            数学公式：Y = a + bX
	 * @return 一元线性回归对象。
	 */
	public RegressModel LineRegress(double[] X, double[] Y) {
		RegressModel model = new RegressModel();
		int n = X.length;
		double x = 0;
		double y = 0;
		double xy = 0;
		double xx = 0;
		double yy = 0;
		for (int i = 0; i < n; i++) {
			x = x + X[i];
			y = y + Y[i];
			xy = xy + X[i] * Y[i];
			xx = xx + X[i] * X[i];
			yy = yy + Y[i] * Y[i];
		}
		// Example: X = 1,2,3 and Y = 2,4,6 give Sxy = 28 - 24 = 4 and Sxx = 14 - 12 = 2, so b = 2
		// and a = 4 - 2*2 = 0.
		double Sxy = xy - x * y / n;
		double Sxx = xx - x * x / n;
		/*
		 * 公式：b = Sxy/Sxx
		 * a = y/n-b*(x/n)
		 */
		double b = Sxy / Sxx;
		double a = y / n - b * (x / n);
		double Syy = yy - y * y / n;
		double r = Math.abs(Sxy / Math.sqrt(Sxx * Syy));
		double r01, r05;
		// The fpnt values for (1, n - 2) become correlation thresholds through sqrt(F/(F + n -
		// 2)); n must be above 2.
		r01 = NormalSchool.fpnt(1, n - 2, 0.01);
		r05 = NormalSchool.fpnt(1, n - 2, 0.05);
		r01 = Math.sqrt((r01) / (r01 + n - 2));
		r05 = Math.sqrt((r05) / (r05 + n - 2));
		// yy - a*y - b*xy is the residual sum of squares of the fitted line, 56 - 0 - 56 = 0 in
		// the example above.
		double f = (yy - a * y - b * xy) / (n - 2);
		double sy = Math.sqrt(f);
		if (r >= r05) {
			double[] b1 = { a, b };
			model.setCoefficient(b1);
		} else {
			model.setCoefficient(null);
		}
		model.setR(r);
		model.setR01(r01);
		model.setR05(r05);
		model.setSy(sy);
		return model;
	}

	/**
	 * 功能：一元对数曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 数学公式：Y = a + b*ln(X)
	 * @return 回归结果对象。
	 */
	public RegressModel LogarithmRegress(double[] X, double[] Y) {
		int n = Y.length;
		double []x = new double[n];
		for (int i = 0; i < n; i++) {
			x[i] = Math.log(X[i]);
		}
		return LineRegress(x, Y);
	}

	/**
	 * 功能：一元逻辑曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 数学公式：1/Y = a + b*exp(-X)
	 * @return 回归结果对象RegressModel。
	 */
	public RegressModel LogicTrendRegress(double[] X, double[] Y) {
		int n = Y.length;
		double []x = new double[n];
		double []y = new double[n];
		for (int i = 0; i < n; i++) {
			x[i] = Math.pow(Math.E, -X[i]);
			y[i] = 1 / Y[i];
		}
		return LineRegress(x, y);
	}

	/**
	 * 功能：一元二次曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。系数求解使用AnswerLineUtil解方程组。
	 * 
	 * @param X,Y 为回归数据。
	 * @return 回归结果对象。
	 */
	public RegressModel ParabolaRegress(double[] X, double[] Y) {
		RegressModel model = new RegressModel();
		int n = X.length;
		double x = 0;
		double y = 0;
		double xy = 0;
		double x2y = 0;
		double xx = 0;
		double yy = 0;
		double x3 = 0;
		double x4 = 0;
		for (int i = 0; i < n; i++) {
			x = x + X[i];
			y = y + Y[i];
			xy = xy + X[i] * Y[i];
			x2y = x2y + X[i] * X[i] * Y[i];
			xx = xx + X[i] * X[i];
			yy = yy + Y[i] * Y[i];
			x3 = x3 + Math.pow(X[i], 3);
			x4 = x4 + Math.pow(X[i], 4);
		}
		/*
		 * Y =a + bx +cx^2
		 * 
		 *    |----n------x------x^2--|
		 * pu=|----x------x^2----x^3--|
		 *    |----x^2----x^3----x^4--|
		 * puy=|y-----xy-----x^2y---|
		 */
		double[][] pu = { { n, x, xx }, { x, xx, x3 }, { xx, x3, x4 } };
		double[] puy ={ y, xy, x2y };
		double[]  b = AnswerLineUtil.answerEquation(pu, puy);
		double Sxy = xy - x * y / n;
		double Sxx = xx - x * x / n;
		double Syy = yy - y * y / n;
		// r is the straight-line correlation of X and Y, the same value LineRegress gives, and it
		// alone decides whether the quadratic coefficients are kept.
		double r = Math.abs(Sxy / Math.sqrt(Sxx * Syy));
		double r01, r05;
		r01 = NormalSchool.fpnt(1, n - 2, 0.01);
		r05 = NormalSchool.fpnt(1, n - 2, 0.05);
		r01 = Math.sqrt((r01) / (r01 + n - 2));
		r05 = Math.sqrt((r05) / (r05 + n - 2));
		if (r >= r05) {
			model.setCoefficient(b);
		} else {
			model.setCoefficient(null);
		}

		// Residuals use b even when the stored coefficients are null; n - 3 is the degrees of
		// freedom left after three terms.
		double sy = 0;
		for (int i = 0; i < n; i++) {
			double cg = 0;
			cg = b[0] + b[1] * X[i] + b[2] * X[i] * X[i];
			sy = sy + Math.pow((Y[i] - cg), 2);
		}
		sy = Math.sqrt(sy / (n - 3));
		model.setR(r);
		model.setR05(r05);
		model.setR01(r01);
		model.setSy(sy);
		return model;
	}

	/**
	 * 功能：多项式拟合基于方程式组解法，没有矩阵运算。
	 * <p>
	 * 算法：使用最小二乘法
	 * <br>
	 * 例题：
	 * int n = 2;
	 * double x1[] = {2.63,3.51,4.01,4.62,5.21,5.83,6.50,6.50,6.50,8.30,9.00,10.23,11.33,13.00,13.00,13.00,14.23,14.22,14.50,15.92,16.71,17.13,18.33,20.00,23.42,24.13,24.33,24.53};
	 * double y1[] = {64.96,61.62,63.35,63.28,63.35,64.27,64.59,65.4,66.27,64.64,64.00,65.27,66.40,65.74,65.00,66.62,65.61,67.32,66.72,66.81,66.81,67.55,68.17,67.63,68.49,69.32,69.85,68.62};
	 * @param X 各点的x坐标
	 * @param Y 各点的y坐标
	 * @param n 多项式的阶数
	 * @return 回归结果对象。
	 */
	public RegressModel ParabolaRegress2(double[] X, double[] Y, int n) {// (多项式拟合)
		RegressModel model = new RegressModel();
		int m = X.length;
		double[] xn = new double[2 * n + 1];
		double[] xny = new double[n + 1];
		double yy = 0;
		// xn[j] sums x^j for j = 0..2n and xny[j] sums x^j*y for j = 0..n; the guarded update
		// fills slots n+1..2n.
		for (int i = 0; i < m; i++) {
			yy = yy + Y[i] * Y[i];
			for (int j = 0; j < n + 1; j++) {
				xny[j] = xny[j] + Math.pow(X[i], j) * Y[i];
				xn[j] = xn[j] + Math.pow(X[i], j);
				if (n + j + 1 < 2 * n + 1) {
					xn[n + j + 1] = xn[n + j + 1] + Math.pow(X[i], n + j + 1);
				}
			}
		}
		double[][] pu = new double[n + 1][n + 1];
		for (int i = 0; i < n + 1; i++) {
			for (int j = 0; j < n + 1; j++) {
				pu[i][j] = xn[i + j];
			}
		}
		double[] b = AnswerLineUtil.answerEquation(pu, xny);
		// The gate reads only the linear sums xn[1], xn[2] and xny[1], so it needs n >= 1 and
		// ignores the degree.
		double Sxy = xny[1] - xn[1] * xny[0] / m;
		double Sxx = xn[2] - xn[1] * xn[1] / m;
		double Syy = yy - xny[0] * xny[0] / m;
		double r = Math.abs(Sxy / Math.sqrt(Sxx * Syy));
		double r01, r05;
		r01 = NormalSchool.fpnt(1, m - 2, 0.01);
		r05 = NormalSchool.fpnt(1, m - 2, 0.05);
		r01 = Math.sqrt((r01) / (r01 + m - 2));
		r05 = Math.sqrt((r05) / (r05 + m - 2));

		if (r >= r05) {
			model.setCoefficient(b);
		} else {
			model.setCoefficient(null);
		}

		double sy = 0;
		for (int i = 0; i < m; i++) {
			double cg = 0;
			for (int j = 0; j < n + 1; j++) {
				cg = cg + b[j] * Math.pow(X[i], j);
			}
			sy = sy + Math.pow((Y[i] - cg), 2);
		}
		// Needs m > n + 1 points for a positive divisor.
		sy = Math.sqrt(sy / (m - n - 1));
		model.setR(r);
		model.setR01(r01);
		model.setR05(r05);
		model.setSy(sy);
		return model;
	}

	/**
	 * 功能：一元幂函数曲线回归分析。
	 * <p>
	 * 算法：使用最小二乘法。
	 * 
	 * @param X,Y 为回归数据。 <br>
	 *            数学公式：Y =a * X^b
	 * @return 回归结果对象RegressModel。
	 */
	public RegressModel PowerRegress(double[] X, double[] Y) {
		int n = Y.length;
		double []x = new double[n];
		double []y = new double[n];
		for (int i = 0; i < n; i++) {
			// ln Y = ln a + b ln X, so only the intercept is exponentiated; X and Y must both be
			// positive.
			x[i] = Math.log(X[i]);
			y[i] = Math.log(Y[i]);
		}
		RegressModel r = LineRegress(x, y);
		double[] b = r.getCoefficient();
		if (b != null) {
			b[0] = Math.pow(Math.E, b[0]);
			r.setCoefficient(b);
			return r;
		} else {
			return r;
		}
	}
}
