/*
 * Turns run-rule checks into per-point flags. JudgeAbnormal hands the data and limits to the
 * JudgeAbnormalUtil check that matches each rule's code and collects every hit in one list.
 * markPosition then spreads those hits onto a boolean array. JLEliminateData and JSEliminateData
 * both use markPosition.
 */
package com.pelririx.spc.jlanalyse.util;

import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.util.JudgeAbnormalUtil;

import java.util.ArrayList;

/**
 * 计量型控制图判异类
 */
public class JLJudgeAbnormity {
	/**
	 * 按判异准则1～8判断数据异常情况，给出数据位置标示
	 * @param data 数据
	 * @param abnormal 判异准则
	 * @param ucl 控制上限
	 * @param lcl 控制下限
	 * @param cl 中心线
	 * @return boolean[] 数据异常位置标示：false表示该数据正常，true表示该数据异常
	 */
	public static boolean[] JudgeAbnormal(double[] data, Abnormity[] abnormal, double ucl, double lcl, double cl) {
		ArrayList retList = new ArrayList();
		for (int i = 0; i < abnormal.length; i++) {
			// Rules with codes outside 1 to 8 are skipped. A rule listed twice adds its hits
			// twice, which changes nothing once the hits are marked.
			switch (abnormal[i].getAbnormity()) {
			case 1:
				JudgeAbnormalUtil.BaseAbnormal1(data, abnormal[i], null, null, ucl, lcl, "", retList);
				break;
			case 2:
				JudgeAbnormalUtil.BaseAbnormal2(data, abnormal[i], null, null, cl, "", retList);
				break;
			case 3:
				JudgeAbnormalUtil.BaseAbnormal3(data, abnormal[i], null, null, "", retList);
				break;
			case 4:
				JudgeAbnormalUtil.BaseAbnormal4(data, abnormal[i], null, null, "", retList);
				break;
			case 5:
				JudgeAbnormalUtil.BaseAbnormal5(data, abnormal[i], null, null, ucl, lcl, cl, "", retList);
				break;
			case 6:
				JudgeAbnormalUtil.BaseAbnormal6(data, abnormal[i], null, null, ucl, lcl, cl, "", retList);
				break;
			case 7:
				JudgeAbnormalUtil.BaseAbnormal7(data, abnormal[i], null, null, ucl, lcl, cl, "", retList);
				break;
			case 8:
				JudgeAbnormalUtil.BaseAbnormal8(data, abnormal[i], null, null, ucl, lcl, cl, "", retList);
				break;
			}
		}
		return markPosition(retList, data.length);
	}

	/**
	 * 将判异结果(AbnormalForRealTime列表)转为数据异常位置标示
	 * @param retList 判异结果
	 * @param length 数据个数
	 */
	public static boolean[] markPosition(ArrayList retList, int length) {
		boolean[] abnormalPosition = new boolean[length];
		for (int i = 0; i < retList.size(); i++) {
			AbnormalForRealTime abnormal = (AbnormalForRealTime) retList.get(i);
			// Positions are 1-based and the end is inclusive, so a hit from 3 to 5 marks indices
			// 2, 3 and 4. Overlapping hits just set true again, and a position beyond length
			// throws.
			for (int j = abnormal.getStartPosition() - 1; j < abnormal.getEndPosition(); j++) abnormalPosition[j] = true;
		}
		return abnormalPosition;
	}
}
