/*
 * Supplies the drawing primitives the charts share: a white base image, arrowed axes, and Y-axis
 * scale labels with optional dashed grid lines. The DrawAreaLine overloads and DrawYAxesCoor
 * funnel into the private drawScale, which sets the colour back to black after each call so
 * callers keep drawing in black. Numeric scales are formatted with StringUtil.formatdouble to
 * SCALE_PRECISION places. Positions are pixel rows counted down from the top of the image.
 */
package com.pelririx.spc.basedrawing;

import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * 绘图基本元素：底图、坐标轴、分区线及坐标刻度
 */
public class DrawBaseElement {
	/** 刻度值的小数位数 */
	private static final int SCALE_PRECISION = 3;

	/**
	 * 生成白色底图
	 * @param height 图片高度
	 * @param width 图片宽度
	 * @param frame 是否绘制1像素边框
	 */
	public static BufferedImage getImage(int height, int width, boolean frame) {
		// Java 2D coordinates start at the top left. The frame is drawn to width - 1 and height -
		// 1 so its right and bottom edges stay inside the image.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);
		if (frame) {
			g.setColor(Color.black);
			g.drawRect(0, 0, width - 1, height - 1);
		}
		return image;
	}

	/** 绘制坐标轴，X轴在imageHeight-bottomHeight处，Y轴在leftWidth处 */
	public static void DrawAxes(Graphics2D g, int imageHeight, int imageWidth, int bottomHeight, int leftWidth) {
		drawAxes(g, imageHeight - bottomHeight, imageHeight, imageWidth, bottomHeight, leftWidth);
	}

	/** 绘制坐标轴，X轴在图片高度的一半处 */
	public static void DrawAxesXCent(Graphics2D g, int imageHeight, int imageWidth, int bottomHeight, int leftWidth, int topHeight) {
		// The X axis sits at half the height while the Y axis still runs down to imageHeight -
		// bottomHeight; topHeight is not read.
		drawAxes(g, imageHeight / 2, imageHeight, imageWidth, bottomHeight, leftWidth);
	}

	private static void drawAxes(Graphics2D g, int xAxisY, int imageHeight, int imageWidth, int bottomHeight, int leftWidth) {
		// Both axes stop 10 px short of the right and top edges to leave room for the arrowheads.
		// Each arrowhead is two strokes, 6 px back and 5 px to the side, meeting at the tip.
		int right = imageWidth - 10;
		g.drawLine(leftWidth, xAxisY, right, xAxisY);//x轴
		g.drawLine(right - 6, xAxisY - 5, right, xAxisY);//x轴箭头
		g.drawLine(right - 6, xAxisY + 5, right, xAxisY);
		g.drawLine(leftWidth, 10, leftWidth, imageHeight - bottomHeight);//y轴
		g.drawLine(leftWidth - 5, 16, leftWidth, 10);//y轴箭头
		g.drawLine(leftWidth + 5, 16, leftWidth, 10);
	}

	/**
	 * 绘制Y轴刻度值及分区线：upLine、lowLine位于绘图区高度的1/8与7/8处，showMinAtXAxes时位于顶部与X轴处
	 * @param showAreaLine 是否绘制分区线
	 * @param showMinAtXAxes 下限是否位于X轴
	 * @param showAlarm 是否以红色标出上下限
	 */
	public static void DrawAreaLine(Graphics2D g, double upLine, double lowLine, int imageHeight, int imageWidth, int bottomHeight,
			int leftWidth, int topHeight, int rightWidth, boolean showAreaLine, boolean showMinAtXAxes, boolean showAlarm) {
		// Splits the value range into 8 parts when the lower value sits on the X axis and into 6
		// otherwise. Example: lowLine 0 and upLine 6 with 6 parts give labels 0 to 6 in steps of
		// 1.
		int parts = showMinAtXAxes ? 8 : 6;
		String[] titles = new String[parts + 1];
		for (int i = 0; i <= parts; i++) {
			titles[i] = StringUtil.formatdouble(lowLine + (upLine - lowLine) * i / parts, SCALE_PRECISION);
		}
		DrawAreaLine(g, titles, imageHeight, imageWidth, bottomHeight, leftWidth, topHeight, rightWidth, showAreaLine, showMinAtXAxes, showAlarm);
	}

