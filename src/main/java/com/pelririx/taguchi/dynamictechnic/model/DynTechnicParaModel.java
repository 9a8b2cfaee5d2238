/*
 * Holds the entered settings and the results of a dynamic-technic study: the inner table, one or
 * two signals with their levels and relation, the repeat count, the raw data, and the per-row SN
 * and sen arrays. The getters and setters return and store the arrays and the table themselves,
 * not copies, so a change made through either side is shared.
 */
package com.pelririx.taguchi.dynamictechnic.model;

import com.pelririx.taguchi.model.InnerOrthoTableModel;

import java.io.Serializable;

/**
 * 动态工艺的录入的数据Model
 */
public class DynTechnicParaModel implements Serializable{
	private double[][] examData;// 实验数据
	private InnerOrthoTableModel innerTable;// 内表及水平
	private int mRelation;// 两个信号之间的关系
	/**
	 * Both signal grade counts start at 1, so a single-signal study that never sets the second
	 * signal still has a count of 1 for it.
	 */
	private int mGrade1 = 1;// 信号1的水平个数
	private int mGrade2 = 1;// 信号2的水平个数
	private double[] mLevel1;// 信号1的水平值
	private double[] mLevel2; // 信号2的水平值
	private int signalType; // 信号的个数
	private int errorLevel;// 重复次数
	private double[] sn;// 存放ＳＮ比
	private double[] sen;// 存放ＳΦＮ比

	public DynTechnicParaModel() {
		// The inner table is created up front so the first OrthoTableDesign call receives an
		// existing table rather than null.
		innerTable = new InnerOrthoTableModel();
	}

	public int getErrorLevel() {
		return errorLevel;
	}

	public double[][] getExamData() {
		return examData;
	}

	public InnerOrthoTableModel getInnerTable() {
		return innerTable;
	}

	public int getMGrade1() {
		return mGrade1;
	}

	public int getMGrade2() {
		return mGrade2;
	}

	public double[] getMLevel1() {
		return mLevel1;
	}

	public double[] getMLevel2() {
		return mLevel2;
	}

	public int getMRelation() {
		return mRelation;
	}

	public double[] getSen() {
		return sen;
	}

	public int getSignalType() {
		return signalType;
	}

	public double[] getSn() {
		return sn;
	}

	public void setErrorLevel(int errorLevel) {
		this.errorLevel = errorLevel;
	}

	public void setExamData(double[][] examData) {
		this.examData = examData;
	}

	public void setInnerTable(InnerOrthoTableModel innerTable) {
		this.innerTable = innerTable;
	}

	public void setMGrade1(int grade1) {
		mGrade1 = grade1;
	}

	public void setMGrade2(int grade2) {
		mGrade2 = grade2;
	}

	public void setMLevel1(double[] level1) {
		mLevel1 = level1;
	}

	public void setMLevel2(double[] level2) {
		mLevel2 = level2;
	}

	public void setMRelation(int relation) {
		mRelation = relation;
	}

	public void setSen(double[] sen) {
		this.sen = sen;
	}


	public void setSignalType(int signalType) {
		this.signalType = signalType;
	}

	public void setSn(double[] sn) {
		this.sn = sn;
	}
}
