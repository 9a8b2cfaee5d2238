package com.pelririx.spd.jscaseselect.api;

import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.util.JSEliminateData;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spd.util.CreatCSOriginalDataUtil;

/**
 * <p>Description: 选控临时显示作业  API 接口类</p>
 */
public class JSCSEliminateDateAPI {
	
	/**
	 * 自动处理异常数据
	 * @param originalData 合计的系统数据
	 * @param formula 计算合计不良率的公式
	 * @param abnormal 用于删除异常值的异常分析点
	 * @return 返回处理后的是否合格数组  true:合格  false:不合格
	 */
	public static boolean[] EliminateDate(JSOriginalData originalData, String formula, Abnormity[] abnormal){
		
		// The combined data is derived from the given data and the formula before both are
		// checked.
		JSOriginalData originalDataCS = CreatCSOriginalDataUtil.CreatJSOriginalData(originalData, formula);
		
		boolean[] retBool = JSEliminateData.EliminateData(originalData, abnormal);
		boolean[] retBoolCS = JSEliminateData.EliminateData(originalDataCS, abnormal);
		
		// retBoolCS must be at least as long as retBool; a point fails if either check marks it.
		for(int i = 0; i < retBool.length; i++){
			retBool[i] = retBool[i] || retBoolCS[i];
		}
		
		return retBool;
	}
}
