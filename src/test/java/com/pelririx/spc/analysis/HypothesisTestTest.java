/*
 * Checks the one- and two-sample tests of means and variances for their statistic, critical value
 * and verdict, and checks that unusable samples give null. The expected critical values are table
 * quantiles at a = 0.05 and are two-sided when the last argument is true.
 */
package com.pelririx.spc.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelririx.spc.hypothesistest.model.HypothesisResultModel;
import com.pelririx.spc.hypothesistest.util.HypothesisTestUtil;

import org.junit.Test;

public class HypothesisTestTest {
	// mean 10.2 (n = 10)
	static final double[] SAMPLE = {9.8, 10.6, 10.2, 9.6, 10.8, 10.2, 10.0, 10.4, 9.9, 10.5};
	// mean 9.9 (n = 10)
	static final double[] OTHER = {9.6, 10.2, 9.9, 9.5, 10.3, 9.9, 9.8, 10.0, 9.7, 10.1};
	final HypothesisTestUtil util = new HypothesisTestUtil();

	/**
	 * Divides by n − 1: the squares sum to 1.30 for SAMPLE (variance 0.1444) and to 0.60 for OTHER
	 * (variance 0.0667).
	 */
	static double variance(double[] x) {
		double m = 0, s = 0;
		for (double v : x) m += v / x.length;
		for (double v : x) s += (v - m) * (v - m);
		return s / (x.length - 1);
	}

	@Test
	public void oneSampleMeanWithSigmaKnownAndUnknown() {
		HypothesisResultModel z = util.OneSampleHasSigma(SAMPLE, 10, 0.4, 0.05, true);
		// 0.2·√10 / 0.4 ≈ 1.581, which is below 1.960.
		assertEquals(0.2 * Math.sqrt(10) / 0.4, z.getH(), 1e-9);
		assertEquals(1.960, z.getH0(), 1e-3);
		assertEquals(0.05, z.getA(), 0);
		assertEquals(1.645, util.OneSampleHasSigma(SAMPLE, 10, 0.4, 0.05, false).getH0(), 1e-3);
		HypothesisResultModel t = util.OneSampleNoSigma(SAMPLE, 10, 0.05, true);
		assertEquals(0.2 * Math.sqrt(10) / Math.sqrt(variance(SAMPLE)), t.getH(), 1e-9);
		// t ≈ 1.66 stays below the df 9 point of 2.262, hence the no-difference verdict.
		assertEquals(2.262, t.getH0(), 1e-3);
		assertEquals("样本无显著性差异", t.getResult());
	}

	@Test
	public void oneSampleVarianceUsesChiSquare() {
		HypothesisResultModel chi = util.OneSampleTestSigma(SAMPLE, 0.5, 0.05, true);
		// 9·0.1444 / 0.25 = 5.2, compared with the χ² upper 0.025 point 19.023 for df 9.
		assertEquals(9 * variance(SAMPLE) / 0.25, chi.getH(), 1e-9);
		assertEquals(19.023, chi.getH0(), 1e-3);
	}

	@Test
	public void twoSampleMeansWithSigmaKnownAndPooled() {
		HypothesisResultModel z = util.TwoSampleHasSigma(SAMPLE, OTHER, 0.3, 0.05, true);
		// z = 1 / √0.2 ≈ 2.236 exceeds 1.960, so a difference is reported.
		assertEquals(0.3 / 0.3 / Math.sqrt(0.2), z.getH(), 1e-9);
		assertEquals(1.960, z.getH0(), 1e-3);
		assertEquals("样本有显著性差异", z.getResult());
		HypothesisResultModel t = util.TwoSampleNoSigma(SAMPLE, OTHER, 0.05, true);
		double pooled = (variance(SAMPLE) + variance(OTHER)) / 2;
		assertEquals(0.3 / Math.sqrt(pooled) / Math.sqrt(0.2), t.getH(), 1e-9);
		// Equal sizes make the pooled variance a plain average, and the t point uses 10 + 10 − 2 =
		// 18 degrees of freedom.
		assertEquals(2.101, t.getH0(), 1e-3);
	}

	@Test
	public void twoSampleVariancesPutTheLargerOnTop() {
		HypothesisResultModel f = util.TwoSampleTestSigma(OTHER, SAMPLE, 0.05, true);
		// OTHER is passed first, yet the larger variance goes on top: 0.1444 / 0.0667 ≈ 2.17,
		// which is under the F(9, 9) point of 4.026.
		assertEquals(variance(SAMPLE) / variance(OTHER), f.getH(), 1e-9);
		assertEquals(4.026, f.getH0(), 1e-3);
	}

	@Test
	public void unusableSamplesGiveNoResult() {
		double[] flat = {3, 3, 3};
		assertNull(util.OneSampleHasSigma(new double[] {1}, 0, 1, 0.05, true));
		assertNull(util.OneSampleHasSigma(SAMPLE, 0, 0, 0.05, true));
		assertNull(util.OneSampleNoSigma(flat, 0, 0.05, true));
		assertNull(util.TwoSampleNoSigma(flat, flat, 0.05, true));
		assertNull(util.TwoSampleTestSigma(flat, SAMPLE, 0.05, true));
	}
}
