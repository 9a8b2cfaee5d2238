/*
 * Checks CPKCalculator's capability and performance indexes, its out-of-spec probability and its
 * grade, for two-sided limits, one-sided limits and raw data. The expected P is built from the
 * upper tails 1 − NormalSchool.zt(z) at each limit's distance in σ.
 */
package com.pelririx.spc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelririx.spc.model.CPKMoudle;

import org.junit.Test;

public class CPKCalculatorTest {
	@Test
	public void twoSidedLimitsGiveCapabilityAndPerformance() {
		// USL 10, LSL 4, mean 8, within σ 0.4 and overall σ 0.5 give Cp = 6/2.4 = 2.5, Cpk =
		// 2/1.2, Pp = 6/3 and Ppk = 2/1.5. P sums the tails at (10−8)/0.4 = 5σ and (8−4)/0.4 =
		// 10σ.
		CPKMoudle cpk = CPKCalculator.calculate(10.0, 4.0, 8, 0.4, 0.5);
		assertEquals(2.5, cpk.getCp(), 1e-12);
		assertEquals(4 / 2.4, cpk.getCpk(), 1e-12);
		assertEquals(2.0, cpk.getPp(), 1e-12);
		assertEquals(4 / 3.0, cpk.getPpk(), 1e-12);
		assertEquals(2 - NormalSchool.zt(5) - NormalSchool.zt(10), cpk.getP(), 1e-15);
		assertEquals(1, cpk.getCpGrade());
	}

	@Test
	public void oneSidedLimitAndMeanOutsideTheLimits() {
		// With no lower limit, Cp uses the one side, (10 − 8)/(3·0.5) = 4/3, and P is the single
		// tail at z = 4.
		CPKMoudle upper = CPKCalculator.calculate(10.0, null, 8, 0.5, 0.5);
		assertEquals(4 / 3.0, upper.getCp(), 1e-12);
		assertEquals(upper.getCp(), upper.getCpk());
		assertEquals(1 - NormalSchool.zt(4), upper.getP(), 1e-12);
		assertEquals(1, upper.getCpGrade());
		// A mean of 11, above the USL of 10, leaves no Cpk and a P of 1, graded 4.
		CPKMoudle outside = CPKCalculator.calculate(10.0, 4.0, 11, 0.4, 0.5);
		assertNull(outside.getCpk());
		assertEquals(1, outside.getP(), 0);
		assertEquals(4, outside.getCpGrade());
	}

	@Test
	public void allDataUsesTheOverallDeviationForBoth() {
		double[] data = {7, 8, 9, 8, 7, 9};
		// A mean of 8 and squared deviations summing to 4 give the n − 1 variance 4/5.
		double s = Math.sqrt(4 / 5.0);
		CPKMoudle cpk = CPKCalculator.calculate(data, 11.0, 5.0);
		assertEquals(6 / (6 * s), cpk.getCp(), 1e-12);
		assertEquals(cpk.getCp(), cpk.getPp(), 1e-12);
		assertEquals(cpk.getCpk(), cpk.getPpk(), 1e-12);
	}

	@Test
	public void rateCountsOneOrBothTails() {
		// 0.9973 is the normal mass within three σ, so an argument of 1 spans ±3σ; false counts
		// one tail only.
		assertEquals(0.9973002, CPKCalculator.getRate(1, true), 1e-7);
		assertEquals(0.9986501, CPKCalculator.getRate(1, false), 1e-7);
	}
}
