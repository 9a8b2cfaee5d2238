/*
 * Same pattern as the single-series parameters, but for several series at once. It keeps a 2-D
 * double[][] or Double[][] value grid plus a 2-D int colour array, stored as given. Each
 * constructor routes through a setBaseData overload that stores the chosen grid and sets the other
 * form to null. Constructors that omit upLine take it from Calculator.max over the whole grid.
 */
package com.pelririx.spc.columchart.model;

import com.pelririx.spc.util.Calculator;

import java.io.Serializable;

/**
 * 条形图参数
 *
 */
public class MulColumChartParam extends ColumBaseElement implements Serializable{
	/**
	 * 数据
	 */
	private double[][] data;
	/**
	 * Boxed form of the grid. Only one of data and data_Dou is set by a constructor.
	 */
	private Double[][] data_Dou;

	/**
	 * 条形图颜色
	 */
	private int[][] lineColor;

	public double[][] getData() {
		return data;
	}

	public Double[][] getData_Dou() {
		return data_Dou;
	}
	public int[][] getLineColor() {
		return lineColor;
	}
	
	/**
	 * Also stores the colour array, so the colours arrive together with the data; no copy is made.
	 */
	private void setBaseData(Double[][] data,String[] dataItem,String titleX,String titleY,int[][] color,double upLine){
		this.setTitleX(titleX);
		this.setTitleY(titleY);
		this.setDataItem(dataItem);
		this.data_Dou=data;
		this.data=null;
		this.lineColor=color;
		this.setUpLine(upLine);
	}
	
	private void setBaseData(double[][] data,String[] dataItem,String titleX,String titleY,int[][] color,double upLine){
		this.setTitleX(titleX);
		this.setTitleY(titleY);
		this.setDataItem(dataItem);
		this.data=data;
		this.data_Dou=null;
		this.lineColor=color;
		this.setUpLine(upLine);
	}
	
	public MulColumChartParam(Double[][] data,String[] dataItem,String titleX,String titleY,int[][] color,double upLine){
		this.setBaseData(data, dataItem, titleX, titleY,color, upLine);
	}
	
	public MulColumChartParam(double[][] data,String[] dataItem,String titleX,String titleY,int[][] color,double upLine){
		this.setBaseData(data, dataItem, titleX, titleY, color, upLine);
	}
	

	/**
	 * upLine comes from Calculator.max over the grid. It is computed before setBaseData, so it
	 * reflects the same array that gets stored.
	 */
	public MulColumChartParam(Double[][] data,String[] dataItem,String titleX,String titleY,int[][] color){
		double maxValue=Calculator.max(data);
		this.setBaseData(data, dataItem, titleX, titleY, color, maxValue);
	}
	
	public MulColumChartParam(double[][] data,String[] dataItem,String titleX,String titleY,int[][] color){
		double maxValue=Calculator.max(data);
		this.setBaseData(data, dataItem, titleX, titleY, color, maxValue);
	}

	public void setData(double[][] data) {
		this.data = data;
	}

	/**
	 * Does not reset data, so both grid forms can be present after a direct setter call.
	 */
	public void setData_Dou(Double[][] data_Dou) {
		this.data_Dou = data_Dou;
	}

	public void setLineColor(int[][] lineColor) {
		this.lineColor = lineColor;
	}
	
}
