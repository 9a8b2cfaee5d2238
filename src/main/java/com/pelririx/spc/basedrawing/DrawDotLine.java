/*
 * Draws straight lines in a dashed or dash-dot pattern by putting a patterned 1 px stroke on the
 * Graphics2D and restoring the caller's stroke afterwards.
 */
package com.pelririx.spc.basedrawing;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * 绘制虚线与点划线
 */
public class DrawDotLine {
	/**
	 * Dash arrays alternate drawn and skipped lengths in pixels: here 5 on and 4 off; below, 8 on,
	 * 3 off, 2 on and 3 off.
	 */
	private static final float[] BREAK = {5f, 4f};
	private static final float[] DASH_DOT = {8f, 3f, 2f, 3f};

	/** 绘制虚线 */
	public static void drawBreakLine(Graphics2D g, int x1, int y1, int x2, int y2) {
		drawPatternLine(g, x1, y1, x2, y2, BREAK);
	}

	/** 绘制点划线 */
	public static void drawDashDotLine(Graphics2D g, int x1, int y1, int x2, int y2) {
		drawPatternLine(g, x1, y1, x2, y2, DASH_DOT);
	}

	private static void drawPatternLine(Graphics2D g, int x1, int y1, int x2, int y2, float[] pattern) {
		Stroke old = g.getStroke();
		g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, pattern, 0f));
		g.drawLine(x1, y1, x2, y2);
		g.setStroke(old);
	}
}
