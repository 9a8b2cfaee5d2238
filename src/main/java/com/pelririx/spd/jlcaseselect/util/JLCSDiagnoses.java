package com.pelririx.spd.jlcaseselect.util;

import com.pelririx.spc.jlanalyse.util.JLJudgeAbnormity;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spd.util.Diagnoses;

import java.util.ArrayList;

/**
 * <p>Description: 选控诊断显示  API 接口类</p>
 */
public class JLCSDiagnoses {
	
	/**
	 * 个值选控诊断
	 * @param dataUp 要素一的原始数据(合格环数)
	 * @param dataLow 要素二的原始数据(合格环数)
	 * @param dataCS 系统数据（合计数据）
	 * @param abnormal 异常分析点
	 * @param dateTime 时间
	 * @param dataJudgeState 数据判断状态 true：合格 flase：不合格
	 * @param uclUp 要素一控制上限
	 * @param lclUp 要素一控制下限
	 * @param clUp 要素一中心线
	 * @param uclLow 要素二控制上限
	 * @param lclLow 要素二控制下限
	 * @param clLow 要素二中心线
	 * @param uclCS 系统数据（合计数据）控制上限
	 * @param lclCS 系统数据（合计数据）控制下限
	 * @param clCS 系统数据（合计数据）中心线
	 * @return ArrayList<br>
	 * 0 ： String[3][]<br>
	 * 诊断的每个小标题、预测、对策<br>
	 * 
	 * @param title 图标名称
	 * 1 ： String[][]<br>
	 * plot.add(imgPath, imgTitle)<br>
	 * 诊断涉及的图表的名称和路径。图表路径为标准VK路径，图表名称不可为null<br>
	 * 
	 * 2 ： String[][]<br>
	 * plot.addCont(url, title)<br>
	 * 诊断的结论 -> 都是有一条条的文本组成的<br>
	 * <br>
	 */
	public static ArrayList Diagnoses(double[] dataUp, double[] dataLow, double[] dataCS, Abnormity[] abnormal, String[] dateTime, boolean[] dataJudgeState,
			double uclUp, double lclUp, double clUp, double uclLow, double lclLow, double clLow, double uclCS, double lclCS, double clCS, String title){
		// Each chart is judged against its own limits with the same abnormality points.
		boolean[] abnormalUp = JLJudgeAbnormity.JudgeAbnormal(dataUp, abnormal, uclUp, lclUp, clUp);
		boolean[] abnormalLow = JLJudgeAbnormity.JudgeAbnormal(dataLow, abnormal, uclLow, lclLow, clLow);
		boolean[] abnormalCS = JLJudgeAbnormity.JudgeAbnormal(dataCS, abnormal, uclCS, lclCS, clCS);
		
		// Each point is classified on the three charts' own flags; dataLow and dataCS must have at
		// least as many points as dataUp.
		return Diagnoses.Diagnoses(abnormalUp, abnormalLow, abnormalCS, dateTime, dataJudgeState, title);
	}
}
