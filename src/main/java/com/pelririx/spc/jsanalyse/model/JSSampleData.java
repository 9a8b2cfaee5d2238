/*
 * Holds one sample of a count-type chart: its sample size, reject counts, its own control limits
 * and its sampling time.
 */
package com.pelririx.spc.jsanalyse.model;

import java.io.Serializable;

/**
 * 计数型控制图的一个样本数据
 */
public class JSSampleData implements Serializable {
	private double sampleQuantity;	//抽样数
	/**
	 * Judged against the fixed limits for types 5 and 7, or for any type when caseSelect is set.
	 */
	private double rejectNumber;	//不良数
	/**
	 * Judged together with upLine and lowLine for the other types.
	 */
	private double unitRejectNumber;	//单位不良数(不良率)
	/**
	 * Read only when limits are per sample, so its value is ignored when fixed limits apply.
	 */
	private double upLine;	//该样本的控制上限(p图、u图)
	private double lowLine;	//该样本的控制下限(p图、u图)
	private String samplingTime;	//抽样时间
	private boolean judgeState;	//是否用于受控分析

	public double getSampleQuantity() {
		return sampleQuantity;
	}
	public void setSampleQuantity(double sampleQuantity) {
		this.sampleQuantity = sampleQuantity;
	}
	public double getRejectNumber() {
		return rejectNumber;
	}
	public void setRejectNumber(double rejectNumber) {
		this.rejectNumber = rejectNumber;
	}
	public double getUnitRejectNumber() {
		return unitRejectNumber;
	}
	public void setUnitRejectNumber(double unitRejectNumber) {
		this.unitRejectNumber = unitRejectNumber;
	}
	public double getUpLine() {
		return upLine;
	}
	public void setUpLine(double upLine) {
		this.upLine = upLine;
	}
	public double getLowLine() {
		return lowLine;
	}
	public void setLowLine(double lowLine) {
		this.lowLine = lowLine;
	}
	public String getSamplingTime() {
		return samplingTime;
	}
	public void setSamplingTime(String samplingTime) {
		this.samplingTime = samplingTime;
	}
	public boolean getJudgeState() {
		return judgeState;
	}
	public void setJudgeState(boolean judgeState) {
		this.judgeState = judgeState;
	}
}
