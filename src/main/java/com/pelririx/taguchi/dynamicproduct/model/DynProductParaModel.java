/*
 * Serializable holder of one dynamic-product parameter set: an inner and an outer table model,
 * computed result arrays and option codes. Every accessor only stores or returns the field as
 * given, without copying or checking.
 */
package com.pelririx.taguchi.dynamicproduct.model;

import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.model.OuterOrthoTableModel;

import java.io.Serializable;

public class DynProductParaModel implements Serializable{

	/**
	 * 公用参数
	 */
	private InnerOrthoTableModel innerTable = new InnerOrthoTableModel();
	/**
	 * Both table models start as new empty instances, so their getters return non-null values
	 * unless a setter stores null.
	 */
	private OuterOrthoTableModel outerTable = new OuterOrthoTableModel();
	private double[] sn; //信噪比
	
	/**
	 * 数据输入模式: 1-单位输入模式  2-范围输入模式
	 */
	private int inOutUnitType = 1;
	
	/**
	 * 单位输入模式用
	 */
	private double[][] examData; //实验结果
	/**
	 * Like sn and examData, this array is held by reference, so later changes made by the caller
	 * are visible here.
	 */
	private double[] sen; //灵敏度

	private int signalMark; //信号标识
	
	private int qualityType; //望目特性类型
	
	/**
	 * Only stored here; how it is computed is chosen by calculateType.
	 */
	private double radio; //动特性量化改善幅度比
	private int calculateType; //幅度比计算方法


	public int getCalculateType() {
		return calculateType;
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

	public int getQualityType() {
		return qualityType;
	}

	public double getRadio() {
		return radio;
	}

	public double[] getSen() {
		return sen;
	}

	public int getSignalMark() {
		return signalMark;
	}

	public double[] getSn() {
		return sn;
	}

	public void setCalculateType(int calculateType) {
		this.calculateType = calculateType;
	}

	/**
	 * Keeps the caller's array itself, not a copy.
	 */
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

	public void setQualityType(int qualityType) {
		this.qualityType = qualityType;
	}

	public void setRadio(double radio) {
		this.radio = radio;
	}

	public void setSen(double[] sen) {
		this.sen = sen;
	}

	public void setSignalMark(int signalMark) {
		this.signalMark = signalMark;
	}

	public void setSn(double[] sn) {
		this.sn = sn;
	}
}
