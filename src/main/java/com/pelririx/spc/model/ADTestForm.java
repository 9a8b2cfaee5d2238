/*
 * Holds the result of a normality check on the AD statistic: the statistic, its P value, a
 * significance level that defaults to 0.05 and a normality flag, all reached through plain getters
 * and setters.
 */
package com.pelririx.spc.model;

public class ADTestForm {
	/*
	 * AD统计量的P值
	 */
	private double P = 0;
	/*
	 * 是否服从正态分布(true:服从正态分析 false：不服从正态分析)
	 */
	private boolean isNormal = false;
	/*
	 *  显著性水平
	 */
	private double alpha = 0.05;
	
	/**
	 * The AD statistic itself; it stays 0 until setAD is called.
	 */
	private double AD = 0;
	
	/**
	 * isNormal is never derived from P and alpha here, so whoever fills this form must set it.
	 */
	public boolean getIsNormal(){
		return this.isNormal;
	}
	
	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}
	
	public void setIsNormal(boolean isNormal){
		this.isNormal = isNormal;
	}
	
	public double getAlpha(){
		return alpha;
	}
	
	public void setAD(double AD) {
		this.AD = AD;
	}
	
	public double getAD() {
		return AD;
	}
	
	public void setP(double P){
		this.P = P;
	}
	
	public double getP(){
		return P;
	}
}
