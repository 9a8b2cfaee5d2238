/*
 * Describes one control-chart anomaly as numeric codes: a chart type, a rule code and up to two
 * counts. getAbnormityCN turns these codes into a Chinese sentence. The constructor fixes the
 * chart type, though the setter can change it later. abnormityNum is stored but never used in the
 * text.
 */
package com.pelririx.spc.model;

import java.io.Serializable;

public class Abnormity implements Serializable{
	private int abnormity;
	private String abnormityCN;
	private int abnormityNum;
	private int chartType;
	private int param1;
	private int param2;
	
	public Abnormity(int chartType){
		this.chartType = chartType;
	}
	
	public int getAbnormity() {
		return abnormity;
	}

	/**
	 * Builds the text from chartType and abnormity on each call. Any combination with no matching
	 * case gives an empty string. Example: chartType 1, abnormity 5, param1 3 and param2 2 give
	 * "连续3点中有2点落在中心线同一侧的B区以外".
	 */
	public String getAbnormityCN() {
		StringBuffer abnormityBuffer = new StringBuffer();
		switch(chartType){
		// Chart type 1 knows eight rule codes, and only codes 5 and 6 also print param2.
		case 1:
		switch(abnormity){
		case 1:
			abnormityBuffer.append("连续").append(param1).append("点落在A区以外");
			break;
		case 2:
			abnormityBuffer.append("连续").append(param1).append("点落在中心线同一侧");
			break;
		case 3:
			abnormityBuffer.append("连续").append(param1).append("点递增或递减");
			break;
		case 4:
			abnormityBuffer.append("连续").append(param1).append("点中相邻点交替上下");
			break;
		case 5:
			abnormityBuffer.append("连续").append(param1).append("点中有").append(param2).append("点落在中心线同一侧的B区以外");
			break;
		case 6:
			abnormityBuffer.append("连续").append(param1).append("点中有").append(param2).append("点落在中心线同侧的C区以外");
			break;
		case 7:
			abnormityBuffer.append("连续").append(param1).append("点落在中心线两侧的C区内");
			break;
		case 8:
			abnormityBuffer.append("连续").append(param1).append("点落在中心线两侧且无一在C区内");
			break;
		}
		  break;
		// Chart type 2 uses the same wording as the first four type-1 rules.
		case 2:
		 switch(abnormity){
		  case 1:
			abnormityBuffer.append("连续").append(param1).append("点落在A区以外");
			break;
		  case 2:
			abnormityBuffer.append("连续").append(param1).append("点落在中心线同一侧");
			break;
		  case 3:
			abnormityBuffer.append("连续").append(param1).append("点递增或递减");
			break;
		  case 4:
			abnormityBuffer.append("连续").append(param1).append("点中相邻点交替上下");
			break;
		 }
		  break;
		// Chart type 3 describes consecutive points in the red or yellow band. It is the last
		// case, so it needs no break.
		case 3:
		 switch(abnormity){
		  case 1:
			abnormityBuffer.append("连续").append(param1).append("点在红带");
			break;
		  case 2:
			abnormityBuffer.append("连续").append(param1).append("点在黄带");
			break;
		 }
		}
		// The field is overwritten on each call and holds the text of the most recent call.
		abnormityCN = abnormityBuffer.toString();
		return abnormityCN;
	}

	public int getAbnormityNum() {
		return abnormityNum;
	}

	public int getChartType() {
		return chartType;
	}

	public int getParam1() {
		return param1;
	}

	public int getParam2() {
		return param2;
	}

	public void setAbnormity(int abnormity) {
		this.abnormity = abnormity;
	}

	public void setAbnormityNum(int abnormityNum) {
		this.abnormityNum = abnormityNum;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	public void setParam1(int param1) {
		this.param1 = param1;
	}

	public void setParam2(int param2) {
		this.param2 = param2;
	}
}
