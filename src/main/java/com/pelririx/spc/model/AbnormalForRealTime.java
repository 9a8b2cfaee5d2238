/*
 * Carries one real-time rule violation as a serializable bean: the span of flagged points, the
 * rule number and its text, the chart title and when it happened. The setters store values as
 * given and the getters return them, with no check that one field agrees with another.
 */
package com.pelririx.spc.model;

import java.io.Serializable;

/**
 * 实时判异结果：一段异常数据的起止位置(从1开始，含终点)、判异准则及发生时间
 */
public class AbnormalForRealTime implements Serializable {
	private int startPosition;	//起始位置
	private int endPosition;	//结束位置
	private int abnormity;		//判异准则号
	private String title;		//控制图标题
	private String abnormityCN;	//判异准则说明
	/**
	 * Kept as text; the bean neither parses nor formats it.
	 */
	private String happenTime;	//发生时间

	public int getStartPosition() {
		return startPosition;
	}
	public void setStartPosition(int startPosition) {
		this.startPosition = startPosition;
	}
	public int getEndPosition() {
		return endPosition;
	}
	public void setEndPosition(int endPosition) {
		this.endPosition = endPosition;
	}
	public int getAbnormity() {
		return abnormity;
	}
	public void setAbnormity(int abnormity) {
		this.abnormity = abnormity;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAbnormityCN() {
		return abnormityCN;
	}
	public void setAbnormityCN(String abnormityCN) {
		this.abnormityCN = abnormityCN;
	}
	public String getHappenTime() {
		return happenTime;
	}
	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}
}
