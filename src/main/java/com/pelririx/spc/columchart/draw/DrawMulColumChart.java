/*
 * Draws a grouped bar chart onto an existing image. For each measurement point in a visible window
 * it draws one bar per category, colored from that category's RGB entry, rising above or hanging
 * below a zero line. addMulColumChart reads every setting from the parameter object, scales values
 * so the range includes zero and picks the window from offside. It then draws the zero line, axes,
 * titles, bars, optional value labels and axis coordinates. drawMulColumChart creates the image
 * and delegates to it.
 */
package com.pelririx.spc.columchart.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.columchart.model.MulColumChartParam;
import com.pelririx.spc.util.Calculator;
import com.pelririx.spc.util.DataTransferUtil;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 绘制多重柱状图。
 */
public class DrawMulColumChart {

	/**
	 * 绘制多重柱状图
	 * @param image 柱状图可见区域
	 * @param columChartParam 绘制参数。
	 */
	public static void addMulColumChart(BufferedImage image,
			MulColumChartParam columChartParam) {
		String titleX = columChartParam.getTitleX();
		String titleY = columChartParam.getTitleY();
		String[] dataItem = columChartParam.getDataItem();
		Double[][] data = columChartParam.getData_Dou();
		int[][] lineColor = columChartParam.getLineColor();
		int imageHeight = columChartParam.getImageHeight();
		int imageWidth = columChartParam.getImageWidth();
		boolean showData = columChartParam.getShowData();
		boolean showCoor = columChartParam.getShowCoor();
		boolean showTitle = columChartParam.getShowTitle();
		boolean showAxes = columChartParam.getShowAxes();
		int topHeight = columChartParam.getTopHeight();
		int bottomHeight = columChartParam.getBottomHeight();
		int leftWidth = columChartParam.getLeftWidth();
		int rightWidth = columChartParam.getRightWidth();
		boolean showXCoorLand = columChartParam.getShowXCoorLand();
		boolean showAreaLine = columChartParam.getShowAreaLine();
		double max = columChartParam.getUpLine();
		int dotWidth = columChartParam.getDotWidth();
		int dataPrecision = columChartParam.getDataPrecision();
		int xCoor = columChartParam.getXCoorInter();// 每隔多少个测量点进行X坐标取样
		int offside = columChartParam.getOffside();
		if (data == null) {
			data = DataTransferUtil.transferData(columChartParam.getData());
		}
		// Clamping min to at most 0 and max to at least 0 keeps zero inside the scale, so bars
		// always start at the zero line.
		double min = Calculator.min(data);
		if (min > 0) {
			min = 0;
		}
		if (max < 0) {
			max = 0;
		}
		// Data is indexed [category][point]; the point count comes from row 0.
		int parNum = data.length;// 每个点需要绘制的类别数量
		int length = data[0].length;// 测量点数
		Graphics2D g = (Graphics2D) image.getGraphics();

		// 绘制区单位高度
		double lenUnit = max - min == 0 ? 0
				: (imageHeight - 50.0 - topHeight - bottomHeight) / (max - min);
		// 绘制区单位宽度
		int unitWidth = dotWidth == 0 ? Math.max(1, (imageWidth - leftWidth - rightWidth)
				/ length) : dotWidth;
		// Bar groups fill 80% of the slot. Slot 100, 2 categories gives 40 each, capped to 30, so
		// the group shrinks to 60.
		int chartWidth = (int) (unitWidth * 0.8);// 每个点绘制图区的宽度
		int perWidth = chartWidth / parNum;// 每一个点上的每一种类别的柱状图宽度
		if (perWidth > 30) {
			perWidth = 30;
			chartWidth = perWidth * parNum;
		}
		int endDot = (imageWidth - leftWidth - rightWidth) / unitWidth;// 固定区内显示的点数
		if (endDot < 1) {
			endDot = 1;
		}
		// offside marks the end of the shown window [startside, offside). With 50 points and 20
		// visible, offside 0 becomes 20 (start 0), and offside 60 becomes 50 (start 30).
		if (offside < endDot) {// 偏移量至少为显示的点数
			offside = endDot;
		}
		if (offside > data[0].length) {
			offside = data[0].length;
		}
		int startside = offside > endDot ? offside - endDot : 0;
		if (data[0].length < endDot) {
			endDot = data[0].length;
		}
		// 先绘制坐标轴再绘制数据信息
		int buttomLine = imageHeight - bottomHeight;
		// Because min is at most 0, the zero line sits at or above the bottom; bottom 370, min
		// -10, unit 3 gives 340.
		double zeroLine = buttomLine + min * lenUnit;// xy零轴坐标
		g.setColor(Color.black);
		// The separate zero line is drawn only when it differs from the bottom edge.
		if (zeroLine != buttomLine) {
			g.drawLine(leftWidth, (int) zeroLine, imageWidth - rightWidth,
					(int) zeroLine);// 绘制零线
		}
		if (showAxes) {
			DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight,
					leftWidth);// 绘制坐标轴
		}
		if (showTitle) {
			g.drawString(titleY, leftWidth + 10, 20);// 绘制Y轴标题。
			g.drawString(titleX, imageWidth - rightWidth, imageHeight - 6);// 绘制X轴标题。
		}
		// Offsets the group so it is centered in its slot.
		int leftLine = leftWidth + (unitWidth - chartWidth) / 2;// 起始点X坐标默认为左侧XY轴
		for (int j = 0; j < endDot; j++) {
			for (int i = 0; i < parNum; i++) {
				// Null values leave an empty gap at that category's position.
				if (data[i][j + startside] == null) {
					continue;// 如果数据为空，则不需要绘画
				}
				int distance = leftLine + i * perWidth;// 开始点位置
				g.setColor(new Color(lineColor[i][0], lineColor[i][1],
						lineColor[i][2]));
				// Negative bars start at the zero line and extend downward by |value| x lenUnit.
				if (data[i][j + startside] < 0) {
					g.fillRect(distance, (int) zeroLine, perWidth, // 绘制柱形图．
							(int) (lenUnit * Math.abs(data[i][j + startside])));
					g.setColor(Color.black);
					if (showData) {// 如果显示数据的话则在图谱顶端绘制数据值
						g
								.drawString(StringUtil.formatdouble(
										data[i][j + startside], dataPrecision),
										distance, (int) zeroLine);
					}
				} else {
					// Positive bars have their top at zeroLine - value x lenUnit and end on the
					// zero line.
					g.fillRect(distance, (int) (zeroLine - lenUnit
							* data[i][j + startside]), perWidth,
							(int) (lenUnit * data[i][j + startside]));
					g.setColor(Color.black);
					if (showData) {// 如果显示数据的话则在图谱顶端绘制数据值
						g
								.drawString(
										StringUtil
												.formatdouble(
														data[i][j + startside],
														dataPrecision), distance,
										(int) (zeroLine - lenUnit
												* data[i][j + startside]));
					}
				}
			}
			if (showCoor) {
				// j counts from the window start, so labels fall on every xCoor-th visible point.
				if (j % xCoor == 0) {
					if (showXCoorLand) {
						g.drawString(dataItem[j + startside], leftLine + 5,
								buttomLine + 12);// 绘制X轴坐标值（横着显示）
					} else {
						DrawBaseElement.drawXAxesCoor(g, imageHeight,
								imageWidth, leftLine + chartWidth / 3,
								buttomLine + 2, dataItem[j + startside]);// 绘制X轴坐标值（竖着显示）
					}
				}
			}
			leftLine += unitWidth;// 移到下一个测量点
		}
		if (showCoor) {
			// topHeight+50 matches the 50 px reserved when lenUnit was computed.
			DrawBaseElement.DrawYAxesCoor(g, max, min, imageHeight, imageWidth,
					bottomHeight, leftWidth, topHeight + 50, rightWidth,
					showAreaLine);// 绘制Y轴坐标
		}
		// Releases the Graphics2D obtained from the image.
		g.dispose();
	}

	/**
	 * 按照参数绘制多重柱状图
	 * @param columChartParam 绘制参数。
	 * @return 返回绘制好的柱状图图片。
	 */
	public static BufferedImage drawMulColumChart(
			MulColumChartParam columChartParam) {
		BufferedImage image = DrawBaseElement.getImage(columChartParam
				.getImageHeight(), columChartParam.getImageWidth(), true);
		addMulColumChart(image, columChartParam);
		return image;
	}
}
