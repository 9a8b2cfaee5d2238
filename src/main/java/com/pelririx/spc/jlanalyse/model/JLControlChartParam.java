/*
 * Holds what is needed to draw a two-panel measurement control chart: values, three control lines
 * and point flags for both the upper and the lower panel, plus titles and sample settings, on top
 * of the fields inherited from ControlBaseElement. It is a plain bean with no logic. Each getter
 * and setter passes the stored reference or value straight through, so arrays are shared with the
 * caller.
 */
package com.pelririx.spc.jlanalyse.model;

import com.pelririx.spc.model.ControlBaseElement;

import java.io.Serializable;

/**
 * 计量型控制图作图参数：上图(均值/中位数/单值)与下图(极差/标准差/移动极差)的数据、控制限及异常点
 */
public class JLControlChartParam extends ControlBaseElement implements Serializable {
	/**
	 * Values for the upper panel; its limits are ucl1, cl1 and lcl1.
	 */
	private double[] arrayx;	//上图数据
	/**
	 * Values for the lower panel; its limits are ucl2, cl2 and lcl2.
	 */
	private double[] arrayy;	//下图数据
	private String titleY;	//Y轴标题
	private String upTitle;	//上图名称
	private String lowTitle;	//下图名称
	private int samplingNum;	//样本容量
	private int chartType;	//控制图类型
	private double ucl1;	//上图控制上限
	private double lcl1;	//上图控制下限
	private double cl1;	//上图中心线
	private double ucl2;	//下图控制上限
	private double lcl2;	//下图控制下限
	private double cl2;	//下图中心线
	/**
	 * Flags for the upper panel, where true marks an abnormal point.
	 */
	private boolean[] abnormalPosUp;	//上图异常点位置
	private boolean[] abnormalPosDow;	//下图异常点位置
	/**
	 * Boxed so a missing specification can be null, unlike the primitive limits, which default to
	 * 0.
	 */
	private Double tu;	//理论上限规格
	private Double tl;	//理论下限规格

	public double[] getArrayx() {
		return arrayx;
	}
	public void setArrayx(double[] arrayx) {
		this.arrayx = arrayx;
	}
	public double[] getArrayy() {
		return arrayy;
	}
	public void setArrayy(double[] arrayy) {
		this.arrayy = arrayy;
	}
	public String getTitleY() {
		return titleY;
	}
	public void setTitleY(String titleY) {
		this.titleY = titleY;
	}
	public String getUpTitle() {
		return upTitle;
	}
	public void setUpTitle(String upTitle) {
		this.upTitle = upTitle;
	}
	public String getLowTitle() {
		return lowTitle;
	}
	public void setLowTitle(String lowTitle) {
		this.lowTitle = lowTitle;
	}
	public int getSamplingNum() {
		return samplingNum;
	}
	public void setSamplingNum(int samplingNum) {
		this.samplingNum = samplingNum;
	}
	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public double getUcl1() {
		return ucl1;
	}
	public void setUcl1(double ucl1) {
		this.ucl1 = ucl1;
	}
	public double getLcl1() {
		return lcl1;
	}
	public void setLcl1(double lcl1) {
		this.lcl1 = lcl1;
	}
	public double getCl1() {
		return cl1;
	}
	public void setCl1(double cl1) {
		this.cl1 = cl1;
	}
	public double getUcl2() {
		return ucl2;
	}
	public void setUcl2(double ucl2) {
		this.ucl2 = ucl2;
	}
	public double getLcl2() {
		return lcl2;
	}
	public void setLcl2(double lcl2) {
		this.lcl2 = lcl2;
	}
	public double getCl2() {
		return cl2;
	}
	public void setCl2(double cl2) {
		this.cl2 = cl2;
	}
	public boolean[] getAbnormalPosUp() {
		return abnormalPosUp;
	}
	public void setAbnormalPosUp(boolean[] abnormalPosUp) {
		this.abnormalPosUp = abnormalPosUp;
	}
	public boolean[] getAbnormalPosDow() {
		return abnormalPosDow;
	}
	public void setAbnormalPosDow(boolean[] abnormalPosDow) {
		this.abnormalPosDow = abnormalPosDow;
	}
	public Double getTu() {
		return tu;
	}
	public void setTu(Double tu) {
		this.tu = tu;
	}
	public Double getTl() {
		return tl;
	}
	public void setTl(Double tl) {
		this.tl = tl;
	}
}
