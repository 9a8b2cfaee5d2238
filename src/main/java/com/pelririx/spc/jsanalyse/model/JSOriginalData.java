/*
 * Carries the input of a count-type control chart analysis: the chart type, fixed control limits,
 * titles and the list of JSSampleData samples.
 */
package com.pelririx.spc.jsanalyse.model;

import java.util.ArrayList;

import java.io.Serializable;

/**
 * 计数型控制图原始数据：控制图类型、样本列表及控制限
 */
public class JSOriginalData implements Serializable {
	/**
	 * JSEliminateData uses the fixed limits for types 5 and 7 and the per-sample limits for the
	 * other types.
	 */
	private int chartType;	//控制图类型(5np图,6p图,7c图,8u图)
	/**
	 * UCL and LCL are used only for fixed-limit judging, while CL is used for rule 2 in every
	 * case.
	 */
	private double UCL;	//控制上限
	private double CL;	//中心线
	private double LCL;	//控制下限
	private ArrayList dataList;	//样本数据列表(JSSampleData)
	private String title;	//控制图名称
	private String formula;	//选控换算公式
	/**
	 * When true, JSEliminateData judges reject counts against the fixed limits whatever the type.
	 */
	private boolean caseSelect;	//是否选控图

	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public double getUCL() {
		return UCL;
	}
	public void setUCL(double UCL) {
		this.UCL = UCL;
	}
	public double getCL() {
		return CL;
	}
	public void setCL(double CL) {
		this.CL = CL;
	}
	public double getLCL() {
		return LCL;
	}
	public void setLCL(double LCL) {
		this.LCL = LCL;
	}
	public ArrayList getDataList() {
		return dataList;
	}
	public void setDataList(ArrayList dataList) {
		this.dataList = dataList;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public boolean getCaseSelect() {
		return caseSelect;
	}
	public void setCaseSelect(boolean caseSelect) {
		this.caseSelect = caseSelect;
	}
}
