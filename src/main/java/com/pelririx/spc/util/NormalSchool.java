/*
 * Wraps Apache Commons Math distributions to give the standard normal CDF, upper-tail quantiles of
 * the normal, t, χ² and F distributions, and two tail probabilities. Each quantile is the inverse
 * CDF at 1 − a.
 */
package com.pelririx.spc.util;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.TDistribution;

/**
 * 正态、t、χ²、F分布的分布函数与上侧分位点
 */
public class NormalSchool {
	/**
	 * One shared standard normal instance; the t, χ² and F objects are built on each call because
	 * their degrees of freedom vary.
	 */
	private static final NormalDistribution NORMAL = new NormalDistribution(0, 1);

	/** 标准正态分布函数Φ(x) */
	public static double zt(double x) {
		return NORMAL.cumulativeProbability(x);
	}

	/** 标准正态分布上侧a分位点z，P(Z>z)=a */
	public static double npnt(double a) {
		// a = 0.05 takes the inverse CDF at 0.95, about 1.645; a = 0.025 gives about 1.960.
		return NORMAL.inverseCumulativeProbability(1 - a);
	}

	/** 自由度为df的t分布上侧a分位点 */
	public static double tpnt(int df, double a) {
		if (df <= 0) return Double.NaN;
		return new TDistribution(df).inverseCumulativeProbability(1 - a);
	}

	/** 自由度为df的χ²分布上侧a分位点 */
	public static double x2pnt(int df, double a) {
		if (df <= 0) return Double.NaN;
		return new ChiSquaredDistribution(df).inverseCumulativeProbability(1 - a);
	}

	/** 自由度为(df1,df2)的F分布上侧a分位点 */
	public static double fpnt(int df1, int df2, double a) {
		if (df1 <= 0 || df2 <= 0) return Double.NaN;
		return new FDistribution(df1, df2).inverseCumulativeProbability(1 - a);
	}

	/** t检验的双侧概率2·P(T>|t|) */
	public static double tq(int df, double t) {
		// Doubles the upper tail beyond |t|, so t = ±2.262 with df 9 gives about 0.05; unlike
		// tpnt, no df guard comes first.
		return 2 * (1 - new TDistribution(df).cumulativeProbability(Math.abs(t)));
	}

	/** F检验的上侧概率P(F>f) */
	public static double fq(int df1, int df2, double f) {
		return 1 - new FDistribution(df1, df2).cumulativeProbability(f);
	}
}
