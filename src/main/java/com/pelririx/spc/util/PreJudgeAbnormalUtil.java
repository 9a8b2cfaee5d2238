/*
 * Scans a series of measurements for runs of consecutive points that fall in a band set by the
 * control limits ucl/lcl and the inner limits greenUcl/greenLcl. Each matching run that qualifies
 * becomes one AbnormalForRealTime record in the caller's list. Each public BaseAbnormalN method
 * uses conType to pick one or two private scanners. All scanners share the same run-counting loop,
 * differ only in their band test, and report through addForm. Records accumulate in retList, which
 * is also returned, so several checks can be chained on one list.
 */
package com.pelririx.spc.util;

import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

public class PreJudgeAbnormalUtil {

	/**
	 * conType 1 tests both sides in one scan, so a run may mix points above ucl and below lcl. 2
	 * tests only above ucl and 3 only below lcl. Any other value leaves retList untouched.
	 */
	public static ArrayList BaseAbnormal1(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		switch(conType) {
		case 1:
			BaseAbnormal1D(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 2:
			BaseAbnormal1U(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 3:
			BaseAbnormal1L(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		default:
			break;
		}
		return retList;
	}
	/**
	 * A run grows while points lie strictly above ucl or strictly below lcl; a point exactly on a
	 * limit ends it. A run is reported only if its length reaches param1 and at least one of its
	 * first param1 points is not flagged in dataJudgeState, so a null dataJudgeState lets every
	 * long enough run count. When dataJudgeState or dateTime is non-null, it needs at least
	 * data.length entries.
	 */
	private static void BaseAbnormal1D(double[] data, Abnormity abnormal, String[] dateTime, boolean[] dataJudgeState,
			double ucl, double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超上限ucl或下限lcl
		int num = 0;
		int param1 = abnormal.getParam1();
		boolean dataState = true;//无异常
		// The extra pass at j == data.length acts as a sentinel: it falls into the else branch, so
		// a run that reaches the last point is still closed and reported.
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && (data[j]>ucl || data[j]<lcl)) {
				// Only the first param1 points of a run decide it; later points are counted but
				// not checked.
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				// Positions are 1-based: the run covers indices j-num to j-1. With param1 = 3 and
				// points 2 to 5 beyond the limits, j = 6 gives num = 4, start 3, end 6, and the
				// time of index 5.
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	
	/**
	 * Same scan as BaseAbnormal1D, but only points strictly above ucl extend a run.
	 */
	private static void BaseAbnormal1U(double[] data, Abnormity abnormal, String[] dateTime, boolean[] dataJudgeState,
			double ucl, double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超上限ucl
		int num = 0;
		int param1 = abnormal.getParam1();
		boolean dataState = true;//无异常
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && (data[j]>ucl)) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	
	/**
	 * Same scan as BaseAbnormal1D, but only points strictly below lcl extend a run.
	 */
	private static void BaseAbnormal1L(double[] data, Abnormity abnormal, String[] dateTime, boolean[] dataJudgeState,
			double ucl, double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超下限lcl
		int num = 0;
		int param1 = abnormal.getParam1();
		boolean dataState = true;//无异常
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && (data[j]<lcl)) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	
	/**
	 * conType 1 looks for runs between the inner and control limits on either side; 2 and 3 both
	 * look for runs strictly inside lcl and ucl; other values add nothing.
	 */
	public static ArrayList BaseAbnormal2(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		switch(conType) {
		case 1:
			BaseAbnormal2D(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 2:
			BaseAbnormal2UL(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 3:
			BaseAbnormal2UL(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		default:
			break;
		}
		return retList;
	}
	/**
	 * A point extends the run if it lies strictly between greenUcl and ucl or strictly between lcl
	 * and greenLcl. Both sides feed one run. With ucl 10 and greenUcl 8, a value of 9 matches,
	 * while 8 or 10 does not.
	 */
	private static void BaseAbnormal2D(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超WS上限greenUcl且不超上限ucl或超WS下限greenLcl且不超下限lcl
		int num = 0;
		int param1 = abnormal.getParam1();
		double uclYe = greenUcl;
		double lclYe = greenLcl;
		boolean dataState = true;//无异常
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && ((data[j]>uclYe && data[j]<ucl)||(data[j]>lcl && data[j]<lclYe))) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	/**
	 * Matches points strictly between lcl and ucl, ignoring the inner limits; otherwise the scan
	 * is the same as BaseAbnormal1D.
	 */
	private static void BaseAbnormal2UL(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中在下限lcl与上限ucl之间
		int num = 0;
		int param1 = abnormal.getParam1();
		boolean dataState = true;//无异常
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && ((data[j]>lcl && data[j]<ucl))) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	
	/**
	 * Unlike BaseAbnormal1 with conType 1, this scans the two sides separately, so a run must stay
	 * on one side to count. Upper-side records are added before lower-side ones.
	 */
	public static ArrayList BaseAbnormal3(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		switch(conType) {
		case 1:
			BaseAbnormal1U(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			BaseAbnormal1L(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 2:
			BaseAbnormal1U(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 3:
			BaseAbnormal1L(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		default:
			break;
		}
		return retList;
	}
	
	/**
	 * conType 1 scans the upper and lower inner-to-control bands separately, so a run must stay on
	 * one side; 2 and 3 use the in-limits scan, as BaseAbnormal2 does.
	 */
	public static ArrayList BaseAbnormal4(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, int conType, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		switch(conType) {
		case 1:
			BaseAbnormal4U(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			BaseAbnormal4L(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 2:
			BaseAbnormal2UL(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		case 3:
			BaseAbnormal2UL(data, abnormal, dateTime, dataJudgeState, ucl, lcl, greenUcl, greenLcl, title, retList);
			break;
		default:
			break;
		}
		return retList;
	}
	/**
	 * Run scan in which only points strictly between greenUcl and ucl extend a run.
	 */
	private static void BaseAbnormal4U(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超WS上限greenUcl且不超上限ucl
		int num = 0;
		boolean dataState = true;//无异常
		int param1 = abnormal.getParam1();
		double uclYe = greenUcl;
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && ((data[j]>uclYe && data[j]<ucl))) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	/**
	 * Run scan in which only points strictly between lcl and greenLcl extend a run.
	 */
	private static void BaseAbnormal4L(double[] data, Abnormity abnormal,
			String[] dateTime, boolean[] dataJudgeState, double ucl, 
			double lcl, double greenUcl, double greenLcl, String title, ArrayList retList) {
		//连续n点或n点中超WS下限greenLcl且不超下限lcl
		int num = 0;
		boolean dataState = true;
		int param1 = abnormal.getParam1();
		double lclYe = greenLcl;
		for(int j=0; j<data.length+1; j++) {
			if (j<data.length && data[j]>lcl && data[j]<lclYe) {
				if(num<param1 && (dataJudgeState==null || !dataJudgeState[j])) {
					dataState = false;
				}
				num++;
			}
			else {
				if(num>=param1 && !dataState) {
					//保存异常
					addForm(j-num+1, j, title, abnormal.getAbnormityCN(), abnormal.getAbnormity(), dateTime==null?null:dateTime[j-1], retList);
				}
				dataState = true;
				num = 0;
			}
		}
	}
	
	/**
	 * Builds one record from the 1-based run bounds, the check's names and type, and the time of
	 * the run's last point, which is null when no times were given, then appends it to list.
	 */
	private static void addForm(int startPos, int endPos, String title,
			String abnorCN, int abnorType, String happenTime, ArrayList list) {
		AbnormalForRealTime abnormalForRealTime = new AbnormalForRealTime();
		abnormalForRealTime.setStartPosition(startPos);
		abnormalForRealTime.setEndPosition(endPos);
		abnormalForRealTime.setTitle(title);
		abnormalForRealTime.setAbnormityCN(abnorCN);
		abnormalForRealTime.setAbnormity(abnorType);
		abnormalForRealTime.setHappenTime(happenTime);
		list.add(abnormalForRealTime);
	}
}
