package com.pelririx.spd.jlcaseselect.util;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.util.JLEliminateData;
import com.pelririx.spc.model.Abnormity;

/**
 * <p>Description: 选控临时显示作业  API 接口类</p>
 */
public class JLCSEliminateData {
	
	/**
	 * 标记异常数据并返回是否合格标志
	 * @param originalDataUp 要素一原系统数据
	 * @param originalDataLow 要素二原系统数据
	 * @param originalDataCS 要素合计原系统数据
	 * @param abnormal 异常分析点
	 * @return 返回处理后的是否合格数组  true:合格  false:不合格
	 */
	public static boolean[] EliminateData(JLOriginalData originalDataUp, JLOriginalData originalDataLow, 
			JLOriginalData originalDataCS, Abnormity[] abnormal){
		// Each of the three data sets is checked independently against the same abnormality
		// points.
		boolean[] abnormalUp = JLEliminateData.EliminateData(originalDataUp, abnormal);
		boolean[] abnormalLow = JLEliminateData.EliminateData(originalDataLow, abnormal);
		boolean[] abnormalCS = JLEliminateData.EliminateData(originalDataCS, abnormal);
		
		// The arrays must be at least as long as abnormalUp; the OR makes a point fail if any of
		// the three marks it.
		for(int i = 0; i < abnormalUp.length; i++){
			abnormalUp[i] = abnormalUp[i] || abnormalLow[i] || abnormalCS[i];
		}
		
		return abnormalUp;
	}
}
