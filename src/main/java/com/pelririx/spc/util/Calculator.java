/*
 * Provides static routines for extremes, means, sample variance and median over primitive and
 * boxed arrays. The 2-D forms reduce to the 1-D ones: primitive grids take the extreme of the
 * per-row extremes, and boxed grids are first flattened into one array so that null entries are
 * skipped in one pass. None of the methods alter their input.
 */
package com.pelririx.spc.util;

/**
 * 常用统计计算
 */
public class Calculator {
	/** 求最大值 */
	public static double max(double[] data) {
		// Seeds with the first element, so an empty array throws ArrayIndexOutOfBoundsException.
		double max = data[0];
		for (int i = 1; i < data.length; i++) {
			if (data[i] > max) max = data[i];
		}
		return max;
	}

	/** 求最小值 */
	public static double min(double[] data) {
		double min = data[0];
		for (int i = 1; i < data.length; i++) {
			if (data[i] < min) min = data[i];
		}
		return min;
	}

	/** 求最大值，跳过空值；没有非空值时返回0 */
	public static double max(Double[] data) {
		// Starting from null lets the first non-null value win without needing a sentinel number.
		Double max = null;
		for (int i = 0; i < data.length; i++) {
			if (data[i] != null && (max == null || data[i].doubleValue() > max.doubleValue())) max = data[i];
		}
		return max == null ? 0 : max.doubleValue();
	}

	/** 求最小值，跳过空值；没有非空值时返回0 */
	public static double min(Double[] data) {
		Double min = null;
		for (int i = 0; i < data.length; i++) {
			if (data[i] != null && (min == null || data[i].doubleValue() < min.doubleValue())) min = data[i];
		}
		return min == null ? 0 : min.doubleValue();
	}

	/** 求二维数组的最大值 */
	public static double max(double[][] data) {
		// The first row seeds the result, and every row goes through max(double[]), so the outer
		// array and every row must be non-empty.
		double max = max(data[0]);
		for (int i = 1; i < data.length; i++) {
			max = Math.max(max, max(data[i]));
		}
		return max;
	}

	/** 求二维数组的最小值 */
	public static double min(double[][] data) {
		double min = min(data[0]);
		for (int i = 1; i < data.length; i++) {
			min = Math.min(min, min(data[i]));
		}
		return min;
	}

	/** 求二维数组的最大值，跳过空值；没有非空值时返回0 */
	public static double max(Double[][] data) {
		Double[] all = flatten(data);
		return max(all);
	}

	/** 求二维数组的最小值，跳过空值；没有非空值时返回0 */
	public static double min(Double[][] data) {
		Double[] all = flatten(data);
		return min(all);
	}

	/**
	 * A first pass sizes the target, then System.arraycopy places the rows end to end; rows of
	 * lengths 2 and 3 give a 5-slot array with the second row at offsets 2 to 4, and null entries
	 * are copied as they are.
	 */
	private static Double[] flatten(Double[][] data) {
		int n = 0;
		for (int i = 0; i < data.length; i++) n += data[i].length;
		Double[] all = new Double[n];
		n = 0;
		for (int i = 0; i < data.length; i++) {
			System.arraycopy(data[i], 0, all, n, data[i].length);
			n += data[i].length;
		}
		return all;
	}

	/** 求平均值 */
	public static double average(double[] data) {
		double sum = 0;
		for (int i = 0; i < data.length; i++) sum += data[i];
		return sum / data.length;
	}

	/** 求二维数组全部数据的平均值 */
	public static double average(double[][] data) {
		double sum = 0;
		int n = 0;
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < data[i].length; j++) sum += data[i][j];
			n += data[i].length;
		}
		return sum / n;
	}

	/** 求样本方差(除数n-1) */
	public static double sSquare(double[] data) {
		double average = average(data);
		double sum = 0;
		for (int i = 0; i < data.length; i++) sum += (data[i] - average) * (data[i] - average);
		// With one value the sum and the divisor are both 0, so the result is NaN.
		return sum / (data.length - 1);
	}

	/** 求样本标准差 */
	public static double calculateS(double[] data) {
		return Math.sqrt(sSquare(data));
	}

	/** 求中位数，不改变原数组的顺序 */
	public static double calculateMedian(double[] data) {
		// Sorting a clone keeps the caller's order; {3, 1, 4, 2} sorts to {1, 2, 3, 4} and, since
		// n is even, yields (2 + 3) / 2 = 2.5.
		double[] sorted = data.clone();
		java.util.Arrays.sort(sorted);
		int n = sorted.length;
		return n % 2 == 1 ? sorted[n / 2] : (sorted[n / 2 - 1] + sorted[n / 2]) / 2;
	}
}
