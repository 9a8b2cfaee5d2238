/*
 * Carries the result of a histogram calculation: mean, standard deviation, column width, and the
 * start and end of the binned range. GetHistogramInfo.getInfo fills it through the setters.
 */
package com.pelririx.spc.histogram.model;

import java.io.Serializable;

/**
 * 直方图需要获取的信息
 *
 */
public class HistogramInfo implements Serializable{
	/**
	 * 直方图标准偏差
	 */
	private double sigma;
	/**
	 * 直方图的平均值
	 */
	private double avger;
	/**
	 * 柱形长度
	 */
	private double columWidth;
	/**
	 * 最小值(计算)
	 */
	private double startPlace;
	/**
	 * 最大值(计算)
	 */
	private double endPlace;
	public double getAvger() {
		return avger;
	}
	public double getColumWidth() {
		return columWidth;
	}
	/**
	 * As filled by getInfo, this equals startPlace plus group count times column width, so it can
	 * lie above the data maximum.
	 */
	public double getEndPlace() {
		return endPlace;
	}
	public double getSigma() {
		return sigma;
	}
	public double getStartPlace() {
		return startPlace;
	}
	public void setAvger(double avger) {
		this.avger = avger;
	}
	public void setColumWidth(double columWidth) {
		this.columWidth = columWidth;
	}
	public void setEndPlace(double endPlace) {
		this.endPlace = endPlace;
	}
	public void setSigma(double sigma) {
		this.sigma = sigma;
	}
	public void setStartPlace(double startPlace) {
		this.startPlace = startPlace;
	}
}
