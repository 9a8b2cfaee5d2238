/*
 * Carries one significance table from the analysis: the factor columns, their names, per-column
 * statistics, error terms and totals. Fields are plain references that are set and read through
 * accessors, with no checks or copies. AnovaTrendParam pairs table and mark by index: it looks up
 * each factor name in table and takes the mark at the same position, bounding that search by cols.
 */
package com.pelririx.taguchi.anova.model;

import java.io.Serializable;

/** 
*
* 方差分析中，显著分析方法之一
*/
public class ANOVAModel implements Serializable
{

	/**
	 * Used as the bound of the name search over table and mark, so both arrays need at least cols
	 * entries.
	 */
	private int cols;

	/**
	 * Each entry is compared by equals against factor names from the result's table, and an entry
	 * that matches no name is simply skipped.
	 */
	private String[] table;

	private String[] tableName;

	private double[] fc;

	private double[] v;

	private double[] s;

	private int[] f;

	private double[] sp;

	/**
	 * Runs parallel to table: mark[j] belongs to the factor named in table[j] and is copied under
	 * that name into the trend chart data.
	 */
	private int[] mark;

	private double[] p;

	private double[] pc;

	private double sed;

	private int fed;

	private double ved;

	private double se;

	private int fe;

	private double ve;

	private double spTotal;

	private double pTotal;

	private double spError;

	private double pError;

	/**
	 * Each setter stores the array it is given, so later edits to that array show through here.
	 */
	private int[] grade;

	private double st;

	private int[][] zjbData;
	
	/**
	 * 各阶乘（Grade）的总和的平方tij2分之pj次试验
	 */
	private double[][] tijPj;
	
	

	public int getCols() {
		return cols;
	}

	public int[] getF() {
		return f;
	}

	public double[] getFc() {
		return fc;
	}

	public int getFe() {
		return fe;
	}

	public int getFed() {
		return fed;
	}

	public int[] getGrade() {
		return grade;
	}

	public int[] getMark() {
		return mark;
	}

	public double[] getP() {
		return p;
	}

	public double getPError() {
		return pError;
	}

	public double getPTotal() {
		return pTotal;
	}

	public double[] getPc() {
		return pc;
	}

	public double[] getS() {
		return s;
	}

	public double getSe() {
		return se;
	}

	public double getSed() {
		return sed;
	}

	public double[] getSp() {
		return sp;
	}

	public double getSpError() {
		return spError;
	}

	public double getSpTotal() {
		return spTotal;
	}

	public double getSt() {
		return st;
	}

	public String[] getTable() {
		return table;
	}

	public String[] getTableName() {
		return tableName;
	}

	public double[][] getTijPj() {
		return tijPj;
	}

	public double[] getV() {
		return v;
	}

	public double getVe() {
		return ve;
	}

	public double getVed() {
		return ved;
	}

	public int[][] getZjbData() {
		return zjbData;
	}

	public void setCols(int cols) {
		this.cols = cols;
	}

	public void setF(int[] f) {
		this.f = f;
	}

	public void setFc(double[] fc) {
		this.fc = fc;
	}

	public void setFe(int fe) {
		this.fe = fe;
	}

	public void setFed(int fed) {
		this.fed = fed;
	}

	public void setGrade(int[] grade) {
		this.grade = grade;
	}

	public void setMark(int[] mark) {
		this.mark = mark;
	}

	public void setP(double[] p) {
		this.p = p;
	}

	public void setPError(double error) {
		pError = error;
	}

	public void setPTotal(double total) {
		pTotal = total;
	}

	public void setPc(double[] pc) {
		this.pc = pc;
	}

	public void setS(double[] s) {
		this.s = s;
	}

	public void setSe(double se) {
		this.se = se;
	}

	public void setSed(double sed) {
		this.sed = sed;
	}

	public void setSp(double[] sp) {
		this.sp = sp;
	}

	public void setSpError(double spError) {
		this.spError = spError;
	}

	public void setSpTotal(double spTotal) {
		this.spTotal = spTotal;
	}

	public void setSt(double st) {
		this.st = st;
	}

	public void setTable(String[] table) {
		this.table = table;
	}

	public void setTableName(String[] tableName) {
		this.tableName = tableName;
	}

	public void setTijPj(double[][] tijPj) {
		this.tijPj = tijPj;
	}
	

	public void setV(double[] v) {
		this.v = v;
	}

	public void setVe(double ve) {
		this.ve = ve;
	}

	public void setVed(double ved) {
		this.ved = ved;
	}

	public void setZjbData(int[][] zjbData) {
		this.zjbData = zjbData;
	}
	
}
