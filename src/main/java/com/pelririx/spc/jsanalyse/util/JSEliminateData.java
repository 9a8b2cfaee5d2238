/*
 * Runs run-rule checks for count-type charts and turns their hits into per-sample drop flags.
 * JudgeAbnormal first picks the series and limits, then dispatches rules 1 to 4 to
 * JudgeAbnormalUtil, collecting hits in one list. EliminateData passes that list to
 * JLJudgeAbnormity.markPosition, sized to the sample count. JSJudgeAbnormalAPI reuses
 * JudgeAbnormal to count hits per rule.
 */
package com.pelririx.spc.jsanalyse.util;

import com.pelririx.spc.jlanalyse.util.JLJudgeAbnormity;
import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.util.JudgeAbnormalUtil;

import java.util.ArrayList;

/**
 * 计数型控制图判异及待剔除数据的判断
 */
public class JSEliminateData {
	/**
	 * 按判异准则判断各样本是否应剔除
	 * @param originalData 控制图原始数据
	 * @param abnormal 判异准则
	 * @return 每个样本一个标示，true表示剔除
	 */
	public static boolean[] EliminateData(JSOriginalData originalData, Abnormity[] abnormal) {
		return JLJudgeAbnormity.markPosition(JudgeAbnormal(originalData, abnormal), originalData.getDataList().size());
	}

	/**
	 * 按判异准则1～4判异：np图、c图及选控图用不良数与控制限判断，p图、u图用单位不良数与各样本的控制限判断
	 * @param originalData 控制图原始数据
	 * @param abnormal 判异准则
	 * @return ArrayList 各类判异情况列表(AbnormalForRealTime)
	 */
	public static ArrayList JudgeAbnormal(JSOriginalData originalData, Abnormity[] abnormal) {
		ArrayList dataList = originalData.getDataList();
		int size = dataList.size();
		// Fixed limits apply to types 5 and 7 and whenever caseSelect is true. Example: a type 6
		// sample without caseSelect supplies its unit reject number and its own upLine and
		// lowLine.
		boolean fixedLimit = originalData.getCaseSelect() || originalData.getChartType() == 5 || originalData.getChartType() == 7;
		double[] data = new double[size];
		double[] ucl = new double[size];
		double[] lcl = new double[size];
		for (int i = 0; i < size; i++) {
			JSSampleData sample = (JSSampleData) dataList.get(i);
			data[i] = fixedLimit ? sample.getRejectNumber() : sample.getUnitRejectNumber();
			// The fixed limits are copied into every slot so rule 1 always receives per-point
			// arrays.
			ucl[i] = fixedLimit ? originalData.getUCL() : sample.getUpLine();
			lcl[i] = fixedLimit ? originalData.getLCL() : sample.getLowLine();
		}
		ArrayList retList = new ArrayList();
		for (int i = 0; i < abnormal.length; i++) {
			// Codes other than 1 to 4 are ignored here.
			switch (abnormal[i].getAbnormity()) {
			case 1:
				JudgeAbnormalUtil.BaseAbnormal1(data, abnormal[i], null, null, ucl, lcl, "", retList);
				break;
			case 2:
				JudgeAbnormalUtil.BaseAbnormal2(data, abnormal[i], null, null, originalData.getCL(), "", retList);
				break;
			case 3:
				JudgeAbnormalUtil.BaseAbnormal3(data, abnormal[i], null, null, "", retList);
				break;
			case 4:
				JudgeAbnormalUtil.BaseAbnormal4(data, abnormal[i], null, null, "", retList);
				break;
			}
		}
		return retList;
	}
}
