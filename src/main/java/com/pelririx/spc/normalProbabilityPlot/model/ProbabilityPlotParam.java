/*
 * Prepares the data for a normal probability plot when constructed: it keeps the caller's array,
 * sorts a copy ascending, gives each rank a cumulative plotting position, converts that to a
 * quantile with the same NormalSchool transform the drawing applies to its ticks, and fits a line
 * of quantile against sorted value. The setters only replace single fields, so changing the data
 * afterwards does not recompute the quantiles or the regression.
 */
package com.pelririx.spc.normalProbabilityPlot.model;

import com.pelririx.spc.model.PictureBaseElement;
import com.pelririx.spc.regressanalyse.model.RegressModel;
import com.pelririx.spc.regressanalyse.util.OneElementRegress;
import com.pelririx.spc.util.NormalSchool;

import java.io.Serializable;

public class ProbabilityPlotParam extends PictureBaseElement implements Serializable {
	
	private double[] oldData;
	private double[] sortData;
	private String xTitle = "";
	private String yTitle = "累计概率(%)";
	private double[] quantile;
	private double[] percent;
	/**
	 * Tick labels are given as cumulative percents; the drawing code converts a copy of them to
	 * quantiles.
	 */
	private double[] yCoor=new double[]{0.1,1,5,10,20,30,40,50,60,70,80,90,95,99,99.9};
	private RegressModel regressModel;
	
	public ProbabilityPlotParam(double[] originalData) {
		super();
		// A null or one-element array leaves the data arrays and the regression null, which the
		// drawing treats as no data.
		if (originalData!=null&&originalData.length>1){
			// The caller's array is stored as given, not copied; only sortData is a clone.
			oldData=originalData;
			sortData=oldData.clone();
			quantile=new double[originalData.length];
			percent=new double[originalData.length];
			// Exchange sort, ascending, quadratic in the number of values.
			for(int i=0;i<originalData.length-1;i++)
				for(int j=i+1;j<originalData.length;j++)
					if(sortData[j]<sortData[i]){
						double da=sortData[j];
						sortData[j]=sortData[i];
						sortData[i]=da;
					}
			for(int i=0;i<originalData.length;i++){
				// Plotting position (i + 0.7) / (n + 0.4) for rank i from 0: with n = 5 the first
				// is 0.7 / 5.4 ≈ 0.130 and the last 4.7 / 5.4 ≈ 0.870, so no position reaches 0 or
				// 1.
				percent[i]=((i+0.7)/(originalData.length+0.4));
				quantile[i]=-NormalSchool.npnt(percent[i]);
			}
			OneElementRegress oneElementRegress = new OneElementRegress();
			// Sorted values are passed as the x data and quantiles as the y data; the drawing
			// reads the coefficients as intercept then slope.
			regressModel = oneElementRegress.LineRegress(sortData, quantile);
			
		}
	}

	public double[] getOldData() {
		return oldData;
	}
	public void setOldData(double[] originalData) {
		this.oldData = originalData;
	}
	public double[] getPercent() {
		return percent;
	}
	public void setPercent(double[] percent) {
		this.percent = percent;
	}
	public double[] getQuantile() {
		return quantile;
	}
	public void setQuantile(double[] quantile) {
		this.quantile = quantile;
	}
	public double[] getSortData() {
		return sortData;
	}
	public void setSortData(double[] sortData) {
		this.sortData = sortData;
	}
	public double[] getYCoor() {
		return yCoor;
	}
	public void setYCoor(double[] coor) {
		yCoor = coor;
	}
	public String getYTitle() {
		return yTitle;
	}
	public void setYTitle(String title) {
		yTitle = title;
	}
	public String getXTitle() {
		return xTitle;
	}
	public void setXTitle(String title) {
		xTitle = title;
	}
	public RegressModel getRegressModel() {
		return regressModel;
	}
	public void setRegressModel(RegressModel regressModel) {
		this.regressModel = regressModel;
	}
}
