package com.pelririx.spd.jlcaseselect.util;

import com.pelririx.spd.util.FormulaParser;

/**
 * <p>Description: 计量选控数据换算</p>
 */
public class CalJLCaseElement {
	/**
	 * 将每个数据代入公式换算
	 * @param data 原始数据
	 * @param formula 以x为变量的公式
	 * @return 换算后的数据，与原始数据等长
	 */
	public static double[] Calculate(double[] data, String formula) {
		double[] result = new double[data.length];
		// The formula is parsed again for every value. Empty data returns an empty array without
		// parsing the formula at all.
		for (int i = 0; i < data.length; i++) result[i] = FormulaParser.calculater(data[i], formula);
		return result;
	}
}
