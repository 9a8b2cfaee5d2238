/*
 * Holds the size, margins and number precision for a chart image as a mutable serializable bean.
 * The defaults apply until a setter replaces them, and the setters accept any int without a check.
 */
package com.pelririx.spc.model;

import java.io.Serializable;

/**
 * 图片基础参数：图片尺寸、四周边距及数据显示精度
 */
public class PictureBaseElement implements Serializable {
	/**
	 * With the defaults, the area inside the margins is 800 − 60 − 80 = 660 px wide and 400 − 40 −
	 * 40 = 320 px tall.
	 */
	private int imageWidth = 800;	//图片宽度
	private int imageHeight = 400;	//图片高度
	private int topHeight = 40;		//上边距
	private int bottomHeight = 40;	//下边距
	private int leftWidth = 60;		//左边距
	private int rightWidth = 80;	//右边距
	/**
	 * Decimal places, so the default 3 shows a value to thousandths.
	 */
	private int dataPrecision = 3;	//数据小数位数

	public int getImageWidth() {
		return imageWidth;
	}
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}
	public int getImageHeight() {
		return imageHeight;
	}
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}
	public int getTopHeight() {
		return topHeight;
	}
	public void setTopHeight(int topHeight) {
		this.topHeight = topHeight;
	}
	public int getBottomHeight() {
		return bottomHeight;
	}
	public void setBottomHeight(int bottomHeight) {
		this.bottomHeight = bottomHeight;
	}
	public int getLeftWidth() {
		return leftWidth;
	}
	public void setLeftWidth(int leftWidth) {
		this.leftWidth = leftWidth;
	}
	public int getRightWidth() {
		return rightWidth;
	}
	public void setRightWidth(int rightWidth) {
		this.rightWidth = rightWidth;
	}
	public int getDataPrecision() {
		return dataPrecision;
	}
	public void setDataPrecision(int dataPrecision) {
		this.dataPrecision = dataPrecision;
	}
}
