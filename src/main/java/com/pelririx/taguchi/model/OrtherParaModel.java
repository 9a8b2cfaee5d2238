/*
 * Serializable bean for the noise side of an experiment: which response is analysed (mean,
 * variance, or a larger- or smaller-is-better ratio), inner level labels, noise-factor levels and
 * combinations, and the recorded items and results.
 */
package com.pelririx.taguchi.model;

import java.io.Serializable;

public class OrtherParaModel implements Serializable {

	/**
	 * The setter accepts any int; nothing here limits it to 1 to 4.
	 */
	private int waveModel;			//1=均值，2=方差，3=SN（望大），4=SN（望小）,同函性质（实验数据是否重复）
	private int zjbMutual;
	private String waveType[];		//均值、方差：没有用；SN（望大）、SN(望小)
	private String CLevel[][];		//内表水平
	private String pureWLevel[][];	//噪音因素纯级别
	private double[][] wave;		//波段范围
	private double[][] CWLevel;	//噪音因素混成因素级别
	private double[][] IWlevelR;	//试验使用的所有噪音组合{U,W(u,v)},以此计算S/N
	private String[][] examProj;	//试验记录项目
	private double[][] examData;   //试验数据结果，均值、方差、或S/N
	
	
	/**
	 * Accessors return and store array references directly, with no copies or checks.
	 */
	public String[][] getCLevel() {
		return CLevel;
	}
	public double[][] getCWLevel() {
		return CWLevel;
	}
	public double[][] getExamData() {
		return examData;
	}
	public String[][] getExamProj() {
		return examProj;
	}
	public double[][] getIWlevelR() {
		return IWlevelR;
	}
	public String[][] getPureWLevel() {
		return pureWLevel;
	}
	public double[][] getWave() {
		return wave;
	}
	public int getWaveModel() {
		return waveModel;
	}
	public String[] getWaveType() {
		return waveType;
	}
	public int getZjbMutual() {
		return zjbMutual;
	}
	public void setCLevel(String[][] level) {
		CLevel = level;
	}
	public void setCWLevel(double[][] level) {
		CWLevel = level;
	}
	public void setExamData(double[][] examData) {
		this.examData = examData;
	}
	public void setExamProj(String[][] examProj) {
		this.examProj = examProj;
	}
	public void setIWlevelR(double[][] iWlevelR) {
		IWlevelR = iWlevelR;
	}
	public void setPureWLevel(String[][] pureWLevel) {
		this.pureWLevel = pureWLevel;
	}
	public void setWave(double[][] wave) {
		this.wave = wave;
	}
	public void setWaveModel(int waveModel) {
		this.waveModel = waveModel;
	}
	public void setWaveType(String[] waveType) {
		this.waveType = waveType;
	}
	public void setZjbMutual(int zjbMutual) {
		this.zjbMutual = zjbMutual;
	}
	
	
}
