/*
 * Serializable bean for an inner orthogonal array: the number of trial runs and the factors, split
 * into whole-column factors and interaction columns. Each group has its own coded info strings,
 * column names, level counts and per-run level matrix, alongside the level labels and the highest
 * level count. It holds no logic; FigureSystemUtil reads its row count to size the signal-to-noise
 * arrays.
 */
package com.pelririx.taguchi.model;

import java.io.Serializable;

public class InnerOrthoTableModel implements Serializable{

	/**
	 * Also the number of result rows calculateSN reads from the trial data.
	 */
	private int rows;				//行数：试验次数
	private int colsWhole;		//整列因素数
	private int colsNoAlt;		//交互作用因素数
	private String tableWhole[];	//整列法因素附加信息5位(不可拟水平1位+因素属性1位+因素类型1位+列编号2位)
	private String tableNoAlt[];	//交互作用因素附加信息（2个因素附加信息及列转换值表）
	private String[] tableNameWhole;//列标号，与正交表中的对应。
	private String[] tableNameNoAlt;
	private String[][] cLevel;		//水平
	private int max_Grade;		//最高级别、数
	private int[] gradeWhole;     //整列法因素各级别数
	private int[][] zjbDataWhole;   //整列法因素整列的数据（各行填1、2、3...）
	private int[] gradeNoAlt;     //交互作用因素各级别数
	private int[][] zjbDataNoAlt;   //表包含的交互作用中交互作用项（非因素列）的数据，各行填0、1、2、3...
	
	/**
	 * Getters return the stored arrays themselves, so a caller that edits a returned array edits
	 * this model.
	 */
	public String[][] getCLevel() {
		return cLevel;
	}
	public int getColsNoAlt() {
		return colsNoAlt;
	}
	public int getColsWhole() {
		return colsWhole;
	}
	public int[] getGradeNoAlt() {
		return gradeNoAlt;
	}

	public int[] getGradeWhole() {
		return gradeWhole;
	}
	public int getMax_Grade() {
		return max_Grade;
	}
	public int getRows() {
		return rows;
	}
	public String[] getTableNameNoAlt() {
		return tableNameNoAlt;
	}
	public String[] getTableNameWhole() {
		return tableNameWhole;
	}
	public String[] getTableNoAlt() {
		return tableNoAlt;
	}
	public String[] getTableWhole() {
		return tableWhole;
	}
	public int[][] getZjbDataNoAlt() {
		return zjbDataNoAlt;
	}
	public int[][] getZjbDataWhole() {
		return zjbDataWhole;
	}
	/**
	 * Setters keep the given reference and check nothing, so array lengths must already agree with
	 * rows and the column counts.
	 */
	public void setCLevel(String[][] level) {
		cLevel = level;
	}
	public void setColsNoAlt(int colsNoAlt) {
		this.colsNoAlt = colsNoAlt;
	}
	public void setColsWhole(int colsWhole) {
		this.colsWhole = colsWhole;
	}
	public void setGradeNoAlt(int[] gradeNoAlt) {
		this.gradeNoAlt = gradeNoAlt;
	}
	public void setGradeWhole(int[] gradeWhole) {
		this.gradeWhole = gradeWhole;
	}
	public void setMax_Grade(int max_Grade) {
		this.max_Grade = max_Grade;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public void setTableNameNoAlt(String[] tableNameNoAlt) {
		this.tableNameNoAlt = tableNameNoAlt;
	}
	public void setTableNameWhole(String[] tableNameWhole) {
		this.tableNameWhole = tableNameWhole;
	}
	public void setTableNoAlt(String[] tableNoAlt) {
		this.tableNoAlt = tableNoAlt;
	}
	public void setTableWhole(String[] tableWhole) {
		this.tableWhole = tableWhole;
	}
	public void setZjbDataNoAlt(int[][] zjbDataNoAlt) {
		this.zjbDataNoAlt = zjbDataNoAlt;
	}
	public void setZjbDataWhole(int[][] zjbDataWhole) {
		this.zjbDataWhole = zjbDataWhole;
	}
	
	
	
}
