/*
 * Serializable result holder for a multiple linear regression; MulElementRegress fills it through
 * the setters and callers read it back through the getters, with no computation inside.
 */
package com.pelririx.spc.regressanalyse.model;

import java.io.Serializable;

/**
 * 功能：该类用于封装多元线性回归分析结果数据。
 * 
 */
public class MulRegressModel implements Serializable {
	/**
	 * As MulElementRegress fills it, index 0 is the constant term and index j+1 belongs to column
	 * j of the input X; a variable dropped as not significant keeps 0 here.
	 */
	private double[] coefficient;//a,b1,b2（回归系数）
	/**
	 * Indexed the same way as coefficient, with 0 for dropped variables; pE follows the same
	 * layout.
	 */
	private double []t;//t检验统计值  
	private double t05;//检验表中的数据
	private double f05,f01;//检验表中的数据
	private double f;//f统计值
	private double r;//复相关系数
	/**
	 * Computed as sqrt(1 - (1 - r*r)*(n - 1)/(n - k)), where k counts the constant plus the
	 * variables kept.
	 */
	private double rx;//矫正后的复相关系数
	private double sc;//残差平方和
	private double sh;//回归平方和
	private double sy;//残差标准差
	private double p;//显著性水平
	private double []pE;//回归系数显著性水平

	public double[] getCoefficient() {
		return coefficient;
	}
	public double getF() {
		return f;
	}
	public double getF01() {
		return f01;
	}
	public double getF05() {
		return f05;
	}
	public double getP() {
		return p;
	}
	public double[] getPE() {
		return pE;
	}
	public double getR() {
		return r;
	}
	public double getRx() {
		return rx;
	}
	public double getSc() {
		return sc;
	}
	public double getSh() {
		return sh;
	}
	public double getSy() {
		return sy;
	}
	public double[] getT() {
		return t;
	}
	public double getT05() {
		return t05;
	}
	public void setCoefficient(double[] coefficient) {
		this.coefficient = coefficient;
	}
	public void setF(double f) {
		this.f = f;
	}
	public void setF01(double f01) {
		this.f01 = f01;
	}
	public void setF05(double f05) {
		this.f05 = f05;
	}
	public void setP(double p) {
		this.p = p;
	}
	public void setPE(double[] pe) {
		pE = pe;
	}
	public void setR(double r) {
		this.r = r;
	}
	public void setRx(double rx) {
		this.rx = rx;
	}
	public void setSc(double sc) {
		this.sc = sc;
	}
	public void setSh(double sh) {
		this.sh = sh;
	}
	public void setSy(double sy) {
		this.sy = sy;
	}
	public void setT(double[] t) {
		this.t = t;
	}
	public void setT05(double t05) {
		this.t05 = t05;
	}

}
