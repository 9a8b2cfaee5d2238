/*
 * Decides which measurement samples to drop. It builds an upper-chart series and a lower-chart
 * series from the sample statistics, judges each against its stored limits with JLJudgeAbnormity,
 * and ORs the two flag arrays for each sample.
 */
package com.pelririx.spc.jlanalyse.util;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

/**
 * 计量型控制图待剔除数据的判断
 */
public class JLEliminateData {
	/**
	 * 按判异准则判断各样本是否应剔除：上图(均值，中位数图为中位数，单值图为单值)按X控制限判断，
	 * 下图(极差，均值标准差图为标准差，单值图为移动极差)按R或S控制限判断，任一异常即剔除
	 * @param originalData 控制图原始数据
	 * @param abnormal 判异准则
	 * @return 每个样本一个标示，true表示剔除
	 */
	public static boolean[] EliminateData(JLOriginalData originalData, Abnormity[] abnormal) {
		ArrayList dataList = originalData.getDataList();
		int chartType = originalData.getChartType();
		int size = dataList.size();
		// 单值图的移动极差从第二个样本开始
		int offset = chartType == 4 ? 1 : 0;
		double[] up = new double[size];
		// Example: 5 samples of type 4 give 5 upper values and 4 lower ones, taken from samples 2
		// to 5. The max keeps the length at 0 for an empty list.
		double[] low = new double[Math.max(size - offset, 0)];
		for (int i = 0; i < size; i++) {
			JLSampleData sample = (JLSampleData) dataList.get(i);
			up[i] = chartType == 3 ? sample.getMedian() : sample.getAverage();
			if (i >= offset) low[i - offset] = chartType == 2 ? sample.getS() : sample.getR();
		}
		boolean[] result = JLJudgeAbnormity.JudgeAbnormal(up, abnormal,
				originalData.getXUCL(), originalData.getXLCL(), originalData.getXCL());
		boolean[] lowResult = chartType == 2
				? JLJudgeAbnormity.JudgeAbnormal(low, abnormal, originalData.getSUCL(), originalData.getSLCL(), originalData.getSCL())
				: JLJudgeAbnormity.JudgeAbnormal(low, abnormal, originalData.getRUCL(), originalData.getRLCL(), originalData.getRCL());
		// lowResult[i] belongs to sample i + offset, so with type 4 the first sample is judged by
		// the upper chart alone.
		for (int i = 0; i < low.length; i++) result[i + offset] = result[i + offset] || lowResult[i];
		return result;
	}
}
