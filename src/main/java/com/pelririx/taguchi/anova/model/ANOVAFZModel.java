/*
 * Holds the intermediate values of one significance analysis: a total, a sum of squares, several
 * per-column arrays and a table laid out by grade, then by column. Each setter stores the passed
 * reference and each getter returns it, so the caller and this object share the same arrays.
 */
package com.pelririx.taguchi.anova.model;

import java.io.Serializable;

/** 
*
* 方差分析中，所有与分子有关的临时对象
*/
public class ANOVAFZModel implements Serializable
{
	
	/**
	 * 总数T
	 */
	private double t;
	
	/**
	 * 平方和ST
	 */
	private double ST;
	
	/**
	 * 各偏差的平方和S
	 */
	private double[] s;
	
	/**
	 * 信噪比SN
	 */
	private double[] sn;
	
	/**
	 * 信噪比SN,信噪比2
	 */
	private double[] snTwo;
	
	/**
	 * 自由度R
	 */
	private double[] r;
	
	/**
	 * 各阶乘（Grade）的总和Tij
	 */
	private double[][] tij;
	
	/**
	 * n次试验的平均数Y(P,J)
	 */
	private double yPJ;
	
	/**
	 * 各阶乘（Grade）的总和的平方tij2分之pj次试验
	 */
	private double[][] tijPj;
	
	public double[] getR() {
		return r;
	}

	public double[] getS() {
		return s;
	}

	public double getST() {
		return ST;
	}

	public double[] getSn() {
		return sn;
	}

	public double[] getSnTwo() {
		return snTwo;
	}

	public double getT() {
		return t;
	}

	public double[][] getTij() {
		return tij;
	}

	/**
	 * AnovaTrendParam reads rows 0 to the maximum grade minus one and every column up to the
	 * result's column count, so the array must be at least that large.
	 */
	public double[][] getTijPj() {
		return tijPj;
	}

	public double getYPJ() {
		return yPJ;
	}

	public void setR(double[] r) {
		this.r = r;
	}

	public void setS(double[] s) {
		this.s = s;
	}

	public void setST(double st) {
		ST = st;
	}

	public void setSn(double[] sn) {
		this.sn = sn;
	}

	public void setSnTwo(double[] snTwo) {
		this.snTwo = snTwo;
	}

	public void setT(double t) {
		this.t = t;
	}

	public void setTij(double[][] tij) {
		this.tij = tij;
	}

	public void setTijPj(double[][] tijPj) {
		this.tijPj = tijPj;
	}

	public void setYPJ(double yPJ) {
		this.yPJ = yPJ;
	}
	
}
