/*
 * Draws a pre-control chart into a new image: the plot height is split into six equal bands
 * coloured by the control type, five labelled horizontal lines mark the limits, and a window of
 * the data is drawn as dots joined by blue lines. The control type also decides how the limits are
 * extended into label values, and the resulting upLine, lowLine and step then fix the vertical
 * scale for the dots. Only as many points as fit the plot width are shown, ending at the offside
 * index, with abnormal points marked in red.
 */
package com.pelririx.spc.precontrol.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.precontrol.model.PreControlParam;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DrawPreControlChart {

	public static BufferedImage drawColumChart(PreControlParam preControlParam) {
		BufferedImage bi = DrawBaseElement.getImage(
				preControlParam.getImageHeight(), preControlParam
						.getImageWidth(), true);
		double data[] = preControlParam.getData();
		String dateTime[] = preControlParam.getDateTime();
		double upLine = preControlParam.getUpLine();
		double lowLine = preControlParam.getLowLine();
		int offside = preControlParam.getOffside();
		int dotWid = preControlParam.getDotWidth();
		int imageHeight = preControlParam.getImageHeight();
		int imageWidth = preControlParam.getImageWidth();
		int topHeight = preControlParam.getTopHeight();
		int bottomHeight = preControlParam.getBottomHeight();
		int leftWidth = preControlParam.getLeftWidth();
		int rightWidth = preControlParam.getRightWidth();
		boolean[] abnPos = preControlParam.getAbnormalPos();

		Graphics2D g = (Graphics2D) bi.getGraphics();
		// Six bands of height dh span from topHeight to imageHeight - bottomHeight, so the bottom
		// of the last band is the plot's bottom line.
		float dh = (imageHeight - bottomHeight - topHeight) / 6f;
		int dw = (imageWidth - leftWidth - rightWidth);
		double dhvalue;
		String yVal[] = new String[5];
		int yPla[] = new int[5];
		switch (preControlParam.getControlType()) {
		case 2:
		{
			g.setColor(Color.red);
			g.fillRect(leftWidth, topHeight, dw, Math.round(dh));
			g.setColor(Color.yellow);
			g.fillRect(leftWidth, Math.round(topHeight + dh), dw, Math
					.round(dh));
			g.setColor(Color.green);
			g.fillRect(leftWidth, Math.round(topHeight + dh * 2), dw, Math
					.round(dh * 4));
			// One-sided upper limit: the gap between the two limits is repeated downwards, e.g. up
			// 10, low 8 gives labels 2, 4, 6, 8, 10, with 10 between the red and yellow bands and
			// 8 between yellow and green.
			dhvalue = (upLine - lowLine);
			lowLine = upLine - dhvalue * 4;
			for (int i = 0; i < 5; i++) {
				yVal[i] = StringUtil.formatdouble(lowLine + i * dhvalue,
						preControlParam.getDataPrecision());
				yPla[i] = Math.round(topHeight + dh * (5 - i));
			}
		}
			break;
		case 3:
		{
			g.setColor(Color.green);
			g.fillRect(leftWidth, topHeight, dw, Math.round(dh * 4));
			g.setColor(Color.yellow);
			g.fillRect(leftWidth, Math.round(topHeight + dh * 4), dw, Math
					.round(dh));
			g.setColor(Color.red);
			g.fillRect(leftWidth, Math.round(topHeight + dh * 5), dw, Math
					.round(dh));
			// Mirror of type 2: low 2, up 4 gives labels 2 to 10, with 2 above the red band, 4
			// above the yellow one and upLine raised to 10.
			dhvalue = (upLine - lowLine);
			upLine = lowLine + dhvalue * 4;
			for (int i = 0; i < 5; i++) {
				yVal[i] = StringUtil.formatdouble(lowLine + i * dhvalue,
						preControlParam.getDataPrecision());
				yPla[i] = Math.round(topHeight + dh * (5 - i));
			}
		}
			break;
		default:
		{
			Double greenUpLine = preControlParam.getGreenUpLine();
			Double greenLowLine = preControlParam.getGreenLowLine();
			// Two-sided: the five lines split the range evenly, and label i sits (5 - i) band
			// heights below topHeight, so lowLine is on the bottom of the fifth band and upLine on
			// the bottom of the first.
			dhvalue = (upLine - lowLine) / 4;
			for (int i = 0; i < 5; i++) {
				yVal[i] = StringUtil.formatdouble(lowLine + i * dhvalue,
						preControlParam.getDataPrecision());
				yPla[i] = Math.round(topHeight + dh * (5 - i));
			}
			g.setColor(Color.red);
			g.fillRect(leftWidth, topHeight, dw, Math.round(dh));
			g.fillRect(leftWidth, Math.round(topHeight + dh * 5), dw, Math
					.round(dh));
			g.setColor(Color.yellow);
			int up_h, low_h;
			// A missing green line keeps the even quarter position; a given one replaces label 3
			// and moves its line in proportion to the range, e.g. up 10, low 2, greenUp 9, dh 50
			// gives up_h = 1/8 of 200 = 25 pixels.
			if (greenUpLine == null) {
				up_h = (int) dh;
				g.fillRect(leftWidth, Math.round(topHeight + dh), dw, Math
						.round(dh));
			} else {
				yVal[3] = StringUtil.formatdouble(greenUpLine.doubleValue(),
						preControlParam.getDataPrecision());
				up_h = (int) ((upLine - greenUpLine) / (upLine - lowLine) * (dh * 4));
				yPla[3] = Math.round(topHeight + dh + up_h);
				g.fillRect(leftWidth, Math.round(topHeight + dh), dw, Math
						.round(up_h));
			}
			if (greenLowLine == null) {
				low_h = (int) (dh * 3);
				g.fillRect(leftWidth, Math.round(topHeight + dh * 4), dw, Math
						.round(dh));
			} else {
				yVal[1] = StringUtil.formatdouble(greenLowLine.doubleValue(),
						preControlParam.getDataPrecision());
				// low_h is measured from the bottom of the top red band, like up_h, so the green
				// band fills the space between up_h and low_h.
				low_h = (int) ((upLine - greenLowLine) / (upLine - lowLine) * (dh * 4));
				yPla[1] = Math.round(topHeight + dh + low_h);
				g.fillRect(leftWidth, Math.round(topHeight + dh + low_h), dw,
						Math.round(dh * 4 - low_h));
			}
			g.setColor(Color.green);
			g.fillRect(leftWidth, Math.round(topHeight + dh + up_h), dw, Math
					.round((low_h - up_h)));
		}
		}
		g.setColor(Color.black);

		DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight,
				leftWidth);
		if (preControlParam.getShowTitle()) {
			g.drawString(preControlParam.getYTitle(), leftWidth + 10, 20);
			g.drawString(preControlParam.getXTitle(), imageWidth - rightWidth,
					imageHeight - 6);
		}
		for (int i = 0; i < 5; i++) {
			g.drawString(yVal[i], 10, yPla[i]);
			g.drawLine(leftWidth, yPla[i], imageWidth - rightWidth, yPla[i]);
		}
		g.drawLine(leftWidth, topHeight, imageWidth - rightWidth,
				topHeight);
		if (dotWid == 0) {
			// An automatic dot width divides the plot width by the point count, and is at least 1
			// pixel when there are more points than pixels.
			dotWid = Math.max(1, (imageWidth - leftWidth - rightWidth) / data.length);
		}
		// endDot is how many dots fit, and offside is the index just past the last shown point,
		// kept between endDot and the data length; e.g. 600 pixels at width 10 fit 60 dots, and
		// with 100 values and offside 80, points 20 to 79 are drawn.
		int endDot = (imageWidth - leftWidth - rightWidth) / dotWid;
		if (endDot < 1) {
			endDot = 1;
		}
		if (offside < endDot) {
			offside = endDot;
		}
		if (offside > data.length) {
			offside = data.length;
		}
		int startside = (offside > endDot) ? offside - endDot : 0;
		// With fewer values than fit, all of them are drawn starting from index 0.
		if (data.length < endDot) {
			endDot = data.length;
		}
		if (endDot > 0) {
			int bottomLine = imageHeight - bottomHeight;
			// The first dot sits half a dot width in from the axis for dots wider than 30 pixels,
			// and a full width in otherwise.
			double leftInterval = (dotWid > 30) ? (leftWidth + dotWid / 2.0)
					: (leftWidth + dotWid);
			// Pixels per data unit: the four labelled bands cover upLine - lowLine, e.g. 200
			// pixels over 8 units gives 25.
			double h_ls = dh * 4 / (upLine - lowLine);
			// the bottom band lies one step below the lowest labelled line
			lowLine -= dhvalue;
			for (int i = 0; i < endDot; i++) {
				// abnPos is indexed with the data index, so it must cover at least startside +
				// endDot entries.
				if (abnPos != null && abnPos[startside + i]) {
					g.setColor(Color.red);
					g
							.fillOval((int) (leftInterval + dotWid * i - 3),
									(int) (bottomLine - (data[startside + i] - lowLine)
											* h_ls - 3), 7, 7);
				} else {
					g.setColor(Color.black);
					g
							.fillOval((int) (leftInterval + dotWid * i - 2),
									(int) (bottomLine - (data[startside + i] - lowLine)
											* h_ls - 2), 5, 5);
				}
			}
			g.setColor(Color.black);
			if (preControlParam.getShowCoor()) {
				if (dateTime == null) {
					for (int i = 0; i < endDot; i++) {
						// The label test uses the position inside the window, so every
						// XCoorInter-th shown point gets a long tick and its 1-based data index,
						// and the rest get short ticks.
						if ((i % preControlParam.getXCoorInter()) == 0) {
							g
									.drawLine((int) (leftInterval + dotWid * i),
											bottomLine, (int) (leftInterval + dotWid
													* i), bottomLine - 6);
							g.drawString(String.valueOf(startside + i + 1),
									(int) (leftInterval + dotWid * i - 5),
									bottomLine + 11);
						} else {
							g
									.drawLine((int) (leftInterval + dotWid * i),
											bottomLine, (int) (leftInterval + dotWid
													* i), bottomLine - 3);
						}
					}

				} else {
					for (int i = 0; i < endDot; i++) {
						if ((i % preControlParam.getXCoorInter()) == 0) {
							g
									.drawLine((int) (leftInterval + dotWid * i),
											bottomLine, (int) (leftInterval + dotWid
													* i), bottomLine - 10);
							int len = dateTime[startside + i].length();
							// Short timestamps are drawn whole; longer ones show characters 5 to 9
							// on the first row, and on a second row 11 pixels lower either
							// characters 11 to 15 when longer than 15 or the rest from index 10.
							if (len < 10) {
								g.drawString(dateTime[startside + i],
										(int) (leftInterval + dotWid * i - 5),
										bottomLine + 11);
							} else {
								g.drawString(dateTime[startside + i]
										.substring(5, 10),
										(int) (leftInterval + dotWid * i - 5),
										bottomLine + 11);
								{
									if (len > 15) {
										g
												.drawString(
														dateTime[startside + i]
																.substring(11,
																		16),
														(int) (leftInterval
																+ dotWid * i - 5),
														bottomLine + 22);
									} else if (len > 10) {
										g
												.drawString(
														dateTime[startside + i]
																.substring(10),
														(int) (leftInterval
																+ dotWid * i - 5),
														bottomLine + 22);
									}
								}
							}
						} else {
							g
									.drawLine((int) (leftInterval + dotWid * i),
											bottomLine, (int) (leftInterval + dotWid
													* i), bottomLine - 5);
						}
					}
				}
			}
			if (endDot > 1) {
				g.setColor(Color.blue);
				// Joins consecutive dots at their centres, since the dots themselves are drawn
				// offset by their radius.
				for (int i = 1; i < endDot; i++) {
					g
							.drawLine(
									(int) (leftInterval + dotWid * (i - 1)),
									(int) (bottomLine - (data[startside + (i - 1)] - lowLine)
											* h_ls),
									(int) (leftInterval + dotWid * i),
									(int) (bottomLine - (data[startside + i] - lowLine)
											* h_ls));
				}
			}
			return bi;
		}
		return bi;
	}
}
