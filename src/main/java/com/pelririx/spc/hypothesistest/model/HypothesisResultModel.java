/*
 * Holds the outcome of one hypothesis test: the computed statistic, the critical value from the
 * table, the significance level and whether the test is two-sided. It turns the first two into a
 * verdict string.
 */
package com.pelririx.spc.hypothesistest.model;

/**
 * 用于统计检验的结果实体类
 *
 */
public class HypothesisResultModel {
	/**
	 * Stays 0.05 until setA is called.
	 */
	private double alpha=0.05;//显著性水平
	private boolean douSide;//检验类型 true:双侧检验 false:单侧检验
	private double statistic;//假设检验计算后的统计量，安该值与判断值进行比较
	private double criticalValue;//标准假设检验值，按照显著性水平查表得出
	/**
	 * 检验后获取结果
	 * @return String
	 */
	public String getResult() {
		// Only statistic and criticalValue decide the verdict, and the comparison is strict, so a
		// statistic equal to the critical value reports no significant difference.
		if (statistic>criticalValue) return "样本有显著性差异";
		return "样本无显著性差异";
	}
	/**显著性水平*/
	public double getA() {
		return alpha;
	}

	/**显著性水平*/
	public void setA(double alpha) {
		this.alpha = alpha;
	}
	/**检验类型*/
	public boolean getDouSide() {
		return douSide;
	}
	/**检验类型*/
	public void setDouSide(boolean douSide) {
		this.douSide = douSide;
	}
	/**假设检验计算值*/
	public double getH() {
		return statistic;
	}
	/**假设检验计算值*/
	public void setH(double statistic) {
		this.statistic = statistic;
	}
	/**假设检验标准值*/
	public double getH0() {
		return criticalValue;
	}
	/**假设检验标准值*/
	public void setH0(double criticalValue) {
		this.criticalValue = criticalValue;
	}
}
