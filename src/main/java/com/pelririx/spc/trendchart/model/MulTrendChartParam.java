/*
 * Holds the input for a chart of several series: the values as a two-dimensional array in one of
 * two forms, primitive double or boxed Double, plus an int array of line colours, while titles,
 * x-axis labels and the two control lines go to the inherited TrendBaseElement settings. Each
 * constructor fills one value form and sets the other to null, so readers must check which getter
 * returns a non-null array.
 */
package com.pelririx.spc.trendchart.model;

import java.io.Serializable;

public class MulTrendChartParam extends TrendBaseElement implements Serializable {
	private double[][] itemList;
	private Double[][] itemList_Dou;
	private int[][] lineColor;
	public MulTrendChartParam(Double[][] itemList_Dou,String[] dateTime,
			String xTitle,String yTitle,double upLine,double lowLine,int[][] lineColor) {
		this.itemList_Dou = itemList_Dou;
		this.itemList=null;
		setUpLine(upLine);
		setLowLine(lowLine);
		setDateTime(dateTime);
		setXTitle(xTitle);
		setYTitle(yTitle);
		this.lineColor=lineColor;
	}
	public MulTrendChartParam(double[][] itemList,String[] dateTime,
			String xTitle,String yTitle,double upLine,double lowLine,int[][] lineColor) {
		this.itemList=itemList;
		this.itemList_Dou=null;
		setUpLine(upLine);
		setLowLine(lowLine);
		setDateTime(dateTime);
		setXTitle(xTitle);
		setYTitle(yTitle);
		this.lineColor=lineColor;
	}
	public double[][] getItemList() {
		return itemList;
	}
	public Double[][] getItemList_Dou() {
		return itemList_Dou;
	}
	public int[][] getLineColor() {
		return lineColor;
	}
	public void setItemList(double[][] itemList) {
		this.itemList = itemList;
	}
	public void setItemList_Dou(Double[][] itemList_Dou) {
		this.itemList_Dou = itemList_Dou;
	}
	public void setLineColor(int[][] lineColor) {
		this.lineColor = lineColor;
	}
	
	
	
}
