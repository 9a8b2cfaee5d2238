/*
 * Collects the outcome of the multi-characteristic optimisation, including the interaction-free
 * column count and the per-factor marks, names and levels. AnovaTrendParam reads only cols from it
 * and uses that value to size the arrays that hold the columns without interactions.
 */
package com.pelririx.taguchi.anova.model;

import java.io.Serializable;

/** 
*
* 方差分析中，多特性综合优化的结果
*/
public class ANOVAMoptimizeModel implements Serializable
{

	private int[] goodLook;

	private double gcPjGj;

	private double zxQj99;

	private double zxQj95;

	private double zxQj90;

	private int[] goodLevel;

	/**
	 * SN：微差量(Gj)分析法
	 */
	private int[] snMark;

	/**
	 * 信噪对应的Grade
	 */
	private int[] senMark;

	/**
	 * 因素和交互作用的名字，如：A，B，C，B*C，D
	 */
	private String[] tableName;

	/**
	 * 因素和交互作用对应的列号
	 */
	private String[] table;

	/**
	 * 因素和交互作用对应的列数
	 */
	private int cols;
	
	private String[] factorType;

	/**
	 * Must equal the number of result table entries that are non-empty and have no '*' after the
	 * first character. A smaller value makes the trend copy run past its arrays, and a larger one
	 * leaves trailing null names that fail the later name match.
	 */
	public int getCols() {
		return cols;
	}

	public String[] getFactorType() {
		return factorType;
	}

	public double getGcPjGj() {
		return gcPjGj;
	}

	public int[] getGoodLevel() {
		return goodLevel;
	}

	public int[] getGoodLook() {
		return goodLook;
	}

	public int[] getSenMark() {
		return senMark;
	}

	public int[] getSnMark() {
		return snMark;
	}

	public String[] getTable() {
		return table;
	}

	public String[] getTableName() {
		return tableName;
	}

	public double getZxQj90() {
		return zxQj90;
	}

	public double getZxQj95() {
		return zxQj95;
	}

	public double getZxQj99() {
		return zxQj99;
	}

	public void setCols(int cols) {
		this.cols = cols;
	}

	public void setFactorType(String[] factorType) {
		this.factorType = factorType;
	}

	public void setGcPjGj(double gcPjGj) {
		this.gcPjGj = gcPjGj;
	}

	public void setGoodLevel(int[] goodLevel) {
		this.goodLevel = goodLevel;
	}

	public void setGoodLook(int[] goodLook) {
		this.goodLook = goodLook;
	}

	public void setSenMark(int[] senMark) {
		this.senMark = senMark;
	}

	public void setSnMark(int[] snMark) {
		this.snMark = snMark;
	}

	public void setTable(String[] table) {
		this.table = table;
	}

	public void setTableName(String[] tableName) {
		this.tableName = tableName;
	}

	public void setZxQj90(double zxQj90) {
		this.zxQj90 = zxQj90;
	}

	public void setZxQj95(double zxQj95) {
		this.zxQj95 = zxQj95;
	}

	public void setZxQj99(double zxQj99) {
		this.zxQj99 = zxQj99;
	}

}
