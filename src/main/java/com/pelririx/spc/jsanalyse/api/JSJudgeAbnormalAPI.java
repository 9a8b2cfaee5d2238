/*
 * For each run rule, counts how many hits JSEliminateData reports for a count-type chart. Each
 * count is written into that rule's Abnormity, and the same array that was passed in is returned.
 */
package com.pelririx.spc.jsanalyse.api;

import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.util.JSEliminateData;
import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

/**
 * API功能：计数型控制图判异统计
 */
public class JSJudgeAbnormalAPI {
	/**
	 * 判断异常，并统计各判异准则下的次数
	 * @param originalData 控制图原始数据
	 * @param abnormal 判异准则
	 * @return Abnormity[] 判异准则数组，统计结果在其中
	 */
	public static Abnormity[] JudgeAbnormal(JSOriginalData originalData, Abnormity[] abnormal) {
		ArrayList retList = JSEliminateData.JudgeAbnormal(originalData, abnormal);
		for (int i = 0; i < abnormal.length; i++) {
			int total = 0;
			for (int j = 0; j < retList.size(); j++) {
				// Matching is by rule code, so two entries with the same code get the same total.
				if (((AbnormalForRealTime) retList.get(j)).getAbnormity() == abnormal[i].getAbnormity()) total++;
			}
			abnormal[i].setAbnormityNum(total);
		}
		return abnormal;
	}
}
