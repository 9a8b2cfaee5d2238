/*
 * Asks JLEliminateData which samples break the given abnormality rules, then removes those samples
 * from the data's own list in place and returns the same object.
 */
package com.pelririx.spc.jlanalyse.api;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.util.JLEliminateData;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

/**
 * API功能：剔除数据后的处理
 *
 */
public class JLEliminateDateAPI {
	/**
	 * 取得判断结果
	 * @param originalData 控制图数据原始值传递过来
	 * @return 待剔除数据的位置
	 */
	public static boolean[] EliminateDate(JLOriginalData originalData, Abnormity[] abnormal){		
		return JLEliminateData.EliminateData(originalData, abnormal);
	}
	/**
	 * 利用已有控制图数据源，排除指定数据，并返回
	 * @param originalData 控制图原始数据
	 * @param abnormal 异常判断依据
	 * @return originalData 返回一个剔除数据后的控制图必备属性
	 */
	public static JLOriginalData EliminateReturnOriginal(JLOriginalData originalData, Abnormity[] abnormal){
		//得到判断结果
		boolean[] position = EliminateDate(originalData, abnormal);
		//根据判断结果，排除指定数据
		ArrayList dataList = originalData.getDataList();
		int k =0;
		for (int i=0;i<position.length;i++){
			if (position[i]==true){
				// k counts earlier removals, because each one shifts later elements left. With
				// flags at 1 and 3, the code removes index 1 and then index 2.
				dataList.remove(i-k);
				k++;
			}
		}
		originalData.setDataList(dataList);
		return originalData;
	}
}
