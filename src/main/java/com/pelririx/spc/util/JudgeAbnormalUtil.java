/*
 * Scans a series of measurements for run-based control-chart patterns and appends one
 * AbnormalForRealTime record per detected run or window to the caller's list, which each method
 * also returns so several rules can collect into one list. Each method reads its run length (and,
 * for the window rules, a hit count) from the Abnormity argument, gives positions 1-based, and
 * copies the title and the rule's names onto the record. An optional boolean array marks points as
 * already judged: a run is reported only if the array is null or a point leading up to the
 * threshold is unmarked. The methods share no state, so call order only decides the order of
 * records in the list.
 */
package com.pelririx.spc.util;

import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

public class JudgeAbnormalUtil {
	//连续n个点超出控制上限或控制下限
	public static ArrayList BaseAbnormal1(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double[] ucl,double[] lcl,String title,ArrayList retList){
		// num is the length of the current run of points outside the limits, and param1 is the run
		// length that counts as abnormal; a point exactly on a limit is inside.
		int num = 0,param1=abnormal.getParam1();
		boolean dataState=true;
		// j goes up to data.length, so the last pass has no point and closes a run that reaches
		// the final value; ucl, lcl and any dataJudgeState array must be at least as long as data.
		for(int j=0;j<=data.length;j++){
			if(j<data.length&&(data[j] > ucl[j] || data[j] < lcl[j])){
				// dataState turns false when any of the run's first param1 points is unmarked, so
				// a run whose leading points were all judged before is not reported again; later
				// points never change it.
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState=false;
				num++;
			}else{
				// Reached at the first in-limit point or on the closing pass, so a run of any
				// length becomes a single record.
				if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					// j is one past the run's last index, so j-num+1 and j are its 1-based first
					// and last positions: with param1=2 and indexes 3 and 4 out of limits, closing
					// at j=5 gives start 4 and end 5.
					abnormalForRealTime.setStartPosition(j-num+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					// dateTime[j-1] is the time of the run's last point.
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 0;
			}
		}
		return retList;
	}
	/**
	 * Same scan as the overload above, but one fixed pair of limits applies to every point.
	 */
	public static ArrayList BaseAbnormal1(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double ucl,double lcl,String title,ArrayList retList){
		int num = 0,param1=abnormal.getParam1();
		boolean dataState=true;
		for(int j=0;j<=data.length;j++){
			if(j<data.length&&(data[j] > ucl || data[j] < lcl)){
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState=false;
				num++;
			}else{
				if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 0;
			}
		}
		return retList;
	}
	//连续n个点集中在中心线一侧
	public static ArrayList BaseAbnormal2(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double cl,String title,ArrayList retList){
		// num and num2 count the current runs above and below cl, each with its own dataState
		// flag; both tests run on every j, so the two sides are tracked independently.
		int num=0,num2=0;
		boolean dataState=true;
		boolean dataState2=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1();
		for(int j=0;j<=dataLength;j++){
			// A point equal to cl fails both side tests and ends both runs.
			if(j<dataLength&&data[j] > cl){
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState=false;			
				num++;
			}else{
				// Closes the same way as the limit rule: start j-num+1, end j, and the time of
				// point j-1.
				if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 0;	
			}
			
			if(j<dataLength&&data[j] <cl){
				if(num2<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState2=false;
				num2++;
			}else{
				if(num2>=param1&&dataState2==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num2+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState2=true;
				num2 = 0;
			}
		}
		return retList;
	}
	//连续n个点递增或递减
	public static ArrayList BaseAbnormal3(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,String title,ArrayList retList){
		// These runs count points, not steps: each run starts at 1 and every strictly rising (num)
		// or strictly falling (num2) pair adds one point, so param1 is a number of points.
		int num=1,num2=1;
		boolean dataState=true;
		boolean dataState2=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1();
		// The pass at j = dataLength-1 has no next point and only closes open runs; an empty
		// series never enters the loop.
		for(int j=0;j<=dataLength-1;j++){
			// Equal neighbours end both the rising and the falling run.
			if(j<dataLength-1&&data[j] < data[j+1]){
				// A step counts as new if either of its two points is unmarked.
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]||!dataJudgeState[j+1]))dataState=false;
				num++;
			}else{
				 if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					// When the step after point j fails, the run ends at point j: for data 1,2,3,2
					// with param1=3, j=2 closes num=3, giving start 1, end 3 and the time of index
					// 2.
					abnormalForRealTime.setStartPosition(j-num+2);
					abnormalForRealTime.setEndPosition(j+1);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 1;	
			}
			
			// The falling run uses the same position arithmetic as the rising one.
			if(j<dataLength-1&&data[j] > data[j+1] ){
				if(num2<param1&&(dataJudgeState==null||!dataJudgeState[j]||!dataJudgeState[j+1]))dataState2=false;
				num2++;
			}else{
				if(num2>=param1&&dataState2==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num2+2);
					abnormalForRealTime.setEndPosition(j+1);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j]);
					
					retList.add(abnormalForRealTime);
				}
				dataState2=true;
				num2 = 1;
			}
		}
		return retList;
	}
	//连续n个点交替上升、下降
	public static ArrayList BaseAbnormal4(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,String title,ArrayList retList){
		// num starts at 2 because alternation needs a first pair; each triple whose middle point
		// is a strict peak or valley adds one point.
		int num=2;
		boolean dataState=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1();
		// The pass at j = dataLength-2 only closes an open run; with fewer than two values the
		// loop never runs.
		for(int j=0;j<=dataLength-2;j++){
			if(j<dataLength-2&&((data[j]>data[j+1]&&data[j+1]<data[j+2]) || (data[j]<data[j+1]&&data[j+1]>data[j+2]))){
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]||!dataJudgeState[j+1]||!dataJudgeState[j+2]))dataState=false;
				num++;
			}else{
					if(num>=param1&&dataState==false){
						AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
						// The run ends at point j+1: for data 1,3,2,4,4 with param1=4, the triples
						// at j=0 and j=1 alternate and the flat step fails at j=2, giving num=4,
						// start 1, end 4 and dateTime[3].
						abnormalForRealTime.setStartPosition(j-num+3);
						abnormalForRealTime.setEndPosition(j+2);
						abnormalForRealTime.setTitle(title);
						abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
						abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
						abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j+1]);
						
						retList.add(abnormalForRealTime);
					}
					dataState=true;
					num = 2;
				}
		}
		return retList;
	}

	//连续n点中有m点落在中心线同一侧的B区以外  (控制上限-中心线)(中心线-控制下限)
	public static ArrayList BaseAbnormal5(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double ucl,double lcl,double cl,String title,ArrayList retList){
		// ys[0] and ys[1] sit two-thirds of the way from cl to ucl and to lcl: ucl=13, cl=10,
		// lcl=7 gives 12 and 8, and only values strictly beyond them are hits.
		double[] ys=new double[2];
		ys[0]=(ucl-cl)*2/3+cl;	
		ys[1]=cl-(cl-lcl)*2/3;
		int num=0;
		boolean dataState=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1(),param2=abnormal.getParam2();
		//中心线同一侧
		for(int j=0;j<dataLength-param1+1;j++){
			num=0;
			dataState=true;
			for(int k=j;k<=j+param1-1;k++){
				// The marked-state test runs before the hit test, so any unmarked point, hit or
				// not, met while fewer than param2 hits have been seen makes the window new.
				if(num<param2&&(dataJudgeState==null||!dataJudgeState[k]))dataState=false;
				if(data[k] > ys[0]){
					num++;
				}
			}
			if(num>=param2&&dataState==false){
				AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
				abnormalForRealTime.setStartPosition(j+1);
				abnormalForRealTime.setEndPosition(j+param1);
				abnormalForRealTime.setTitle(title);
				abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
				abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
				abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j+param1-1]);
				
				retList.add(abnormalForRealTime);
				// Adding param1-1, plus the loop step, starts the next window right after this
				// one, so reported windows on one side never overlap; an unmatched window moves on
				// by one.
				j=j+param1-1;
			}
		}
		// The lower side gets its own pass, so its records follow all upper-side records and a
		// window never mixes hits from both sides.
		for(int j=0;j<dataLength-param1+1;j++){
			num=0;
			dataState=true;
			for(int k=j;k<=j+param1-1;k++){
				if(num<param2&&(dataJudgeState==null||!dataJudgeState[k]))dataState=false;
				if(data[k] < ys[1]){
					num++;
				}
			}
			if(num>=param2&&dataState==false){
				AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
				abnormalForRealTime.setStartPosition(j+1);
				abnormalForRealTime.setEndPosition(j+param1);
				abnormalForRealTime.setTitle(title);
				abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
				abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
				abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j+param1-1]);
				
				retList.add(abnormalForRealTime);
				j=j+param1-1;
			}
		}
		return retList;
	}
	
	//连续n点中有m点落在中心线同一侧的C区以外 (控制上限-中心线)(中心线-控制下限)
	public static ArrayList BaseAbnormal6(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double ucl,double lcl,double cl,String title,ArrayList retList){
		double[] ys=new double[2];
		// With the one-third bounds, ucl=13, cl=10, lcl=7 gives 11 and 9; windowing, skipping and
		// the two-pass order are the same as in the two-thirds rule.
		ys[0]=(ucl-cl)/3+cl;	
		ys[1]=cl-(cl-lcl)/3;
		int num=0;
		boolean dataState=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1(),param2=abnormal.getParam2();
		//中心线同一侧
		for(int j=0;j<dataLength-param1+1;j++){
			num=0;
			dataState=true;
			for(int k=j;k<=j+param1-1;k++){
				if(num<param2&&(dataJudgeState==null||!dataJudgeState[k]))dataState=false;
				if(data[k]  > ys[0]){
					num++;
				}
			}
			if(num>=param2&&dataState==false){
				AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
				abnormalForRealTime.setStartPosition(j+1);
				abnormalForRealTime.setEndPosition(j+param1);
				abnormalForRealTime.setTitle(title);
				abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
				abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
				abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j+param1-1]);
				
				retList.add(abnormalForRealTime);
				j=j+param1-1;
			}
		}
		for(int j=0;j<dataLength-param1+1;j++){
			num=0;
			dataState=true;
			for(int k=j;k<=j+param1-1;k++){
				if(num<param2&&(dataJudgeState==null||!dataJudgeState[k]))dataState=false;
				if(data[k] < ys[1]){
					num++;
				}
			}
			if(num>=param2&&dataState==false){
				AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
				abnormalForRealTime.setStartPosition(j+1);
				abnormalForRealTime.setEndPosition(j+param1);
				abnormalForRealTime.setTitle(title);
				abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
				abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
				abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j+param1-1]);
				
				retList.add(abnormalForRealTime);
				j=j+param1-1;
			}
		}
		
		return retList;
	}
	
	//连续n点落在中心线两侧的C区内  (控制上限-中心线)(中心线-控制下限)
	public static ArrayList BaseAbnormal7(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double ucl,double lcl,double cl,String title,ArrayList retList){
		double[] ys=new double[2];
		ys[0]=(ucl-cl)/3+cl;	
		ys[1]=cl-(cl-lcl)/3;
		int num=0;
		boolean dataState=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1();
		for(int j=0;j<=dataLength;j++){
			// Both bounds are strict, so a point exactly on a bound ends the run, while a point
			// equal to cl counts.
			if(j<dataLength&&data[j] > ys[1]&&data[j] < ys[0]){
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState=false;
				num++;
			}else{
				// Positions and time follow the limit rule: start j-num+1, end j, time of point
				// j-1.
				if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 0;
			}
		}
		return retList;
	}
	
	//连续n点落在中心线两侧且无一点在C区内  (控制上限-中心线)(中心线-控制下限)
	public static ArrayList BaseAbnormal8(double data[],Abnormity abnormal,String[] dateTime,boolean[] dataJudgeState,double ucl,double lcl,double cl,String title, ArrayList retList){
		double[] ys=new double[2];
		ys[0]=(ucl-cl)/3+cl;	
		ys[1]=cl-(cl-lcl)/3;
		int num=0;
		boolean dataState=true;
		int dataLength = data.length;
		int param1=abnormal.getParam1();
		for(int j=0;j<=dataLength;j++){
			// A run may mix points above and below; a point exactly on a bound counts neither here
			// nor in the inside-band rule, and it ends the run.
			if(j<dataLength&&(data[j] > ys[0] || data[j] < ys[1])){
				if(num<param1&&(dataJudgeState==null||!dataJudgeState[j]))dataState=false;
				num++;
			}else{
				if(num>=param1&&dataState==false){
					AbnormalForRealTime abnormalForRealTime=new AbnormalForRealTime();
					abnormalForRealTime.setStartPosition(j-num+1);
					abnormalForRealTime.setEndPosition(j);
					abnormalForRealTime.setTitle(title);
					abnormalForRealTime.setAbnormityCN(abnormal.getAbnormityCN());
					abnormalForRealTime.setAbnormity(abnormal.getAbnormity());
					abnormalForRealTime.setHappenTime(dateTime==null?null:dateTime[j-1]);
					
					retList.add(abnormalForRealTime);
				}
				dataState=true;
				num = 0;
			}
		}
		return retList;
	}
}
