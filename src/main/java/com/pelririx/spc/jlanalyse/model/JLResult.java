/*
 * A serializable holder for one variable-data process capability result: the sample count and
 * summary statistics, the centre line and both control limits for the mean, range and
 * standard-deviation charts, a defect rate, and four capability and performance indices with a
 * grade. It has only private fields, each with a plain getter and setter and no checks or derived
 * values, so whatever code fills it decides what each number means and whether they agree.
 */
package com.pelririx.spc.jlanalyse.model;

import java.io.Serializable;

/**
 * @title      JLResult.java
 * @description 计量型过程能力分析结果类
 */
public class JLResult implements Serializable {
	/**
	 * The int and double fields start at 0 until set, so a result that was never filled is hard to
	 * tell apart from a real zero.
	 */
	private int n;			//样本容量
	private double xLCL;	//均值图控制下限
	private double xCL;		//均值图中心线
	private double xUCL;	//均值图控制上限
	private double rLCL;	//极差图控制下限
	private double rCL;		//极差图中心线
	private double rUCL;	//极差图控制上限
	private double sLCL;	//标准差图控制下限
	private double sCL;		//标准差图中心线
	private double sUCL;	//标准差图控制上限
	private double max;		//样本最大值
	private double min;		//样本最小值
	private double average;	//样本数据的平均值
	private double r;		//样本极差
	private double s;		//样本标准差
	private double sigma;	//标准偏差估计值
	private double p;		//样本不良率
	/**
	 * Unlike the primitive statistics, the four indices from here down to ppk are boxed Double and
	 * can stay null, so a caller that unboxes them without checking will throw a
	 * NullPointerException.
	 */
	private Double cp;		//过程能力指数
	private Double cpk;		//相对过程能力指数
	private Double pp;		//过程性能指数
	private Double ppk;		//相对过程性能指数
	/**
	 * Stored separately from cp and never derived from it here, so setting cp does not update this
	 * grade.
	 */
	private int cpGrade;	//cp评级

	public double getAverage() {
		return average;
	}
	public Double getCp() {
		return cp;
	}
	public int getCpGrade() {
		return cpGrade;
	}
	public Double getCpk() {
		return cpk;
	}
	public double getMax() {
		return max;
	}
	public double getMin() {
		return min;
	}
	public int getN() {
		return n;
	}
	public double getP() {
		return p;
	}
	public Double getPp() {
		return pp;
	}
	public Double getPpk() {
		return ppk;
	}
	public double getR() {
		return r;
	}
	public double getRCL() {
		return rCL;
	}
	public double getRLCL() {
		return rLCL;
	}
	public double getRUCL() {
		return rUCL;
	}
	public double getS() {
		return s;
	}
	public double getSCL() {
		return sCL;
	}
	public double getSLCL() {
		return sLCL;
	}
	public double getSUCL() {
		return sUCL;
	}
	public double getSigma() {
		return sigma;
	}
	public double getXCL() {
		return xCL;
	}
	public double getXLCL() {
		return xLCL;
	}
	public double getXUCL() {
		return xUCL;
	}
	public void setAverage(double average) {
		this.average = average;
	}
	public void setCp(Double cp) {
		this.cp = cp;
	}
	public void setCpGrade(int cpGrade) {
		this.cpGrade = cpGrade;
	}
	public void setCpk(Double cpk) {
		this.cpk = cpk;
	}
	public void setMax(double max) {
		this.max = max;
	}
	public void setMin(double min) {
		this.min = min;
	}
	public void setN(int n) {
		this.n = n;
	}
	public void setP(double p) {
		this.p = p;
	}
	public void setPp(Double pp) {
		this.pp = pp;
	}
	public void setPpk(Double ppk) {
		this.ppk = ppk;
	}
	public void setR(double r) {
		this.r = r;
	}
	public void setRCL(double rCL) {
		this.rCL = rCL;
	}
	public void setRLCL(double rLCL) {
		this.rLCL = rLCL;
	}
	public void setRUCL(double rUCL) {
		this.rUCL = rUCL;
	}
	public void setS(double s) {
		this.s = s;
	}
	public void setSCL(double sCL) {
		this.sCL = sCL;
	}
	public void setSLCL(double sLCL) {
		this.sLCL = sLCL;
	}
	public void setSUCL(double sUCL) {
		this.sUCL = sUCL;
	}
	public void setSigma(double sigma) {
		this.sigma = sigma;
	}
	public void setXCL(double xCL) {
		this.xCL = xCL;
	}
	public void setXLCL(double xLCL) {
		this.xLCL = xLCL;
	}
	public void setXUCL(double xUCL) {
		this.xUCL = xUCL;
	}
}
