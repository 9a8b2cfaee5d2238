/*
 * Renders a T2 or CS control chart image from a T2ChartParam. It first works out which window of
 * points fits the plot width and flags every point outside the limits. It then splits the plot
 * height into eighths and lets DrawBaseControlChart.DrawBaseChart draw the axes and points.
 * Finally it draws the control lines and the title onto the same image through its Graphics2D.
 */
package com.pelririx.spd.t2analyse.draw;

import com.pelririx.spc.basedrawing.DrawBaseControlChart;
import com.pelririx.spd.t2analyse.model.T2ChartParam;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DrawT2Chart {
	/**
	 * T2控制图控图函数
	 */
	public static BufferedImage drawChart(T2ChartParam param) {
		double[] itemList = param.getT2();
		double ucl = param.getUcl();
		int offside = param.getOffside();
		int leftWidth = param.getLeftWidth();
		int rightWidth = param.getRightWidth();
		int topHeight = param.getTopHeight();
		int bottomHeight = param.getBottomHeight();
		int imageWidth = param.getImageWidth();
		int imageHeight = param.getImageHeight();
		// The lower limit is treated as 0 when the parameter object carries none.
		double lcl = 0;
		double mLowValue = 0;
		if (param.getLcl() != null) {
			lcl = param.getLcl();
		}
		// For example, an image width of 800, left margin 60, right margin 40 and dot width 10
		// allow 70 points.
		int endDot = (imageWidth - leftWidth - rightWidth) / param.getDotWidth();// 根据每个
		// 点的宽度来确定该图最多可显示的点的个数
		if (endDot < 1) {
			endDot = 1;
		}
		// offside is the exclusive end of the visible window. It is raised to at least endDot and
		// capped at the series length, and the window starts endDot points earlier. For example,
		// 100 values, endDot 70 and offside 0 give the window 0 to 70.
		if (offside < endDot) {
			offside = endDot;
		}
		if (offside > itemList.length) {
			offside = itemList.length;
		}
		int startside;
		startside = offside > endDot ? (offside - endDot) : 0;
		// Points are flagged across the whole series, not only inside the visible window.
		boolean[] abnormal = new boolean[itemList.length];
		for (int i = 0; i < itemList.length; i++) {
			if ((itemList[i] > ucl) || (itemList[i] < lcl)) {
				abnormal[i] = true;
			} else {
				abnormal[i] = false;
			}
		}
		// 分配画图象区的区域
		double coorH10_1, coorH10_8, dh;
		coorH10_1 = (imageHeight - topHeight - bottomHeight) / 8.0;// 绘图区高度的八分之一
		// When the lower limit is zero or negative, the chart's lower edge drops by one extra
		// eighth of the plot height.
		mLowValue = lcl <= 0 ? coorH10_1 : 0;// 下界最大缩进
		coorH10_8 = topHeight + coorH10_1 * 7 + mLowValue;// 控图区的下界高度
		// Six eighths of the plot height span the range from LCL to UCL.
		dh = coorH10_1 * 6 / (ucl - lcl); // 控图区中相邻两数的高度间隔值
		BufferedImage image = DrawBaseControlChart.DrawBaseChart(startside,
				itemList, lcl, abnormal, param.getDateTime(), imageHeight,
				imageWidth, topHeight, bottomHeight, leftWidth, rightWidth,
				param.getDotWidth(), endDot, param.getXCoorInter(), coorH10_8,
				imageHeight - bottomHeight, dh);

		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setColor(Color.black);
		// This call receives the raw getLcl() value, which may be null, not the local lcl that
		// defaulted to 0.
		DrawBaseControlChart.addControlLine(g, ucl, param.getLcl(), param
				.getCl(), param.getControlState(), imageWidth, topHeight,
				bottomHeight, leftWidth, rightWidth, param.getDataPrecision(),
				coorH10_1, mLowValue, coorH10_8, dh);
		g.drawString(param.getTitle(), leftWidth + 10, (int) coorH10_1 + 10);
		return image;
	}
}
