package com.pelririx.spd.jlcaseselect.api;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spd.jlcaseselect.util.JLCSEliminateData;
import com.pelririx.spd.util.CreatCSOriginalDataUtil;

/**
 * <p>Description: 选控临时显示作业  API 接口类</p>
 */
public class JLCSEliminateDateAPI {
	
	/**
	 * 自动处理异常数据
	 * @param originalDataUp 个值要素系统数据(要素一)
	 * @param originalDataLow 个值要素系统数据(要素二)
	 * @param originalDataCS 个值要素系统数据(要素合计)
	 * @param abnormal 异常分析点
	 * @return 返回处理后的是否合格数组  true:合格  false:不合格
	 */
	public static boolean[] EliminateData(JLOriginalData originalDataUp, JLOriginalData originalDataLow, JLOriginalData originalDataCS, Abnormity[] abnormal){
		// Combines the flags of both elements and their total; a point is marked if any of the
		// three charts marks it.
		return JLCSEliminateData.EliminateData(originalDataUp, originalDataLow, originalDataCS, abnormal);
		
	}
	
	/**
	 * 自动处理异常数据
	 * @param originalDataUp 个值要素系统数据(要素一)
	 * @param originalDataLow 个值要素系统数据(要素二)
	 * @param formula 计算不良率的公式
	 * @param ucl1 控制上限1
	 * @param lcl1 控制下限1
	 * @param cl1 中心线1
	 * @param ucl2 控制上限2
	 * @param lcl2 控制下限2
	 * @param cl2 中心线2
	 * @param abnormal 异常分析点
	 * @return 返回处理后的是否合格数组  true:合格  false:不合格
	 */
	public static boolean[] EliminateData(JLOriginalData originalDataUp, JLOriginalData originalDataLow, String formula, double ucl1, double lcl1, double cl1, double ucl2, double lcl2, double cl2, Abnormity[] abnormal){
		//读取个值要素系统数据（合并数据）
		JLOriginalData originalDataCS = CreatCSOriginalDataUtil.CreatJLOriginalData(originalDataUp, formula, 
				originalDataLow.getTu(), originalDataLow.getTl(), originalDataLow.getM(), 
				ucl1, lcl1, cl1, ucl2, lcl2, cl2);
				
		// Limits and tu, tl, m of element two are used to build the combined data from element
		// one; the result is merged the same way as the three-chart overload.
		return JLCSEliminateData.EliminateData(originalDataUp, originalDataLow, originalDataCS, abnormal);
		
	}
	
	/**
	 * 自动处理异常数据
	 * @param originalDataUp 个值要素系统数据(要素一)
	 * @param originalDataLow 个值要素系统数据(要素二)
	 * @param formula 计算不良率的公式
	 * @param abnormal 异常分析点
	 * @return 返回处理后的是否合格数组  true:合格  false:不合格
	 */
	public static boolean[] EliminateData(JLOriginalData originalDataUp, JLOriginalData originalDataLow, String formula, Abnormity[] abnormal){
		//读取个值要素系统数据（合并数据）
		JLOriginalData originalDataCS = CreatCSOriginalDataUtil.CreatJLOriginalData(originalDataUp, originalDataLow, formula);
				
		// The combined data is built from both elements and the formula, then merged as above.
		return JLCSEliminateData.EliminateData(originalDataUp, originalDataLow, originalDataCS, abnormal);
		
	}
}
