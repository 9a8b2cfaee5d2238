/*
 * Carries the input of a measurement control chart analysis: the chart type, sample size,
 * specifications and list of JLSampleData samples, together with the control limits for the mean,
 * range and standard-deviation charts. JLcalculator reads the samples and the sample size to
 * compute limits. JLEliminateData reads the samples and the stored limits to flag points. The bean
 * itself does no checking.
 */
package com.pelririx.spc.jlanalyse.model;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 计量型控制图原始数据：控制图类型、控制状态、规格、样本列表及控制限
 */
public class JLOriginalData implements Serializable {
	/**
	 * JLEliminateData judges the upper chart by median for type 3 and the lower chart by standard
	 * deviation for type 2, and type 4 shifts the lower series by one sample.
	 */
	private int chartType;	//控制图类型(1均值-极差,2均值-标准差,3中位数-极差,4单值-移动极差)
	/**
	 * Boxed, so it may be null when no state is set.
	 */
	private Integer controlState;	//控制状态(1分析用,2控制用)
	/**
	 * JLcalculator uses this as n, an index into the ConstantsOfSPC tables, so it must be within
	 * their range.
	 */
	private int sampleQuantity;	//样本容量
	private Double tu;	//理论上限规格
	private Double tl;	//理论下限规格
	private Double m;	//目标值
	/**
	 * A raw list whose elements callers cast to JLSampleData, so any other element type fails with
	 * ClassCastException.
	 */
	private ArrayList dataList;	//样本数据列表(JLSampleData)
	private boolean caseSelect;	//是否选控图
	private String formula;	//选控换算公式
	private String upTitle;	//上图名称
	private String lowTitle;	//下图名称
	/**
	 * The X limits are used for the upper chart whatever the type, including median and individual
	 * charts.
	 */
	private double XUCL;	//均值图控制上限
	private double XLCL;	//均值图控制下限
	private double XCL;	//均值图中心线
	private double RUCL;	//极差图控制上限
	private double RLCL;	//极差图控制下限
	private double RCL;	//极差图中心线
	/**
	 * The S limits are read only when chartType is 2.
	 */
	private double SUCL;	//标准差图控制上限
	private double SLCL;	//标准差图控制下限
	private double SCL;	//标准差图中心线

	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public Integer getControlState() {
		return controlState;
	}
	public void setControlState(Integer controlState) {
		this.controlState = controlState;
	}
	public int getSampleQuantity() {
		return sampleQuantity;
	}
	public void setSampleQuantity(int sampleQuantity) {
		this.sampleQuantity = sampleQuantity;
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
	public Double getM() {
		return m;
	}
	public void setM(Double m) {
		this.m = m;
	}
	public ArrayList getDataList() {
		return dataList;
	}
	public void setDataList(ArrayList dataList) {
		this.dataList = dataList;
	}
	public boolean getCaseSelect() {
		return caseSelect;
	}
	public void setCaseSelect(boolean caseSelect) {
		this.caseSelect = caseSelect;
	}
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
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
	public double getXUCL() {
		return XUCL;
	}
	public void setXUCL(double XUCL) {
		this.XUCL = XUCL;
	}
	public double getXLCL() {
		return XLCL;
	}
	public void setXLCL(double XLCL) {
		this.XLCL = XLCL;
	}
	public double getXCL() {
		return XCL;
	}
	public void setXCL(double XCL) {
		this.XCL = XCL;
	}
	public double getRUCL() {
		return RUCL;
	}
	public void setRUCL(double RUCL) {
		this.RUCL = RUCL;
	}
	public double getRLCL() {
		return RLCL;
	}
	public void setRLCL(double RLCL) {
		this.RLCL = RLCL;
	}
	public double getRCL() {
		return RCL;
	}
	public void setRCL(double RCL) {
		this.RCL = RCL;
	}
	public double getSUCL() {
		return SUCL;
	}
	public void setSUCL(double SUCL) {
		this.SUCL = SUCL;
	}
	public double getSLCL() {
		return SLCL;
	}
	public void setSLCL(double SLCL) {
		this.SLCL = SLCL;
	}
	public double getSCL() {
		return SCL;
	}
	public void setSCL(double SCL) {
		this.SCL = SCL;
	}
}
