package com.pelririx.spd.jscaseselect.util;

import com.pelririx.spd.util.FormulaParser;

/**
 * <p>Description: 选控点分析控制  API 接口类</p>
 */
public class CalJSCaseElement {

	/**
	 * 计算不良率原始数据
	 * @param x 已检数量
	 * @param y 不良数据
	 * @param formula 计算不良率的公式
	 * @param chartType 选控图的真实类型
	 * @return 经过处理后的不良率
	 */
	public static double Calculate(double x, double y, String formula, int chartType){
		// yLS is the expected value from the formula at x; the result is the standardized
		// deviation of y from it.
		double yLS = FormulaParser.calculater(x, formula);
		switch(chartType){
		case 5:
			// Binomial-style scaling for types 5 and 6, e.g. x 100, yLS 10, y 16 gives 6 / 3 = 2.
			return ((y - yLS) / Math.sqrt(yLS * (1- yLS / x)));
		case 6:
			return ((y - yLS) / Math.sqrt(yLS * (1- yLS / x)));
		case 7:
			// Poisson-style scaling for types 7 and 8, e.g. yLS 4, y 8 gives 2.
			return ((y - yLS) / Math.sqrt(yLS));
		case 8:
			return ((y - yLS) / Math.sqrt(yLS));
		}
		// Unknown chart types yield 0 instead of an error.
		return 0;
	}
	
	/**
	 * 计算不良率原始数据
	 * @param x 已检数量
	 * @param y 不良数据
	 * @param formula 计算不良率的公式
	 * @param chartType 选控图的真实类型
	 * @return 经过处理后的不良率
	 */
	public static double[] Calculate(double x, double[] y, String formula, int chartType){
		// Only types 5 and 7 are handled with a single x; other types return an array of zeros.
		double[] retArray = new double[y.length];
		double yLS = FormulaParser.calculater(x, formula);
		switch(chartType){
		case 5:
			for(int i = 0; i < y.length; i++){
				retArray[i] = ((y[i] - yLS) / Math.sqrt(yLS * (1- yLS / x)));
			}
			break;
		case 7:
			for(int i = 0; i < y.length; i++){
				retArray[i] = ((y[i] - yLS) / Math.sqrt(yLS));
			}
			break;
		}
		return retArray;
	}
	
	/**
	 * 计算不良率原始数据
	 * @param x 样本大小
	 * @param y 不良数据
	 * @param formula 计算不良率的公式
	 * @param chartType 选控图的真实类型
	 * @return 经过处理后的不良率
	 */
	public static double[] Calculate(double[] x, double[] y, String formula, int chartType){
		// Only types 6 and 8, where each point has its own x, are handled; y must be at least as
		// long as x.
		double[] retArray = new double[x.length];
		switch(chartType){
		case 6:
			for(int i = 0; i < x.length; i++){
				// The same slot first holds the expected value and is then replaced by the
				// standardized deviation.
				retArray[i] = FormulaParser.calculater(x[i], formula);
				retArray[i] = ((y[i] - retArray[i]) / Math.sqrt(retArray[i] * (1- retArray[i] / x[i])));
			}
			break;
		case 8:
			for(int i = 0; i < x.length; i++){
				retArray[i] = FormulaParser.calculater(x[i], formula);
				retArray[i] = ((y[i] - retArray[i]) / Math.sqrt(retArray[i]));
			}
			break;
		}
		return retArray;
	}
}
