package com.pelririx.spc.precontrol.util;

import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.util.PreJudgeAbnormalUtil;

import java.util.ArrayList;

/**
 * 判异类
 *
 */
public class PreJudgeAbnormity {
	
	/**
	 * 判断数据异常情况，给出数据位置标示
	 * @param data 数据
	 * @param abnormal 判异准则
	 * @param conType 控制图类型
	 * @param ucl 上控制限
	 * @param lcl 下控制限
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 * @return boolean[] 数据异常位置标示：false表示该数据正常，true表示该数据异常
	 */
	public static boolean[] JudgeAbnormal(double[] data, Abnormity[] abnormal, int conType, double ucl, double lcl, double greenUcl, double greenLcl){
		int dataLength = data.length; //数据长度
		// A new boolean array is already all false; the loop below only makes that explicit.
		boolean[] abnormalPosition = new boolean[dataLength];
		for(int i=0; i<dataLength; i++)
			abnormalPosition[i] = false;
		
		// Null dateTime and dataJudgeState mean every point is judged with no prior-use tracking.
		ArrayList retList = JudgeAbnormal(data,abnormal,null,null, conType, ucl, lcl, greenUcl, greenLcl,"");
		for(int i=0; i<retList.size(); i++){
			AbnormalForRealTime abnormalForRealTime = (AbnormalForRealTime)retList.get(i);
			// Positions in each result are one-based and the end is inclusive, so start 3, end 5
			// marks indices 2, 3 and 4; a start below 1 or an end past data.length throws.
			for(int j=abnormalForRealTime.getStartPosition()-1; j<abnormalForRealTime.getEndPosition(); j++)
				abnormalPosition[j] = true;
		}
		return abnormalPosition;
	}
	
	/**
	 * 判断异常，并统计各判异准则下的次数，返回判异准则数组，统计结果在其中
	 * @param data 数据
	 * @param abnormal 判异准则
	 * @param conType 控制图类型
	 * @param ucl 上控制限
	 * @param lcl 下控制限
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 * @return Abnormity[] 判异准则数组,统计结果在其中
	 */
	public static Abnormity[] StatisticAbnormal(double[] data, Abnormity[] abnormal, int conType, double ucl, double lcl, double greenUcl, double greenLcl){
		//每种判异准则一个计数
		int[] total = new int[4];
		//计算各判异准则
		ArrayList retList = JudgeAbnormal(data,abnormal,null,null, conType, ucl, lcl, greenUcl, greenLcl,"");	
		for(int i=0; i<retList.size(); i++){
			AbnormalForRealTime abnormalForRealTime = (AbnormalForRealTime)retList.get(i);	
			// Criterion numbers must lie in 1 to 4 to index total; anything else throws.
			total[abnormalForRealTime.getAbnormity()-1]+=1;
		}
		
		//异常统计总数
		for(int i=0; i<abnormal.length; i++){
			// Counts are written into the caller's Abnormity objects, so the returned array is the
			// same one passed in.
			abnormal[i].setAbnormityNum(total[abnormal[i].getAbnormity()-1]);
		}
		return abnormal;
	}
	
	/**
	 * 预控图实时判异，给出实时判异的数据异常点
	 * @param data 数据
	 * @param abnormal 判异准则
	 * @param dateTime 数据采样时间
	 * @param dataJudgeState 数据是否已参与判异标示：0为false，表示该数据未参与判异，1为true,表示该数据已参与判异不再重复使用
	 * @param conType 控制图类型
	 * @param ucl 上控制限
	 * @param lcl 下控制限
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 * @param title 控制图标题
	 * @return ArrayList 返回各类判异情况列表
	 */
	public static ArrayList JudgeAbnormalRealtime(double[] data, Abnormity[] abnormal,String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, double lcl, double greenUcl, double greenLcl, String title){
		// Same as the private judge but keeps dateTime and dataJudgeState, letting points already
		// used in a prior judgement be excluded.
		return JudgeAbnormal(data,abnormal,dateTime,dataJudgeState, conType, ucl, lcl, greenUcl, greenLcl, title);
	}
	
	/**
	 * 判断异常，需要根据各异常准则和控制图类型值选择相应准则执行,判断数据异常情况，给出有参与判异的数据异常情况
	 * @param data 数据
	 * @param abnormal 判异准则
	 * @param dateTime 数据采样时间
	 * @param dataJudgeState 数据是否已参与判异标示：0为false，表示该数据未参与判异，1为true,表示该数据已参与判异不再重复使用
	 * @param conType 控制图类型
	 * @param ucl 上控制限
	 * @param lcl 下控制限
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 * @param title 控制图标题
	 * @return ArrayList 返回各类判异情况列表
	 */
	private static ArrayList JudgeAbnormal(double[] data, Abnormity[] abnormal,String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, double lcl, double greenUcl, double greenLcl, String title){
		ArrayList retList = new ArrayList();
		
		// Criteria run in array order and each appends to the same list; a number outside 1 to 4
		// is silently skipped.
		for(int i=0; i<abnormal.length; i++){
			
			switch (abnormal[i].getAbnormity()){
			case 1:
				retList = PreJudgeAbnormalUtil.BaseAbnormal1(data,abnormal[i],dateTime,dataJudgeState, conType, ucl, lcl, greenUcl, greenLcl, title, retList);
				break;
				
			case 2:
				retList = PreJudgeAbnormalUtil.BaseAbnormal2(data,abnormal[i],dateTime,dataJudgeState, conType, ucl, lcl, greenUcl, greenLcl, title, retList);
				break;
			
			case 3:
				retList = PreJudgeAbnormalUtil.BaseAbnormal3(data,abnormal[i],dateTime,dataJudgeState, conType, ucl, lcl, greenUcl, greenLcl, title, retList);
				break;
			
			case 4:
				retList = PreJudgeAbnormalUtil.BaseAbnormal4(data,abnormal[i],dateTime,dataJudgeState, conType, ucl, lcl, greenUcl, greenLcl, title, retList);
				break;
			}
		}
		
		return retList;
	}
}
