/*
 * Checks the regression utilities in three settings. Exact curves over x = 1 to 8 must return the
 * coefficients that generated them. Scattered data must return no coefficients. A noisy plane in
 * two variables must come back within a tolerance, with its adjusted value matching the formula.
 */
package com.pelririx.spc.analysis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelririx.spc.regressanalyse.model.MulRegressModel;
import com.pelririx.spc.regressanalyse.model.RegressModel;
import com.pelririx.spc.regressanalyse.util.MulElementRegress;
import com.pelririx.spc.regressanalyse.util.OneElementRegress;

import org.junit.Test;

public class RegressionTest {
	static final double[] X = {1, 2, 3, 4, 5, 6, 7, 8};
	final OneElementRegress regress = new OneElementRegress();

	/**
	 * Lets each test pass its curve as a lambda, which y evaluates at every X.
	 */
	interface Curve { double at(double x); }

	static double[] y(Curve curve) {
		double[] y = new double[X.length];
		for (int i = 0; i < X.length; i++) y[i] = curve.at(X[i]);
		return y;
	}

	@Test
	public void straightLineAndItsTransformedCurves() {
		assertArrayEquals(new double[] {1.5, 2}, regress.LineRegress(X, y(x -> 1.5 + 2 * x)).getCoefficient(), 1e-9);
		// The expected arrays put the constant factor or term first, so 2·1.5^x expects {2, 1.5}.
		assertArrayEquals(new double[] {2, 1.5}, regress.ExponentRegress(X, y(x -> 2 * Math.pow(1.5, x))).getCoefficient(), 1e-9);
		assertArrayEquals(new double[] {3, 2}, regress.LogarithmRegress(X, y(x -> 3 + 2 * Math.log(x))).getCoefficient(), 1e-9);
		assertArrayEquals(new double[] {2.5, 0.7}, regress.PowerRegress(X, y(x -> 2.5 * Math.pow(x, 0.7))).getCoefficient(), 1e-9);
		assertArrayEquals(new double[] {1, 4}, regress.HyperbolaRegress(X, y(x -> 1 + 4 / x)).getCoefficient(), 1e-9);
	}

	@Test
	public void parabolaAndCubicPolynomial() {
		assertArrayEquals(new double[] {2, -1, 0.5}, regress.ParabolaRegress(X, y(x -> 2 - x + 0.5 * x * x)).getCoefficient(), 1e-7);
		// Degree 3 asks for four coefficients, listed from the constant term upward; the exact
		// cubic leaves getSy at 0.
		RegressModel cubic = regress.ParabolaRegress2(X, y(x -> 1 + 0.5 * x - 0.2 * x * x + 0.1 * x * x * x), 3);
		assertArrayEquals(new double[] {1, 0.5, -0.2, 0.1}, cubic.getCoefficient(), 1e-6);
		assertEquals(0, cubic.getSy(), 1e-5);
	}

	@Test
	public void weakCorrelationGivesNoCoefficients() {
		// For these scattered values the test expects a null coefficient array and getR below
		// getR05.
		RegressModel model = regress.LineRegress(X, new double[] {3, 1, 4, 1, 5, 9, 2, 6});
		assertNull(model.getCoefficient());
		assertTrue(model.getR() < model.getR05());
	}

	@Test
	public void multipleRegressionFindsAPlaneAndAdjustsR() {
		double[][] x = new double[12][2];
		double[] y = new double[12];
		for (int i = 0; i < 12; i++) {
			x[i][0] = i;
			// (7i) mod 5 cycles through 0, 2, 4, 1, 3, so the second column is not a linear
			// function of the first; the sine term adds noise of at most 0.3.
			x[i][1] = (i * 7) % 5;
			y[i] = 1 + 2 * x[i][0] - 3 * x[i][1] + 0.3 * Math.sin(i * 1.7);
		}
		MulRegressModel model = new MulElementRegress().MulOnceRegress(x, y);
		assertArrayEquals(new double[] {1, 2, -3}, model.getCoefficient(), 0.2);
		double r = model.getR();
		assertTrue(r < 1);
		// 11 and 9 are 12 − 1 and 12 − 2 − 1, for 12 rows and 2 columns; since r < 1, the expected
		// getRx falls below r.
		assertEquals(Math.sqrt(1 - (1 - r * r) * 11 / 9), model.getRx(), 1e-12);
		assertTrue(model.getRx() < r);
	}
}
