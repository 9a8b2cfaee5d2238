/*
 * Carries the display settings shared by the single-series and multi-series trend chart
 * parameters: axis titles, per-series titles, x-axis labels, upper and lower control lines and a
 * set of on/off switches. The no-argument constructor sets the switch defaults, and subclass
 * constructors run it implicitly before setting only the titles, labels and the two lines, so
 * upLine and lowLine stay 0.0 until set.
 */
package com.pelririx.spc.trendchart.model;

import com.pelririx.spc.model.PictureBaseElement;

import java.io.Serializable;

public class TrendBaseElement extends PictureBaseElement implements Serializable {
	/*数据标注偏移量*/
	private int offside=1;
	/*横坐标标题*/
	private String xTitle;
	/*纵坐标标题*/
	private String yTitle;
	/*纵坐标序列标题*/
	private String[] yItemTitle;
	/*横坐标显示数据*/
	private String[] dateTime;
	/*上控制线*/
	private double upLine;
	/*下控制线*/
	private double lowLine;
	private int dotWidth;
	private boolean showData;
	private boolean showCoor;
	private boolean showTitle;
	private boolean showAxes;
	/**
	 * Defaults to 1 in the constructor; no range check is made, so zero or negative values are
	 * stored as given.
	 */
	private int xCoorInter;
	private boolean showXAxesAtCent;
	private boolean showAreaLine;
	private boolean showAlarm;
	private boolean showMinAtXAxes;
	/**
	 * yItemTitle, dateTime, xTitle and yTitle are left null here, so a caller that skips their
	 * setters reads null from the getters.
	 */
	public TrendBaseElement() {
		this.dotWidth=20;
		this.showData=true;
		this.showCoor=true;
		this.showTitle=true;
		this.showAxes=true;
		this.xCoorInter=1;
		this.showXAxesAtCent=false;
		this.showAreaLine=true;
		this.showAlarm=false;
		this.showMinAtXAxes=false;
	}
	public String[] getDateTime() {
		return dateTime;
	}
	public int getDotWidth() {
		return dotWidth;
	}
	public double getLowLine() {
		return lowLine;
	}
	public int getOffside() {
		return offside;
	}
	public boolean getShowAlarm() {
		return showAlarm;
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
	public boolean getShowMinAtXAxes() {
		return showMinAtXAxes;
	}
	public boolean getShowTitle() {
		return showTitle;
	}
	public boolean getShowXAxesAtCent() {
		return showXAxesAtCent;
	}
	public double getUpLine() {
		return upLine;
	}
	public int getXCoorInter() {
		return xCoorInter;
	}
	public String getXTitle() {
		return xTitle;
	}
	public String[] getYItemTitle() {
		return yItemTitle;
	}
	public String getYTitle() {
		return yTitle;
	}
	public void setDateTime(String[] dateTime) {
		this.dateTime = dateTime;
	}
	public void setDotWidth(int dotWidth) {
		this.dotWidth = dotWidth;
	}
	public void setLowLine(double lowLine) {
		this.lowLine = lowLine;
	}
	public void setOffside(int offside) {
		this.offside = offside;
	}
	public void setShowAlarm(boolean showAlarm) {
		this.showAlarm = showAlarm;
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
	public void setShowMinAtXAxes(boolean showMinAtXAxes) {
		this.showMinAtXAxes = showMinAtXAxes;
	}
	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}
	public void setShowXAxesAtCent(boolean showXAxesAtCent) {
		this.showXAxesAtCent = showXAxesAtCent;
	}
	public void setUpLine(double upLine) {
		this.upLine = upLine;
	}
	public void setXCoorInter(int coorInter) {
		xCoorInter = coorInter;
	}
	public void setXTitle(String title) {
		xTitle = title;
	}
	/**
	 * Stores the caller's array itself, so later changes to that array show through getYItemTitle.
	 */
	public void setYItemTitle(String[] itemTitle) {
		yItemTitle = itemTitle;
	}
	public void setYTitle(String title) {
		yTitle = title;
	}
	
	
}
