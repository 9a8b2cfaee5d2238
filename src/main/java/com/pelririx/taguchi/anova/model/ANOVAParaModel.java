/*
 * Gathers the inputs of one variance analysis from any of five parameter sources. Each constructor
 * reads that source's inner orthogonal table and its ratio arrays and passes them to setBaseData.
 * That method copies the grade limits, column count, run count, level matrix and factor columns in
 * one pass. Which ratio arrays exist depends on the source, so callers must expect nulls. cLevel
 * is never filled by a constructor and stays null until setCLevel is called.
 */
package com.pelririx.taguchi.anova.model;

import com.pelririx.taguchi.dynamicproduct.model.DynProductParaModel;
import com.pelririx.taguchi.dynamictechnic.model.DynTechnicParaModel;
import com.pelririx.taguchi.figuresystem.model.FigureParaModle;
import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.moreanova.model.MoreANOVAParaModel;
import com.pelririx.taguchi.staticexam.model.StaticExamParaModel;

import java.io.Serializable;

/** 
*
* 方差分析分析的预处理参数, 并设置好初始化值
*/
public class ANOVAParaModel implements Serializable
{

	/**
	 * Grade的最大值
	 */
	private int max_Grade;

	/**
	 * Grade的总个数
	 */
	private int[] gradeWhole;

	/**
	 * 各个因素的控制因素数
	 */
	private int colsWhole;

	/**
	 * 试验次数
	 */
	private int rows;

	/**
	 * 试验次数及各个因素的控制因素Grade
	 */
	private int[][] zjbDataWhole;

	/**
	 * 内表出来的 本试验组合对应的,因素和交互作用对应的列号
	 */
	private String[] tableWhole;

	/**
	 * 内表出来的因素和交互作用的名字，如：A，B，C，B*C，D
	 */
	private String[] tableNameWhole;

	/**
	 * 信噪比SN
	 */
	private double[] sn;

	/**
	 * 信噪比2:SN-信噪比的变异系数的对数
	 */
	private double[] snTwo;

	/**
	 * 静特性的信噪比
	 */
	private double[] sen;

	private String[][] cLevel;

	/**
	 * The figure-system source supplies sn and snTwo, so sen stays null.
	 */
	public ANOVAParaModel(FigureParaModle paraModel) {
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		this.setBaseData(innerTable, paraModel.getSn(), paraModel.getSnTwo(), null);
	}

	/**
	 * The dynamic-technic source supplies sn and sen and leaves snTwo null; the product and
	 * static-exam constructors below do the same.
	 */
	public ANOVAParaModel(DynTechnicParaModel paraModel) {
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		this.setBaseData(innerTable, paraModel.getSn(), null, paraModel.getSen());
	}

	public ANOVAParaModel(DynProductParaModel paraModel) {
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		this.setBaseData(innerTable, paraModel.getSn(), null, paraModel.getSen());
	}

	public ANOVAParaModel(StaticExamParaModel paraModel) {
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		this.setBaseData(innerTable, paraModel.getSn(), null, paraModel.getSen());
	}

	/**
	 * The multi-ANOVA source keeps only sn, so both snTwo and sen are null.
	 */
	public ANOVAParaModel(MoreANOVAParaModel paraModel) {
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		this.setBaseData(innerTable, paraModel.getSn(), null, null);
	}

	public String[][] getCLevel() {
		return cLevel;
	}

	public int getColsWhole() {
		return colsWhole;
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

	

	/**
	 * Null for the figure-system and multi-ANOVA sources unless set afterwards through setSen.
	 */
	public double[] getSen() {
		return sen;
	}

	public double[] getSn() {
		return sn;
	}

	
	/**
	 * Non-null only when the object was built from a figure-system parameter model, or after
	 * setSnTwo has been called.
	 */
	public double[] getSnTwo() {
		return snTwo;
	}

	public String[] getTableNameWhole() {
		return tableNameWhole;
	}

	public String[] getTableWhole() {
		return tableWhole;
	}

	public int[][] getZjbDataWhole() {
		return zjbDataWhole;
	}

	/**
	 * Stores the inner table's arrays by reference rather than copying them, so edits made to the
	 * inner table after construction show through here, and edits here show through there. A null
	 * innerTable fails at the first getter call, before any field is assigned.
	 */
	private void setBaseData(InnerOrthoTableModel innerTable, double[] sn, double[] snTwo, double[] sen) {
		this.max_Grade = innerTable.getMax_Grade();
		this.gradeWhole = innerTable.getGradeWhole();
		this.colsWhole = innerTable.getColsWhole();
		this.rows = innerTable.getRows();
		this.zjbDataWhole = innerTable.getZjbDataWhole();
		this.tableWhole = innerTable.getTableWhole();
		this.tableNameWhole = innerTable.getTableNameWhole();
		this.sn = sn;
		this.snTwo = snTwo;
		this.sen = sen;
	}

	public void setCLevel(String[][] level) {
		cLevel = level;
	}

	public void setColsWhole(int colsWhole) {
		this.colsWhole = colsWhole;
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

	public void setSen(double[] sen) {
		this.sen = sen;
	}

	public void setSn(double[] sn) {
		this.sn = sn;
	}

	public void setSnTwo(double[] snTwo) {
		this.snTwo = snTwo;
	}

	public void setTableNameWhole(String[] tableNameWhole) {
		this.tableNameWhole = tableNameWhole;
	}

	public void setTableWhole(String[] tableWhole) {
		this.tableWhole = tableWhole;
	}

	public void setZjbDataWhole(int[][] zjbDataWhole) {
		this.zjbDataWhole = zjbDataWhole;
	}

}
