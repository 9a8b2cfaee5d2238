/*
 * Holds what is needed to draw a count-type control chart: the plotted values, per-point control
 * limits, abnormal-point flags and chart settings, on top of the fields inherited from
 * ControlBaseElement. It is a plain bean whose getters and setters pass array references straight
 * through.
 */
package com.pelririx.spc.jsanalyse.model;

import com.pelririx.spc.model.ControlBaseElement;

import java.io.Serializable;

/**
 * 计数型控制图作图参数
 */
public class JSControlChartParam extends ControlBaseElement implements Serializable {
	private double[] dataArray;	//数据
	/**
	 * Holds one limit per point, so the limit can differ from sample to sample.
	 */
	private double[] uclArray;	//逐点控制上限(p图、u图)
	private double[] lclArray;	//逐点控制下限(p图、u图)
	private boolean caseSelect;	//是否选控图
	private int chartType;	//控制图类型
	private int samplingNum;	//样本容量
	/**
	 * True marks an abnormal point.
	 */
	private boolean[] abnormalPos;	//异常点位置

	public double[] getDataArray() {
		return dataArray;
	}
	public void setDataArray(double[] dataArray) {
		this.dataArray = dataArray;
	}
	public double[] getUclArray() {
		return uclArray;
	}
	public void setUclArray(double[] uclArray) {
		this.uclArray = uclArray;
	}
	public double[] getLclArray() {
		return lclArray;
	}
	public void setLclArray(double[] lclArray) {
		this.lclArray = lclArray;
	}
	public boolean getCaseSelect() {
		return caseSelect;
	}
	public void setCaseSelect(boolean caseSelect) {
		this.caseSelect = caseSelect;
	}
	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public int getSamplingNum() {
		return samplingNum;
	}
	public void setSamplingNum(int samplingNum) {
		this.samplingNum = samplingNum;
	}
	public boolean[] getAbnormalPos() {
		return abnormalPos;
	}
	public void setAbnormalPos(boolean[] abnormalPos) {
		this.abnormalPos = abnormalPos;
	}
}
