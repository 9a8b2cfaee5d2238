/*
 * Renders each chart type from small data and checks the image size and that something is drawn.
 * At chosen pixels it also checks that a given colour, or white, appears. The expected pixel
 * positions are worked out for 800 × 400 images, and one test draws a parameter object twice to
 * check that the drawing leaves it unchanged.
 */
package com.pelririx.spc.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelririx.ImageAssert;
import com.pelririx.spc.columchart.draw.DrawMulColumChart;
import com.pelririx.spc.columchart.model.MulColumChartParam;
import com.pelririx.spc.normalProbabilityPlot.draw.DrawProbabilityPlot;
import com.pelririx.spc.normalProbabilityPlot.model.ProbabilityPlotParam;
import com.pelririx.spc.radarchart.draw.DrawRadarchart;
import com.pelririx.spc.radarchart.model.RadarchartParam;
import com.pelririx.spc.trendchart.draw.DrawMulTrendChart;
import com.pelririx.spc.trendchart.draw.DrawTrendChart;
import com.pelririx.spc.trendchart.model.MulTrendChartParam;
import com.pelririx.spc.trendchart.model.TrendChartParam;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ChartImageTest {
	/**
	 * Ten values ranging from 4.2 to 7.2.
	 */
	static final double[] SERIES = {4.2, 5.1, 6.3, 5.8, 4.9, 7.2, 6.6, 5.5, 4.4, 6.0};

	/**
	 * Scans columns from xFrom up to, but not including, xTo over the full height and returns at
	 * the first pixel whose ARGB value equals the colour's, alpha included.
	 */
	static boolean hasColour(BufferedImage image, Color colour, int xFrom, int xTo) {
		for (int x = xFrom; x < xTo; x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == colour.getRGB()) return true;
			}
		}
		return false;
	}

	@Test
	public void trendChartsDraw() {
		TrendChartParam one = new TrendChartParam(SERIES, null, "序号", "值", 7, 4.5);
		one.setShowAlarm(true);
		ImageAssert.assertDrawn(DrawTrendChart.drawTrendChart(one), 800, 400);
		// Boxed values let the first series hold a null point, and the first item label is a time
		// string while the others are single letters.
		MulTrendChartParam two = new MulTrendChartParam(new Double[][] {
				{4.0, 5.0, null, 6.0}, {5.5, 4.5, 5.0, 6.5}}, new String[] {"2026-12-01 08:00", "b", "c", "d"},
				"时间", "值", 7, 4, new int[][] {{255, 0, 0}, {0, 0, 255}});
		ImageAssert.assertDrawn(DrawMulTrendChart.drawTrendChart(two), 800, 400);
	}

	@Test
	public void multiTrendDefaultDotWidthSpreadsThePointsOfASeries() {
		// Both series share one green, so the colour check does not depend on which series is
		// drawn last.
		MulTrendChartParam param = new MulTrendChartParam(new double[][] {SERIES, SERIES},
				null, "序号", "值", 8, 4, new int[][] {{0, 160, 0}, {0, 160, 0}});
		// 0 asks for the default dot width, which is the case under test.
		param.setDotWidth(0);
		BufferedImage image = DrawMulTrendChart.drawTrendChart(param);
		// ten points over 660 px: the line reaches the last point near x = 60 + 33 + 9 * 66
		assertEquals(true, hasColour(image, new Color(0, 160, 0), 640, 660));
	}

	@Test
	public void defaultDotWidthKeepsAPixelPerPointWhenPointsOutnumberPixels() {
		// 1000 points are more than the 660 px that the default 800 px width leaves after the 60
		// and 80 px margins.
		double[] many = new double[1000];
		String[] items = new String[many.length];
		for (int i = 0; i < many.length; i++) {
			many[i] = SERIES[i % SERIES.length];
			items[i] = String.valueOf(i);
		}
		TrendChartParam one = new TrendChartParam(many, null, "序号", "值", 7, 4);
		one.setDotWidth(0);
		ImageAssert.assertDrawn(DrawTrendChart.drawTrendChart(one), 800, 400);
		MulTrendChartParam two = new MulTrendChartParam(new double[][] {many, many}, null, "序号", "值", 7, 4,
				new int[][] {{255, 0, 0}, {0, 0, 255}});
		two.setDotWidth(0);
		ImageAssert.assertDrawn(DrawMulTrendChart.drawTrendChart(two), 800, 400);
		// One row of 1000 columns, labelled "0" to "999".
		MulColumChartParam columns = new MulColumChartParam(new double[][] {many}, items, "项目", "值", new int[][] {{255, 0, 0}});
		columns.setDotWidth(0);
		ImageAssert.assertDrawn(DrawMulColumChart.drawMulColumChart(columns), 800, 400);
	}

	@Test
	public void columnsGrowFromTheZeroLineBothWays() {
		MulColumChartParam param = new MulColumChartParam(new double[][] {{5, -5}}, new String[] {"a", "b"},
				"项目", "值", new int[][] {{255, 0, 0}});
		param.setShowData(true);
		BufferedImage image = DrawMulColumChart.drawMulColumChart(param);
		ImageAssert.assertDrawn(image, 800, 400);
		// 270 px for the range -5..5 puts the zero line at y 225; the 30 px bars are centred in
		// 330 px slots, so they span x 210..240, y 90..225 and x 540..570, y 225..360
		int red = Color.red.getRGB();
		// (225, 100) lies inside the positive bar and (225, 220) just above the zero line; (225,
		// 300) is below that line in the same slot and must stay opaque white; (555, 300) lies
		// inside the negative bar.
		assertEquals(red, image.getRGB(225, 100));
		assertEquals(red, image.getRGB(225, 220));
		assertEquals(0xFFFFFFFF, image.getRGB(225, 300));
		assertEquals(red, image.getRGB(555, 300));
	}

	@Test
	public void probabilityPlotDrawsAndKeepsItsPercentTicks() {
		ProbabilityPlotParam param = new ProbabilityPlotParam(SERIES);
		// Cloned before either draw, so the final comparison shows that drawing twice leaves the
		// tick values as they were.
		double[] ticks = param.getYCoor().clone();
		ImageAssert.assertDrawn(DrawProbabilityPlot.drawProbabilityPlotChart(param), 800, 400);
		DrawProbabilityPlot.drawProbabilityPlotChart(param);
		assertArrayEquals(ticks, param.getYCoor(), 0);
	}

	@Test
	public void probabilityPlotOfNegativeDataAndOfTwoValues() {
		double[] negative = new double[SERIES.length];
		for (int i = 0; i < SERIES.length; i++) negative[i] = -10 * SERIES[i];
		// the axis starts at -75, a step of 5 below -72.5, so the point at -72 lies right of the y axis at x 60
		BufferedImage image = DrawProbabilityPlot.drawProbabilityPlotChart(new ProbabilityPlotParam(negative));
		// Columns 0 to 59 must hold no red, and the columns from 60 onward must hold some.
		assertFalse(hasColour(image, Color.red, 0, 60));
		assertTrue(hasColour(image, Color.red, 60, 800));
		// two values leave no degree of freedom for the fit; the plot shows its red message instead
		image = DrawProbabilityPlot.drawProbabilityPlotChart(new ProbabilityPlotParam(new double[] {1, 2}));
		assertTrue(hasColour(image, Color.red, 0, 800));
		// a single value leaves no sorted data at all; the same message is shown
		image = DrawProbabilityPlot.drawProbabilityPlotChart(new ProbabilityPlotParam(new double[] {1}));
		assertTrue(hasColour(image, Color.red, 0, 800));
	}

	@Test
	public void radarChartDraws() {
		// Five values with five labels; this chart is expected at 600 × 400, not at the 800 width
		// of the other charts.
		RadarchartParam param = new RadarchartParam(new double[] {3, 5, 2, 4, 4.5}, new String[] {"A", "B", "C", "D", "E"}, 5, 0);
		ImageAssert.assertDrawn(DrawRadarchart.drawRadarchart(param), 600, 400);
	}
}
