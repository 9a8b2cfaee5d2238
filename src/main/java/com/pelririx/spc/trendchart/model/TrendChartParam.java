/*
 * Holds the input for a single-series trend chart: one row of values, either as primitive double
 * or as boxed Double, with the inherited titles, x-axis labels and control lines. Each constructor
 * stores one form and nulls the other, so only one item list is non-null unless a null array was
 * passed or a setter is called later.
 */
package com.pelririx.spc.trendchart.model;

import java.io.Serializable;

public class TrendChartParam extends TrendBaseElement implements Serializable {
	private double[] itemList;
	private Double[] itemList_Dou;
	
	public TrendChartParam(Double[] itemList_Dou, String[] dateTime,
			String xTitle,String yTitle,double upLine,double lowLine) {
		this.itemList_Dou=itemList_Dou;
		this.itemList=null;
		setUpLine(upLine);
		setLowLine(lowLine);
		setDateTime(dateTime);
		setXTitle(xTitle);
		setYTitle(yTitle);
	}
	public TrendChartParam(double[] itemList, String[] dateTime,
			String xTitle,String yTitle,double upLine,double lowLine) {
		this.itemList=itemList;
		this.itemList_Dou=null;
		setUpLine(upLine);
		setLowLine(lowLine);
		setDateTime(dateTime);
		setXTitle(xTitle);
		setYTitle(yTitle);
	}
	public double[] getItemList() {
		return itemList;
	}
	public Double[] getItemList_Dou() {
		return itemList_Dou;
	}
	public void setItemList(double[] itemList) {
		this.itemList = itemList;
	}
	public void setItemList_Dou(Double[] itemList_Dou) {
		this.itemList_Dou = itemList_Dou;
	}
	
	
}
