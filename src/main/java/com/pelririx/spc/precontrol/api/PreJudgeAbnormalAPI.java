/*
 * Forwards pre-control abnormality checks to PreJudgeAbnormity, either as a batch over the data or
 * in real time with per-point timestamps and judged-state flags. Overloads without green lines
 * derive them at the quarter points between the two limits, and the real-time forms also pass a
 * fixed chart-name string.
 */
package com.pelririx.spc.precontrol.api;

import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.precontrol.util.PreJudgeAbnormity;

import java.util.ArrayList;

public class PreJudgeAbnormalAPI {

	public static Abnormity[] JudgeAbnormal(double[] data, Abnormity[] types, int conType, double upLine, double lowLine){
		// With upLine 10 and lowLine 2 the green lines become 8 and 4.
		double greenUpLine=(3*upLine+lowLine)/4;
		double greenLowLine=(upLine+3*lowLine)/4;
		return PreJudgeAbnormity.StatisticAbnormal(data, types, conType, upLine, lowLine, greenUpLine, greenLowLine);
	}
	
	public static Abnormity[] JudgeAbnormal(double[] data, Abnormity[] types, int conType, double upLine, double lowLine, double greenUpLine, double greenLowLine){
		return PreJudgeAbnormity.StatisticAbnormal(data, types, conType, upLine, lowLine, greenUpLine, greenLowLine);
	}
	
	public static ArrayList JudgeAbnormalRealTime(double[] data,Abnormity[] types,String[] dateTime,boolean[] abnDatas,int conType, double upLine, double lowLine){
		// Same quarter-point derivation as the batch overload.
		double greenUpLine=(3*upLine+lowLine)/4;
		double greenLowLine=(upLine+3*lowLine)/4;
		return PreJudgeAbnormity.JudgeAbnormalRealtime(data, types, dateTime, abnDatas, conType, upLine, lowLine, greenUpLine, greenLowLine,"彩虹图");
	}
	
	public static ArrayList JudgeAbnormalRealTime(double[] data,Abnormity[] types,String dateTime[],boolean[] dataJudgeState,int conType, double upLine, double lowLine, double greenUpLine, double greenLowLine){
		return PreJudgeAbnormity.JudgeAbnormalRealtime(data, types, dateTime, dataJudgeState, conType, upLine, lowLine, greenUpLine, greenLowLine,"彩虹图");
	}
	
}
