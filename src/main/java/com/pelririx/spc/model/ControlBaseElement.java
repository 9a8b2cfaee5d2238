/*
 * Extends PictureBaseElement with the values a control chart needs: upper, center and lower
 * control lines, process state, offside direction, point spacing, time labels, x-axis label
 * interval and a title. It is a serializable holder, and every value passes through its setter and
 * getter without checks.
 */
package com.pelririx.spc.model;

import java.io.Serializable;

public class ControlBaseElement extends PictureBaseElement implements Serializable {
	/**
	 * ucl is a primitive and defaults to 0, while cl and lcl are Double and stay null until set.
	 */
	private double ucl;//控制上限
	private Double cl;//控制中心线
	private Double lcl;//控制下限
	private int controlState = 0;//过程状态
	private int offside = 1;//偏离侧向
	private int dotWidth;//点间距
	private String[] dateTime;//时间数组
	private int xCoorInter;//x坐标间隔
	private String title = "";
	
	/**
	 * After the superclass constructor runs, this sets point spacing to 20, the title to empty and
	 * the x label interval to 1.
	 */
	public ControlBaseElement(){
		super();
		this.dotWidth = 20;
		this.title = "";
		this.xCoorInter = 1;
	}
	
	public Double getCl(){
		return this.cl;
	}
	
	public int getControlState(){
		return controlState;
	}
	
	/**
	 * Returns the stored array itself, so a caller's changes to it show up in this element.
	 */
	public String[] getDateTime(){
		return this.dateTime;
	}
	
	public int getDotWidth(){
		return dotWidth;
	}
	
	public Double getLcl(){
		return this.lcl;
	}
	
	public int getOffside(){
		return offside;
	}
	
	public String getTitle(){
		return this.title;
	}
	
	public double getUcl(){
		return this.ucl;
	}

	public int getXCoorInter(){
		return xCoorInter;
	}
	
	public void setCl(Double cl){
		this.cl = cl;
	}
	
	public void setControlState(int controlState){
		this.controlState = controlState;
	}
	
	public void setDateTime(String[] dateTime){
		this.dateTime = dateTime;
	}
	
	public void setDotWidth(int dotWidth){
		this.dotWidth = dotWidth;
	}
	
	public void setLcl(Double lcl){
		this.lcl = lcl;
	}
	
	public void setOffside(int offside){
		this.offside = offside;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public void setUcl(double ucl){
		this.ucl = ucl;
	}
	
	public void setXCoorInter(int interval){
		this.xCoorInter = interval;
	}
}
