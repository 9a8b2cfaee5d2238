/*
 * Renders the shared parts of a control chart. DrawBaseChart builds a white framed image, draws
 * the axes through DrawBaseElement, then plots the points, the X-axis ticks and labels and a
 * connecting polyline, and returns the image. addControlLine draws UCL, CL and LCL on an existing
 * Graphics2D, styling UCL and LCL through DrawDotLine. Both methods map a value v to the row y =
 * yOfLcl - pxPerUnit * (v - base), so callers must pass the same yOfLcl and pxPerUnit to both for
 * the lines to meet the points.
 */
package com.pelririx.spc.basedrawing;

import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 控制图的公共画法：底图、坐标轴、数据点、刻度、折线及控制线
 */
public class DrawBaseControlChart {
	/**
	 * 画控制图的底图、坐标轴、数据点、刻度和折线
	 * @param startside 取数据的开头下标
	 * @param items 数据
	 * @param lcl 纵坐标基准值(位于yOfLcl处)
	 * @param abnormal 异常点标示，可为null
	 * @param dateTime 时间刻度，为null时显示序号
	 * @param showDot 显示的点数
	 * @param xCoor 刻度间隔点数
	 * @param yOfLcl 基准值的纵坐标
	 * @param xAxisY X轴的纵坐标
	 * @param pxPerUnit 每单位数据的像素数
	 */
	public static BufferedImage DrawBaseChart(int startside, double[] items, double lcl, boolean[] abnormal, String[] dateTime,
			int imageHeight, int imageWidth, int topHeight, int bottomHeight, int leftWidth, int rightWidth,
			int dotWidth, int showDot, int xCoor, double yOfLcl, int xAxisY, double pxPerUnit) {
		// Plots at most showDot points starting at startside, so items, abnormal and dateTime must
		// all hold index startside + endDot - 1.
		int endDot = Math.min(items.length, showDot);
		BufferedImage image = DrawBaseElement.getImage(imageHeight, imageWidth, true);
		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setColor(Color.black);
		DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight, leftWidth);
		// Slots wider than 30 px put the first point half a slot in from the Y axis, narrower ones
		// a full slot. With leftWidth 50, dotWidth 40 gives 50 + 20 = 70, and dotWidth 20 also
		// gives 70.
		double leftInterval = dotWidth > 30 ? leftWidth + dotWidth / 2 : leftWidth + dotWidth;
		int[] y = new int[endDot];
		for (int i = 0; i < endDot; i++) {
			int x = (int) (leftInterval + dotWidth * i);
			// Example: yOfLcl 300, pxPerUnit 10 and a value of lcl + 5 give y 250, while values
			// below lcl land under yOfLcl. The rows are kept in y so the polyline below reuses the
			// same pixels.
			y[i] = (int) (yOfLcl - pxPerUnit * (items[startside + i] - lcl));
			if (abnormal != null && abnormal[startside + i]) {
				g.setColor(Color.red);
				// Abnormal points are drawn 5 px wide in red and normal ones 3 px wide in black,
				// each centred on (x, y).
				g.fillOval(x - 2, y[i] - 2, 5, 5);
			} else {
				g.setColor(Color.black);
				g.fillOval(x - 1, y[i] - 1, 3, 3);
			}
		}
		g.setColor(Color.black);
		g.drawString(dateTime == null ? "序号" : "时间", imageWidth - rightWidth, xAxisY + 35);
		for (int i = 0; i < endDot; i++) {
			int x = (int) (leftInterval + dotWidth * i);
			// xCoor must not be zero, since i % 0 throws. Points that are not on the interval get
			// only a 3 px tick.
			if (i % xCoor != 0) {
				g.drawLine(x, xAxisY, x, xAxisY - 3);
				continue;
			}
			g.drawLine(x, xAxisY, x, xAxisY - 6);
			if (dateTime == null) {
				// Labels are 1-based sample numbers counted from the start of items, not from the
				// start of the window.
				g.drawString(Integer.toString(startside + i + 1), x - 5, xAxisY + 11);
				continue;
			}
			String time = dateTime[startside + i];
			// Strings of 10 or more characters go on two rows. Characters 5 to 9 go on the first
			// row. The second row shows characters 11 to 15 when the string is longer than 15, or
			// everything from index 10 when its length is 11 to 15.
			if (time.length() < 10) {
				g.drawString(time, x - 5, xAxisY + 11);
			} else {//日期分两行显示
				g.drawString(time.substring(5, 10), x - 5, xAxisY + 11);
				if (time.length() > 10) g.drawString(time.length() > 15 ? time.substring(11, 16) : time.substring(10), x - 5, xAxisY + 22);
			}
		}
		g.setColor(Color.blue);
		// The line is drawn last so the blue segments lie over the dots; fewer than two points
		// draw no segment.
		for (int i = 1; i < endDot; i++) {
			g.drawLine((int) (leftInterval + dotWidth * (i - 1)), y[i - 1], (int) (leftInterval + dotWidth * i), y[i]);
		}
		return image;
	}

	/**
	 * 画控制上限、中心线、控制下限，名称在右侧，数值在左侧；controlState为2时用点划线，否则用虚线
	 * @param lcl 控制下限，为null时不画
	 * @param cl 中心线，为null时不画
	 * @param oneEighth 绘图区高度的八分之一
	 * @param mLowValue 下界缩进，不为0时控制下限与X轴重合，不另画线
	 * @param yOfLcl 控制下限(为null时为0)的纵坐标
	 * @param pxPerUnit 每单位数据的像素数
	 */
	public static void addControlLine(Graphics2D g, double ucl, Double lcl, Double cl, int controlState, int imageWidth,
			int topHeight, int bottomHeight, int leftWidth, int rightWidth, int dataPrecision,
			double oneEighth, double mLowValue, double yOfLcl, double pxPerUnit) {
		// A null lcl makes 0 the base, so yOfLcl then marks the value 0. Example: yOfLcl 300,
		// pxPerUnit 10, ucl 12 and lcl 2 put the UCL at 300 - 100 = 200.
		double base = lcl == null ? 0 : lcl.doubleValue();
		int right = imageWidth - rightWidth;
		g.setColor(Color.black);
		int yUcl = (int) (yOfLcl - pxPerUnit * (ucl - base));
		drawLimit(g, controlState, leftWidth, right, yUcl);
		drawLabel(g, "UCL", ucl, dataPrecision, right, yUcl);
		if (cl != null) {
			int yCl = (int) (yOfLcl - pxPerUnit * (cl.doubleValue() - base));
			g.drawLine(leftWidth, yCl, right, yCl);
			drawLabel(g, "CL", cl.doubleValue(), dataPrecision, right, yCl);
		}
		if (lcl != null) {
			// The LCL line is skipped unless mLowValue is exactly 0, which leaves the X axis as
			// the lower limit. The label is still drawn one pixel above yOfLcl.
			if (mLowValue == 0) drawLimit(g, controlState, leftWidth, right, (int) yOfLcl);
			drawLabel(g, "LCL", base, dataPrecision, right, (int) yOfLcl - 1);
		}
	}

	private static void drawLimit(Graphics2D g, int controlState, int left, int right, int y) {
		// controlState 2 selects a dash-dot stroke; any other value selects the plain dashed one.
		if (controlState == 2) {
			DrawDotLine.drawDashDotLine(g, left, y, right, y);
		} else {
			DrawDotLine.drawBreakLine(g, left, y, right, y);
		}
	}

	private static void drawLabel(Graphics2D g, String name, double value, int dataPrecision, int right, int y) {
		g.drawString(name, right, y);
		// The name sits at the right edge of the plot, and the value, formatted to dataPrecision
		// places, sits at x = 10 on the same baseline.
		g.drawString(StringUtil.formatdouble(value, dataPrecision), 10, y);
	}
}
