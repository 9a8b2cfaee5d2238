/*
 * Serializable bean for an outer orthogonal array of noise factors. Pure noise factors are kept as
 * they were before compounding: their count, column info, per-row level indexes, level counts and
 * level matrix. The whole table is kept as it is after compounding: its count, column info and
 * names, and mixed level matrix. It also carries wave types and ranges and the change values in
 * mLevel. It holds only data, so keeping rows, column counts and array lengths consistent is up to
 * whoever fills it.
 */
package com.pelririx.taguchi.model;

import java.io.Serializable;

public class OuterOrthoTableModel implements Serializable {
	private int numPure; 			//混成前纯噪音的因素数
	private int numMix; 			//混成后噪音的因素数
	private String[] tablePure; 	//在相应混成表列多的纯噪音信息(从1开始计数)
	private String[] tableMix;		//混成表信息，数值表示混成的组数（1、2、3）,0为无混成
	private String[][] levelPure; 	//纯噪音因素在相应混层表行中的水平序号
	private int mGrade; 			//混成后两个因素不同的混成值减1，等于0为等同化
	private double[] mLevel;		//变化值
	
	private String[] tableNamePure;	//列标号，与正交表中的对应。
	private String[] tableNameWhole;
	private String[] tableWhole;
	private int rows; 				//行数=试验数
	private int colsWhole; 			//表列数
	/**
	 * The setter stores any values; nothing here limits them to 0, 1 and 2.
	 */
	private int[] waveMixType;		//波段种类 0=常量、1=线性、2=二级
	private double[] waveMix;		//波段范围  
	
	private int[] gradePure; 		//纯噪音的各级别数
	private int[] gradeWhole; 		//表列各级别数
	private int max_Grade; 			//级别因子的最高级别	
	private int[][] zjbDataPure;	//纯噪音的各息的数据（各行填数字1...）
	private int[][] zjbDataWhole;	//表列混成后水平的数字
		

	/**
	 * Getters hand out the stored arrays, not copies, so edits through them change this model.
	 */
	public int getColsWhole() {
		return colsWhole;
	}
	public int[] getGradePure() {
		return gradePure;
	}
	public int[] getGradeWhole() {
		return gradeWhole;
	}
	public String[][] getLevelPure() {
		return levelPure;
	}
	public int getMGrade() {
		return mGrade;
	}
	public double[] getMLevel() {
		return mLevel;
	}
	public int getMax_Grade() {
		return max_Grade;
	}
	public int getNumMix() {
		return numMix;
	}
	public int getNumPure() {
		return numPure;
	}
	public int getRows() {
		return rows;
	}
	public String[] getTableMix() {
		return tableMix;
	}
	public String[] getTableNamePure() {
		return tableNamePure;
	}
	public String[] getTableNameWhole() {
		return tableNameWhole;
	}
	public String[] getTablePure() {
		return tablePure;
	}
	public String[] getTableWhole() {
		return tableWhole;
	}
	public double[] getWaveMix() {
		return waveMix;
	}
	public int[] getWaveMixType() {
		return waveMixType;
	}
	public int[][] getZjbDataPure() {
		return zjbDataPure;
	}
	public int[][] getZjbDataWhole() {
		return zjbDataWhole;
	}
	
	public void setColsWhole(int colsWhole) {
		this.colsWhole = colsWhole;
	}
	public void setGradePure(int[] gradePure) {
		this.gradePure = gradePure;
	}
	public void setGradeWhole(int[] gradeWhole) {
		this.gradeWhole = gradeWhole;
	}
	
	public void setLevelPure(String[][] levelPure) {
		this.levelPure = levelPure;
	}
	/**
	 * setMGrade and setMLevel take parameters named grade and level but write mGrade and mLevel.
	 */
	public void setMGrade(int grade) {
		mGrade = grade;
	}
	public void setMLevel(double[] level) {
		mLevel = level;
	}
	public void setMax_Grade(int max_Grade) {
		this.max_Grade = max_Grade;
	}
	public void setNumMix(int numMix) {
		this.numMix = numMix;
	}
	public void setNumPure(int numPure) {
		this.numPure = numPure;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public void setTableMix(String[] tableMix) {
		this.tableMix = tableMix;
	}
	public void setTableNamePure(String[] tableNamePure) {
		this.tableNamePure = tableNamePure;
	}
	public void setTableNameWhole(String[] tableNameWhole) {
		this.tableNameWhole = tableNameWhole;
	}
	public void setTablePure(String[] tablePure) {
		this.tablePure = tablePure;
	}
	public void setTableWhole(String[] tableWhole) {
		this.tableWhole = tableWhole;
	}
	public void setWaveMix(double[] waveMix) {
		this.waveMix = waveMix;
	}
	public void setWaveMixType(int[] waveMixType) {
		this.waveMixType = waveMixType;
	}
	public void setZjbDataPure(int[][] zjbDataPure) {
		this.zjbDataPure = zjbDataPure;
	}
	public void setZjbDataWhole(int[][] zjbDataWhole) {
		this.zjbDataWhole = zjbDataWhole;
	}
	
	

}
