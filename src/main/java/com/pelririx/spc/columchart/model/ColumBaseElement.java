/*
 * Holds the display settings for a column chart on top of PictureBaseElement: axis titles,
 * visibility flags, an upper line value, label spacing, an x offset and the x-axis label strings.
 * Each field has a plain getter and setter. Subclasses fill in the chart data and set titles,
 * labels and upLine through these setters from their own constructors. The no-arg constructor runs
 * before those subclass steps, so every chart starts from the defaults below.
 */
package com.pelririx.spc.columchart.model;

import com.pelririx.spc.model.PictureBaseElement;

import java.io.Serializable;

/**
 * 条形图的基本属性
 *
 */
public class ColumBaseElement extends PictureBaseElement implements Serializable{
	/**
	 * 横坐标标题
	 */
	private String titleX;
	/**
	 * 纵坐标标题
	 */
	private String titleY;
	/**
	 * 是否显示横坐标
	 */
	private boolean showCoor=true;
	/**
	 * 是否显示轴线
	 */
	private boolean showAxes=true;
	/**
	 * 是否显示标题
	 */
	private boolean showTitle=true;
	/**
	 * 是否显示坐标说明
	 */
	private boolean showXCoorLand = true;
	/**
	 * 是否显示数据文本
	 */
	private boolean showData=true;
	
	/**
	 * Unlike the other display flags, this one starts off false.
	 */
	private boolean showAreaLine=false;
	
	/**
	 * 上控制线
	 */
	private double upLine;
	/**
	 * 横坐标说明字符之间空格
	 */
	private int dotWidth;
	
	/**
	 * Starts at 1 in both the initialiser and the constructor, so a chart that never calls
	 * setXCoorInter keeps 1.
	 */
	private int xCoorInter = 1;
	/**
	 * 图片x方向偏移
	 */
	private int offside = 1;
	/**
	 * 横坐标说明字符
	 */
	private String[] dataItem;
	
	public String[] getDataItem() {
		return dataItem;
	}
	public int getDotWidth() {
		return dotWidth;
	}
	public int getOffside() {
		return offside;
	}
	public boolean getShowAreaLine() {
		return showAreaLine;
	}
	public boolean getShowAxes() {
		return showAxes;
	}
	public boolean getShowCoor() {
		return showCoor;
	}
	public boolean getShowData() {
		return showData;
	}
	public boolean getShowTitle() {
		return showTitle;
	}
	public boolean getShowXCoorLand() {
		return showXCoorLand;
	}
	public String getTitleX() {
		return titleX;
	}
	public String getTitleY() {
		return titleY;
	}
	public double getUpLine() {
		return upLine;
	}
	public int getXCoorInter() {
		return xCoorInter;
	}
	public void setDataItem(String[] dataItem) {
		this.dataItem = dataItem;
	}
	public void setDotWidth(int dotWidth) {
		this.dotWidth = dotWidth;
	}
	public void setOffside(int offside) {
		this.offside = offside;
	}
	public void setShowAreaLine(boolean showAreaLine) {
		this.showAreaLine = showAreaLine;
	}
	public void setShowAxes(boolean showAxes) {
		this.showAxes = showAxes;
	}
	public void setShowCoor(boolean showCoor) {
		this.showCoor = showCoor;
	}
	public void setShowData(boolean showData) {
		this.showData = showData;
	}
	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}
	public void setShowXCoorLand(boolean showXCoorLand) {
		this.showXCoorLand = showXCoorLand;
	}
	public void setTitleX(String titleX) {
		this.titleX = titleX;
	}
	public void setTitleY(String titleY) {
		this.titleY = titleY;
	}
	public void setUpLine(double upLine) {
		this.upLine = upLine;
	}
	public void setXCoorInter(int coorInter) {
		xCoorInter = coorInter;
	}
	/**
	 * Repeats the field initialisers for the flags, interval and offset. showData stays true and
	 * dotWidth stays 0. dataItem and both titles stay null, and upLine stays 0.0, until a subclass
	 * or caller sets them.
	 */
	public ColumBaseElement(){
		showCoor=true;
		showAxes=true;
		showTitle=true;
		showXCoorLand = true;
		showAreaLine = false;
		xCoorInter = 1;
		offside = 1;
	}
}
