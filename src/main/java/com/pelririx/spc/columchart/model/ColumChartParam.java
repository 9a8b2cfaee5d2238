/*
 * Bundles one series of column values with titles, x labels and an upper line value. The values
 * may come as primitive double[] or boxed Double[]. Each constructor goes through a matching
 * setBaseData overload that stores one array and nulls the other, so a reader must check which one
 * is non-null.
 */
package com.pelririx.spc.columchart.model;

import com.pelririx.spc.util.Calculator;

import java.io.Serializable;

/**
 * 条形图参数
 *
 */
public class ColumChartParam extends ColumBaseElement implements Serializable{
	/**
	 * 数据
	 */
	private double[] data;
	/**
	 * After construction, exactly one of data and data_Dou is non-null; the public setters do not
	 * clear the other array.
	 */
	private Double[] data_Dou;

	public double[] getData() {
		return data;
	}

	public Double[] getData_Dou() {
		return data_Dou;
	}
	
	private void setBaseData(Double[] data,String[] dataItem,String titleX,String titleY,double upLine){
		this.setTitleX(titleX);
		this.setTitleY(titleY);
		this.setDataItem(dataItem);
		this.data_Dou=data;
		this.data=null;
		this.setUpLine(upLine);
	}
	
	private void setBaseData(double[] data,String[] dataItem,String titleX,String titleY,double upLine){
		this.setTitleX(titleX);
		this.setTitleY(titleY);
		this.setDataItem(dataItem);
		this.data=data;
		this.data_Dou=null;
		this.setUpLine(upLine);
	}
	
	public ColumChartParam(Double[] data,String[] dataItem,String titleX,String titleY,double upLine){
		this.setBaseData(data, dataItem, titleX, titleY, upLine);
	}
	
	public ColumChartParam(double[] data,String[] dataItem,String titleX,String titleY,double upLine){
		this.setBaseData(data, dataItem, titleX, titleY, upLine);
	}
	

	/**
	 * Without an explicit upLine, the upper line becomes the largest value. For example, data {2,
	 * 7, 5} gives upLine 7.
	 */
	public ColumChartParam(Double[] data,String[] dataItem,String titleX,String titleY){
		double maxValue=Calculator.max(data);
		this.setBaseData(data, dataItem, titleX, titleY, maxValue);
	}
	
	public ColumChartParam(double[] data,String[] dataItem,String titleX,String titleY){
		double maxValue=Calculator.max(data);
		this.setBaseData(data, dataItem, titleX, titleY, maxValue);
	}

	/**
	 * Leaves data_Dou as it was, so both arrays may be non-null after this call.
	 */
	public void setData(double[] data) {
		this.data = data;
	}

	public void setData_Dou(Double[] data_Dou) {
		this.data_Dou = data_Dou;
	}
	
}
