/*
 * Turns three parallel arrays of abnormal flags (up, low, CS) into a list of DiagnosesOfSPD
 * entries, one per data group abnormal on at least one flag. judgeType maps the flag triple to
 * codes 1 to 8, where 8 means none is set. Groups coded 8, or flagged true in judgeData, are left
 * out.
 */
package com.pelririx.spd.util;

import com.pelririx.spd.model.DiagnosesOfSPD;

import java.util.ArrayList;

/**
 * com.pelririx.spd.util确定需要诊断的点，对应于诊断原始数据中的每组数据
 */

public class Diagnoses {
	/**
	 * The loop runs over judgeUp's length, so judgeLow, judgeCS and any non-null time or judgeData
	 * must be at least that long. Example: up {true,false}, low {false,false}, CS {false,true}
	 * gives type 4 at place 1 and type 7 at place 2.
	 */
	public static ArrayList Diagnoses(boolean[] judgeUp,boolean[] judgeLow,boolean[] judgeCS,String[] time,boolean[] judgeData,String title){		
		ArrayList list=new ArrayList();
		int number=judgeUp.length;
		for (int i = 0; i < number; i++) {
			int type=judgeType(judgeUp[i], judgeLow[i], judgeCS[i]);
			if (type==8) {
				continue;
			}else if (judgeData!=null&&judgeData[i]) {
				continue;
			}else {
				DiagnosesOfSPD model=new DiagnosesOfSPD();
				model.setType(type);
				// Places are 1-based group positions.
				model.setHappenPlace(i+1);
				if (time!=null) {
					model.setHappenTime(time[i]);
				}
				model.setTitle(title);
				list.add(model);
			}
		}
		return list;
	}
	
	/**
	 * Same result without times, so happenTime is never set.
	 */
	public static ArrayList Diagnoses(boolean[] judgeUp,boolean[] judgeLow,boolean[] judgeCS,boolean[] judgeData,String title){
		return Diagnoses(judgeUp, judgeLow, judgeCS, null, judgeData, title);
	}
	
	/**
	 * The up flag splits codes 1-4 from 5-8, and then the low and CS flags pick within each half.
	 */
	private static int judgeType(boolean isUpUnnormal,boolean isLowUnnormal,boolean isCSUnnormal){
		if (isUpUnnormal) {
			if (isLowUnnormal) {
				if (isCSUnnormal) {
					return 1;//上下中合判异
				}else {
					return 2;//上下判异
				}
			}else {
				if (isCSUnnormal) {
					return 3;//上中判异
				}else {
					return 4;//上判异
				}
			}
		}else {
			if (isLowUnnormal) {
				if (isCSUnnormal) {
					return 5;//下中判异
				}else {
					return 6;//下判异
				}
			}else {
				if (isCSUnnormal) {
					return 7;//只中判异
				}else {
					return 8;//正常
				}
			}
		}
	}

}
