/*
 * Holds one subgroup of a measurement chart: its raw values, sampling time and precomputed
 * statistics. JLcalculator and JLEliminateData read these statistics as given and never recompute
 * them from data.
 */
package com.pelririx.spc.jlanalyse.model;

import java.io.Serializable;

/**
 * 计量型控制图的一个样本(子组)数据及其统计量
 */
public class JLSampleData implements Serializable {
	private double[] data;	//样本数据
	private String samplingTime;	//抽样时间
	/**
	 * JLcalculator skips samples where this is false, while JLEliminateData judges every sample
	 * regardless.
	 */
	private boolean judgeState;	//是否用于受控分析
	private double max;	//最大值
	private double min;	//最小值
	private double average;	//平均值
	/**
	 * For individual charts, the value stored on the list's first sample is never read.
	 */
	private double r;	//极差(单值图为移动极差)
	private double sSquare;	//样本方差
	private double s;	//标准差
	private double median;	//中位数

	public double[] getData() {
		return data;
	}
	public void setData(double[] data) {
		this.data = data;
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
	public double getMax() {
		return max;
	}
	public void setMax(double max) {
		this.max = max;
	}
	public double getMin() {
		return min;
	}
	public void setMin(double min) {
		this.min = min;
	}
	public double getAverage() {
		return average;
	}
	public void setAverage(double average) {
		this.average = average;
	}
	public double getR() {
		return r;
	}
	public void setR(double r) {
		this.r = r;
	}
	public double getSSquare() {
		return sSquare;
	}
	public void setSSquare(double sSquare) {
		this.sSquare = sSquare;
	}
	public double getS() {
		return s;
	}
	public void setS(double s) {
		this.s = s;
	}
	public double getMedian() {
		return median;
	}
	public void setMedian(double median) {
		this.median = median;
	}
}
