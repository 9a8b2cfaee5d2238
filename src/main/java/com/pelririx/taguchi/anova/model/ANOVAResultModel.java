/*
 * Bundles everything one variance analysis returns: the significance tables and their intermediate
 * values for the sn and sen ratios, the multi-characteristic optimisation result, and the design's
 * columns, grades and run data. AnovaTrendParam reads table, grade, cols and max_Grade together
 * with both analysis pairs, so all of these must describe the same column layout.
 */
package com.pelririx.taguchi.anova.model;

import java.io.Serializable;

/** 
*
* 方差分析分析结果
*/
public class ANOVAResultModel implements Serializable
{

	/**
	 * ANOVA分析中的显著分析（信噪的）
	 */
	private ANOVAModel senAnalyse;

	/**
	 * ANOVA分析中的显著分析（平方和的）
	 */
	private ANOVAModel snAnalyse;

	/**
	 * ANOVA分析中的显著分析(信噪的)临时参数
	 */
	private ANOVAFZModel senFZAnalyse;

	/**
	 * ANOVA分析中的显著分析(平方和的)临时参数
	 */
	private ANOVAFZModel snFZAnalyse;

	/**
	 * ANOVA分析中多特性综合优化的结果
	 */
	private ANOVAMoptimizeModel moptimizeModel;

	/**
	 * 试验次数及各个因素的控制因素Grade
	 */
	private int[][] zjbData;

	/**
	 * 内表出来的 本试验组合对应的,因素和交互作用对应的列号
	 */
	private String[] table;

	/**
	 * 因素和交互作用对应的列数
	 */
	private int cols;

	/**
	 * 各个因素的控制因素数
	 */
	private int[] f;

	/**
	 * 总自由度（总试验次数-1）
	 */
	private int fT;

	/**
	 * Grade的总个数
	 */
	private int[] grade;

	/**
	 * Grade的最大值
	 */
	private int max_Grade;

	/**
	 * 各个因素和交互作用的种类数
	 */
	private int[][] n_spcs;

	/**
	 * 试验次数
	 */
	private int rows;

	/**
	 * 内表出来的因素和交互作用的名字，如：A，B，C，B*C，D
	 */
	private String[] tableName;

	public int getCols() {
		return cols;
	}

	public int[] getF() {
		return f;
	}

	/**
	 * This value is not derived from rows here; whoever builds the result must set it, for example
	 * 7 for an 8-run design, as the field's comment describes.
	 */
	public int getFT() {
		return fT;
	}

	public int[] getGrade() {
		return grade;
	}

	public int getMax_Grade() {
		return max_Grade;
	}

	public ANOVAMoptimizeModel getMoptimizeModel() {
		return moptimizeModel;
	}

	public int[][] getN_spcs() {
		return n_spcs;
	}

	public int getRows() {
		return rows;
	}

	/**
	 * A null value marks a result without the sen ratio. AnovaTrendParam then skips its sen branch
	 * and never reads senFZAnalyse.
	 */
	public ANOVAModel getSenAnalyse() {
		return senAnalyse;
	}

	/**
	 * Must be set whenever senAnalyse is non-null, because AnovaTrendParam then reads its tijPj
	 * without a null check.
	 */
	public ANOVAFZModel getSenFZAnalyse() {
		return senFZAnalyse;
	}

	public ANOVAModel getSnAnalyse() {
		return snAnalyse;
	}

	public ANOVAFZModel getSnFZAnalyse() {
		return snFZAnalyse;
	}

	/**
	 * Needs at least cols entries, in the same column order as grade and as the tijPj columns of
	 * both intermediate models.
	 */
	public String[] getTable() {
		return table;
	}

	public String[] getTableName() {
		return tableName;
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

	public void setFT(int t) {
		fT = t;
	}

	public void setGrade(int[] grade) {
		this.grade = grade;
	}

	public void setMax_Grade(int max_Grade) {
		this.max_Grade = max_Grade;
	}

	public void setMoptimizeModel(ANOVAMoptimizeModel moptimizeModel) {
		this.moptimizeModel = moptimizeModel;
	}

	public void setN_spcs(int[][] n_spcs) {
		this.n_spcs = n_spcs;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setSenAnalyse(ANOVAModel senAnalyse) {
		this.senAnalyse = senAnalyse;
	}

	public void setSenFZAnalyse(ANOVAFZModel senFZAnalyse) {
		this.senFZAnalyse = senFZAnalyse;
	}

	public void setSnAnalyse(ANOVAModel snAnalyse) {
		this.snAnalyse = snAnalyse;
	}

	public void setSnFZAnalyse(ANOVAFZModel snFZAnalyse) {
		this.snFZAnalyse = snFZAnalyse;
	}

	public void setTable(String[] table) {
		this.table = table;
	}

	public void setTableName(String[] tableName) {
		this.tableName = tableName;
	}

	public void setZjbData(int[][] zjbData) {
		this.zjbData = zjbData;
	}

}
