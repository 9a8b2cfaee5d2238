/*
 * Evaluates user formulas with exp4j, either for the single variable x or row by row with the
 * columns bound to letters.
 */
package com.pelririx.spd.util;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * 选控公式计算
 */
public class FormulaParser {
	/**
	 * 计算以x为变量的公式的值
	 * @param x 变量值
	 * @param formula 公式，如"0.05*x"
	 * @return 公式的值
	 */
	public static double calculater(double x, String formula) {
		// The formula is parsed again on every call.
		return new ExpressionBuilder(formula).variable("x").build().setVariable("x", x).evaluate();
	}

	/**
	 * 逐行计算以字母A、B、C…代表第1、2、3…列的公式的值
	 * @param data 数据(行，列)
	 * @param formula 公式，如"A/3+B/2"
	 * @return 每行一个公式值
	 */
	public static double[] calculaterMul(double[][] data, String formula) {
		double[] result = new double[data.length];
		// The first row fixes the number of variables; later rows need at least that many columns.
		String[] names = new String[data[0].length];
		for (int j = 0; j < names.length; j++) names[j] = String.valueOf((char) ('A' + j));
		// Built once and reused, because every row overwrites every variable before evaluate; the
		// row {3, 4} with "A/3+B/2" gives 1 + 2 = 3.
		Expression expression = new ExpressionBuilder(formula).variables(names).build();
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < names.length; j++) expression.setVariable(names[j], data[i][j]);
			result[i] = expression.evaluate();
		}
		return result;
	}
}
