/*
 * Holds the full state of a static-characteristic analysis: inner and outer orthogonal-table
 * models (created empty), the raw exam data, per-row SN and SEN results, the unit flag, and the
 * target count with each target's quality type and weight. Every setter stores the caller's
 * reference and every getter returns it as is, with no copy or length check.
 */
package com.pelririx.taguchi.staticexam.model;

import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.model.OuterOrthoTableModel;

import java.io.Serializable;

/**
 * 静特性分析参数模型类。
 * 
 */
public class StaticExamParaModel  implements Serializable{
	private InnerOrthoTableModel innerTable;
	private OuterOrthoTableModel outerTable;
	/**
	 * Indexed as [inner-table row][outer-table row] when StaticExamUtil computes the SN values.
	 */
	private double[][] examData;
	private double[] sn;
	/**
	 * Left null unless there is exactly one target whose quality type is 1 or 4.
	 */
	private double[] sen;
	//内部单位开关变量:0为数字量刚函变量，1为文字量纲函变量
	private int inOutUnitType;
	//目标数
	private int targetNum;
	//品质状态变量:1为望目特性，2为望小特性，3为望大特性，4为微差小特性
	private int[] qualityType;
	//对应目标权重值
	private double[] targetRight;

	/**
	 * 构造方法。
	 */
	public StaticExamParaModel(){
		// One target by default, so qualityType and targetRight each need at least one entry.
		targetNum = 1;
		inOutUnitType = 1;
		innerTable = new InnerOrthoTableModel();
		outerTable = new OuterOrthoTableModel();
	} 
	public double[][] getExamData() {
		return examData;
	}

	public int getInOutUnitType() {
		return inOutUnitType;
	}

	public InnerOrthoTableModel getInnerTable() {
		return innerTable;
	}

	public OuterOrthoTableModel getOuterTable() {
		return outerTable;
	}

	public int[] getQualityType() {
		return qualityType;
	}

	public double[] getSen() {
		return sen;
	}

	public double[] getSn() {
		return sn;
	}

	public int getTargetNum() {
		return targetNum;
	}

	public double[] getTargetRight() {
		return targetRight;
	}

	public void setExamData(double[][] examData) {
		this.examData = examData;
	}

	public void setInOutUnitType(int inOutUnitType) {
		this.inOutUnitType = inOutUnitType;
	}

	public void setInnerTable(InnerOrthoTableModel innerTable) {
		this.innerTable = innerTable;
	}

	public void setOuterTable(OuterOrthoTableModel outerTable) {
		this.outerTable = outerTable;
	}


	public void setQualityType(int[] qualityType) {
		this.qualityType = qualityType;
	}

	public void setSen(double[] sen) {
		this.sen = sen;
	}
	public void setSn(double[] sn) {
		this.sn = sn;
	}
	public void setTargetNum(int targetNum) {
		this.targetNum = targetNum;
	}
	public void setTargetRight(double[] targetRight) {
		this.targetRight = targetRight;
	}

}