	/**
	 * 绘制Y轴文字刻度及分区线，文字在上下限之间均匀分布
	 * @param yItemTitles 由下至上的刻度文字
	 */
	public static void DrawAreaLine(Graphics2D g, String[] yItemTitles, int imageHeight, int imageWidth, int bottomHeight,
			int leftWidth, int topHeight, int rightWidth, boolean showAreaLine, boolean showMinAtXAxes, boolean showAlarm) {
		double low, up;
		// Example for the other branch: imageHeight 400 with top and bottom 40 gives a 320 px plot
		// and an eighth of 40, so the labels span rows 80 to 320.
		if (showMinAtXAxes) {
			up = topHeight;
			low = imageHeight - bottomHeight;
		} else {
			double eighth = (imageHeight - bottomHeight - topHeight) / 8.0;
			up = topHeight + eighth;
			low = topHeight + eighth * 7;
		}
		int last = yItemTitles.length - 1;
		for (int i = 0; i <= last; i++) {
			// Titles run from bottom to top: index 0 at low, the last one at up, and the rest
			// evenly between. A single title sits at low, and an empty array draws nothing.
			int y = (int) (last == 0 ? low : low - (low - up) * i / last);
			// With showAlarm the outermost titles are red and always get a grid line, even when
			// showAreaLine is false.
			boolean limit = showAlarm && (i == 0 || i == last);
			drawScale(g, yItemTitles[i], y, leftWidth, imageWidth - rightWidth, showAreaLine || limit, limit ? Color.red : Color.black);
		}
	}

	/** 绘制X轴及分区线，min位于X轴，max位于topHeight处 */
	public static void DrawAreaLine(Graphics2D g, double max, double min, int imageHeight, int imageWidth, int bottomHeight,
			int leftWidth, int topHeight, int rightWidth) {
		g.drawLine(leftWidth, imageHeight - bottomHeight, imageWidth - rightWidth, imageHeight - bottomHeight);//x轴
		DrawYAxesCoor(g, max, min, imageHeight, imageWidth, bottomHeight, leftWidth, topHeight, rightWidth, true);
	}

	/** 绘制Y轴刻度值，min位于X轴，max位于topHeight处 */
	public static void DrawYAxesCoor(Graphics2D g, double max, double min, int imageHeight, int imageWidth, int bottomHeight,
			int leftWidth, int topHeight, int rightWidth, boolean showAreaLine) {
		int parts = 5;
		int bottom = imageHeight - bottomHeight;
		for (int i = 0; i <= parts; i++) {
			// Six labels are placed at fifths of the span; with bottom 360 and topHeight 40, label
			// 1 goes at 360 - 64 = 296. There is no grid line at i = 0 because that row is the X
			// axis.
			int y = (int) (bottom - (bottom - topHeight) * (double) i / parts);
			String value = StringUtil.formatdouble(min + (max - min) * i / parts, SCALE_PRECISION);
			drawScale(g, value, y, leftWidth, imageWidth - rightWidth, showAreaLine && i > 0, Color.black);
		}
	}

	private static void drawScale(Graphics2D g, String text, int y, int left, int right, boolean line, Color color) {
		g.setColor(color);
		// The baseline is 5 px below the row so the text lines up roughly with the 4 px tick to
		// the left of the Y axis.
		g.drawString(text, 10, y + 5);
		g.drawLine(left - 4, y, left, y);
		if (line) DrawDotLine.drawBreakLine(g, left, y, right, y);
		g.setColor(Color.black);
	}

	/** 从(x,y)起竖向绘制X轴坐标文字 */
	public static void drawXAxesCoor(Graphics2D g, int imageHeight, int imageWidth, int x, int y, String text) {
		AffineTransform old = g.getTransform();
		// Rotates a quarter turn clockwise about (x, y) so the text runs downward, then restores
		// the saved transform so later drawing is unaffected.
		g.rotate(Math.PI / 2, x, y);
		g.drawString(text, x, y);
		g.setTransform(old);
	}
}
