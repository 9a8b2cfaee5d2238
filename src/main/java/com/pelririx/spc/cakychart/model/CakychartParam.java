package com.pelririx.spc.cakychart.model;

import java.io.Serializable;

/**
 * 2D饼图绘制参数信息。
 */
public class CakychartParam implements Serializable{
	/**绘制图片的宽度 */
	private int imageWidth=600;
	/** 绘制图片的高度*/
	private int imageHeight=400;
	/**图例所占列数 */
	private int	titleColumNum=1;
	/**图例宽度 */
	private int titleWidth=200;
	/**条目列表*/
	private double[] itemList;
	/**条目列表对应的标题*/
	private String[] titles;
	
	/**
	 * 带有参数的构造函数
	 * @param itemList 参数集
	 * @param titles 标题集
	 */
	public CakychartParam(double[] itemList,String[] titles) {
		// The arrays are kept by reference, so later changes the caller makes to them show up in
		// the chart. Size defaults are 600 by 400, with one legend column 200 wide.
		this.itemList = itemList;
		this.titles=titles;
	}
	/**
	 * 获取绘制图片的高度
	 * @return
	 */
	public int getImageHeight() {
		return imageHeight;
	}
	/**
	 * 获取绘制图片的宽度
	 * @return
	 */
	public int getImageWidth() {
		return imageWidth;
	}
	/**
	 * 获取条目值
	 * @return
	 */
	public double[] getItemList() {
		// This returns the stored array itself, so writes to it change this parameter object.
		return itemList;
	}
	/**
	 * 获取图例所占的列数
	 * @return
	 */
	public int getTitleColumNum() {
		return titleColumNum;
	}
	/**
	 * 获取图例所占宽度
	 * @return
	 */
	public int getTitleWidth() {
		return titleWidth;
	}
	/**
	 * 获取条目标题集
	 * @return
	 */
	public String[] getTitles() {
		// This returns the stored array itself, not a copy.
		return titles;
	}
	/**
	 * 设置绘制图片的高度
	 * @param imageHeight 绘制图片的高度
	 */
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}
	/**
	 * 设置绘制图片的宽度
	 * @param imageWidth 绘制图片的宽度
	 */
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}
	/**
	 * 设置条目的值
	 * @param itemList 条目的值
	 */
	public void setItemList(double[] itemList) {
		// Stored by reference, like the constructor.
		this.itemList = itemList;
	}
	/**
	 * 设置图例所占的列数
	 * @param titleColumNum 图例所占的列数
	 */
	public void setTitleColumNum(int titleColumNum) {
		this.titleColumNum = titleColumNum;
	}
	/**
	 * 设置绘制的图例宽度
	 * @param titleWidth 绘制的图例宽度
	 */
	public void setTitleWidth(int titleWidth) {
		this.titleWidth = titleWidth;
	}
	/**
	 * 设置条目值对应的标题
	 * @param titles 条目值对应的标题
	 */
	public void setTitles(String[] titles) {
		// Stored by reference, like the constructor.
		this.titles = titles;
	}
	
}
