/*
 * Computes whole-data evaluation figures by running JLcalculator over the given original data and
 * returning its result.
 */
package com.pelririx.spc.jlanalyse.api;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.util.JLcalculator;

/**
 * API功能：总体数据评价分析
 *
 */
public class JLEvaluateWholeDataAPI {
	/**
	 * 进行总体数据评价分析的方法，返回的数据都是评价数据
	 * @param OriginalData 控制图数据原始值
	 * @return jLResult 总体数据评价数据的实体类
	 */
	public static JLResult EvaluateWholeData(JLOriginalData OriginalData){
		// A fresh calculator is created on each call, so no calculator state carries over between
		// calls.
		JLcalculator calculator = new JLcalculator();
		calculator.calculate(OriginalData);
		return calculator.getjLResult();
	}
}
