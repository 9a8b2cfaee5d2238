/*
 * Serializable holder for one figure-system analysis: the inner factor table, the chosen quality
 * type, the raw trial data and the signal-to-noise arrays computed from it.
 */
package com.pelririx.taguchi.figuresystem.model;

import com.pelririx.taguchi.model.InnerOrthoTableModel;

import java.io.Serializable;

public class FigureParaModle implements Serializable {
	/**
	 * Starts as an empty table, so the first design call can pass it to OrthoTableDesign without a
	 * null check.
	 */
	private InnerOrthoTableModel innerTable = new InnerOrthoTableModel();//因素表
	private int qualityType;//质量特性类型
	private double[][] examData;//试验结果数据，用于存储与正交表中不同因素级别组合对应的试验结果
	/**
	 * Filled by FigureSystemUtil.inputExamData; snTwo is null when the quality type is 1.
	 */
	private double[] sn;
	private double[] snTwo;
	
	
	public double[][] getExamData() {
		return examData;
	}
	public InnerOrthoTableModel getInnerTable() {
		return innerTable;
	}
	public int getQualityType() {
		return qualityType;
	}
	
	public double[] getSn() {
		return sn;
	}

	public double[] getSnTwo() {
		return snTwo;
	}

	public void setExamData(double[][] examData) {
		this.examData = examData;
	}
	public void setInnerTable(InnerOrthoTableModel innerTable) {
		this.innerTable = innerTable;
	}
	public void setQualityType(int qualityType) {
		this.qualityType = qualityType;
	}
	public void setSn(double[] sn) {
		this.sn = sn;
	}

	public void setSnTwo(double[] snTwo) {
		this.snTwo = snTwo;
	}
	
	

}
