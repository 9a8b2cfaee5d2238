package com.pelririx.spc.jsanalyse.api;

import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.util.JSEliminateData;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

/**
 * @title      JSEliminateDateAPI.java
 * @description 计数型控制图异常值剔除API类
 */
public class JSEliminateDateAPI {

	/**
	 *获得异常值所在位置
	 * @param originalData 原始数据
	 * @param abnormal 待处理点集
	 * @return 异常值位置
	 */
	public static boolean[] EliminateDate(JSOriginalData originalData,Abnormity[] abnormal) {
		return JSEliminateData.EliminateData(originalData, abnormal);
	}
	/**
	 *删除异常值且返回剩余数据
	 * @param originalData 原始数据
	 * @param abnormal 待处理点集
	 * @return 剩余数据集
	 */
	public static JSOriginalData EliminateReturnOriginal(JSOriginalData originalData,Abnormity[] abnormal) {
		// Works on the list held by originalData, so the caller's object is changed and returned
		// rather than copied.
		boolean[] abnormalPosition=JSEliminateData.EliminateData(originalData, abnormal);
		ArrayList dataList=originalData.getDataList();
		// k 为已删除个数，用于修正后续元素的下标
		int k=0;
		for(int i=0;i<abnormalPosition.length;i++){
			if(abnormalPosition[i]){
			dataList.remove(i-k);
			k++;
			}
		}
		originalData.setDataList(dataList);
		return originalData;
	}
	
}
