/*
 * Serializable result holder that the one-variable fits in OneElementRegress fill with
 * coefficients, correlation, two correlation thresholds and residual spread.
 */
package com.pelririx.spc.regressanalyse.model;

import java.io.Serializable;

/**
 * 功能：该类用于封装一元曲线回归分析结果数据。
 * 
 */
public class RegressModel implements Serializable {
	/**
	 * LineRegress, ParabolaRegress and ParabolaRegress2 set this to null when r is below r05, but
	 * still store the other fields.
	 */
	private double[] coefficient;// 回归系数 a,b,c...
	private double r;// 相关系数
	private double r01;// 相关系数表的数据，显著性水平为0.01
	private double r05;// 相关系数表的数据，显著性水平为0.05
	private double sy;// 回归方差

	public double[] getCoefficient() {
		return coefficient;
	}

	public double getR() {
		return r;
	}

	public double getR01() {
		return r01;
	}

	public double getR05() {
		return r05;
	}

	public double getSy() {
		return sy;
	}

	public void setCoefficient(double[] coefficient) {
		this.coefficient = coefficient;
	}

	public void setR(double r) {
		this.r = r;
	}

	public void setR01(double r01) {
		this.r01 = r01;
	}

	public void setR05(double r05) {
		this.r05 = r05;
	}

	public void setSy(double sy) {
		this.sy = sy;
	}
}
