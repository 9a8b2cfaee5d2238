/*
 * Serializable settings object for a radar chart: the constructor takes the plotted values, their
 * titles and the value range, while image size (600 by 400), decimal precision (0), title column
 * count (1) and title width (200) start at fixed defaults that setters can override.
 */
package com.pelririx.spc.radarchart.model;

import java.io.Serializable;

public class RadarchartParam implements Serializable{	

	private int dataPrecision=0;//数据精度，几位小数
	private int imageHeight=400;
	private int imageWidth=600;
	private double itemList[];
	private double maxValue;
	private double minValue;
	private int titleColumNum = 1;
	private int titleWidth = 200;
	private String[] titles;
	/**
	 * Stores the given array references as they are, with no copy and no check that itemList and
	 * titles have matching lengths or that minValue is not above maxValue.
	 */
	public RadarchartParam(double itemList[],String[] titles,double maxValue,double minValue){
		this.itemList = itemList;
		this.titles = titles;
		this.maxValue = maxValue;
		this.minValue = minValue;
	}
	public int getDataPrecision() {
		return dataPrecision;
	}
	public int getImageHeight() {
		return imageHeight;
	}
	public int getImageWidth() {
		return imageWidth;
	}
	/**
	 * Returns the stored array itself, so writing into it changes this object.
	 */
	public double[] getItemList() {
		return itemList;
	}
	public double getMaxValue() {
		return maxValue;
	}
	public double getMinValue() {
		return minValue;
	}
	public int getTitleColumNum() {
		return titleColumNum;
	}
	public int getTitleWidth() {
		return titleWidth;
	}
	public String[] getTitles() {
		return titles;
	}
	public void setDataPrecision(int dataPrecision) {
		this.dataPrecision = dataPrecision;
	}
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}
	public void setItemList(double[] itemList) {
		this.itemList = itemList;
	}
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}
	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}
	public void setTitleColumNum(int titleColumNum) {
		this.titleColumNum = titleColumNum;
	}
	public void setTitleWidth(int titleWidth) {
		this.titleWidth = titleWidth;
	}
	public void setTitles(String[] titles) {
		this.titles = titles;
	}
}
