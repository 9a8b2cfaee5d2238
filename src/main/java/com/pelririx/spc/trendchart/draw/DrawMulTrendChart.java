/*
 * Renders one data series as a trend chart onto a BufferedImage, with the same layout rules
 * applied to several series. drawTrendChart creates the image through DrawBaseElement.getImage and
 * hands it to addTrendChart, which reads every setting from a MulTrendChartParam. addTrendChart
 * picks a window of consecutive points that fits the plot width and maps values between the lower
 * and upper limits onto a vertical pixel band. It then draws axes and limit lines through
 * DrawBaseElement, the dots, the x-axis ticks and labels, and finally one coloured polyline per
 * series. The window and scale are computed once and shared by every series, so all series are
 * read at the same indices.
 */
package com.pelririx.spc.trendchart.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.trendchart.model.MulTrendChartParam;
import com.pelririx.spc.util.DataTransferUtil;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DrawMulTrendChart {
	/**
	 * 画多项趋势图
	 * @param image 背景图片
	 * @param trendChartParam 趋势图参数
	 */
	public static void addTrendChart(BufferedImage image,MulTrendChartParam trendChartParam){
		// Each row is one series; the first row's length is taken as the length of every series,
		// so all rows must cover the displayed window.
		Double[][] itemList=trendChartParam.getItemList_Dou();
		double upLine=trendChartParam.getUpLine();
		double lowLine=trendChartParam.getLowLine();
		String[] dateTime=trendChartParam.getDateTime();
		int imageHeight=trendChartParam.getImageHeight();
		int imageWidth=trendChartParam.getImageWidth();
		int dotWid=trendChartParam.getDotWidth();
		String xTitle=trendChartParam.getXTitle();
		String yTitle=trendChartParam.getYTitle();
		boolean showData=trendChartParam.getShowData();
		boolean showCoor=trendChartParam.getShowCoor();
		boolean showTitle=trendChartParam.getShowTitle();
		boolean showAxes=trendChartParam.getShowAxes();
		int offside=trendChartParam.getOffside();
		// One RGB triple per series, indexed by series number, so it needs at least as many rows
		// as itemList.
		int[][] lineColor=trendChartParam.getLineColor();
		
		int topHeight=trendChartParam.getTopHeight();
		int bottomHeight=trendChartParam.getBottomHeight();
		int leftWidth=trendChartParam.getLeftWidth();
		int rightWidth=trendChartParam.getRightWidth();
		int xCoor=trendChartParam.getXCoorInter();
		boolean showAreaLine=trendChartParam.getShowAreaLine();
		boolean showXAxesAtCent=trendChartParam.getShowXAxesAtCent();
		boolean showAlarm=trendChartParam.getShowAlarm();
		boolean showMinAtXAxes=trendChartParam.getShowMinAtXAxes();
		String[] yItemList=trendChartParam.getYItemTitle();
		int dataPrecision=trendChartParam.getDataPrecision();
		if (itemList==null) {
			itemList=DataTransferUtil.transferData(trendChartParam.getItemList());
		}
		//默认宽度
		if (dotWid==0) {
			// Spreads the points of a series across the plot width, at least 1 pixel apart; an
			// empty series makes this divide by zero.
			dotWid=Math.max(1,(imageWidth-leftWidth-rightWidth)/itemList[0].length);
		}
		//如果存在值，余下展示数据量
		int endDot=(imageWidth-leftWidth-rightWidth)/dotWid;
		// Example: width 800 with margins 60 and 40 leaves 700 pixels, and dotWid 10 gives endDot
		// 70 points per view.
		if (endDot<1) {
			endDot=1;
		}
		//如果offside小于count,说明前边数据被截取掉所以应当啊从count开始显示
		if (offside<endDot) {
			// offside is the index just past the last shown point; clamping it into endDot..length
			// means, for 200 points and endDot 70, offside 0 shows points 0-69, 150 shows 80-149
			// and 500 is cut to 200, showing 130-199.
			offside=endDot;
		}
		//如果offside大于数据长度，则从数据最后开始展开显示
		if (offside > itemList[0].length) {
			offside= itemList[0].length ;
		}
		//数据开始位置
		int startside=offside>endDot?offside-endDot:0;
		
		//如果剩余数据量少余count,则按剩余数量显示
		if (itemList[0].length<endDot) {
			// Done after the offside clamp: with 30 points and endDot 70, offside becomes 30,
			// startside 0, and all 30 points are shown.
			endDot= itemList[0].length;
		}
		
		Graphics2D g=(Graphics2D)image.getGraphics();
		// Equal or inverted limits would make the scale h_ls divide by zero or turn negative, so
		// only a message is drawn.
		if (upLine<=lowLine) {
			Font font=g.getFont();//暂时储存
			Font titleFont=new Font("ZFTFont",Font.BOLD, 24);
			g.setFont(titleFont);
			g.setColor(Color.red);
			g.drawString("上下限不合理，不能绘制趋势图。", imageWidth / 4, imageHeight / 2);
			g.setFont(font);//取出
		}else {
			g.setColor(Color.black);
			if (showAxes) {
				if (showXAxesAtCent) {
					DrawBaseElement.DrawAxesXCent(g, imageHeight, imageWidth, bottomHeight, leftWidth, topHeight);
				}else {
					DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight, leftWidth);
				}
				if (yItemList==null) {
					DrawBaseElement.DrawAreaLine(g, upLine, lowLine, imageHeight, imageWidth, bottomHeight, leftWidth, topHeight, rightWidth, showAreaLine, showMinAtXAxes, showAlarm);
				}else {
					DrawBaseElement.DrawAreaLine(g, yItemList, imageHeight, imageWidth, bottomHeight, leftWidth, topHeight, rightWidth, showAreaLine, showMinAtXAxes, showAlarm);
				}
			}
			//纵坐标固定有8个区段
			double douCentH8_1,douCentH8_7;
			// douCentH8_1 is the pixel row of upLine and douCentH8_7 that of lowLine; either they
			// span the whole plot, or the plot is cut into 8 bands with one spare band above and
			// below. Example: height 400, top 20, bottom 60 gives bands of 40, upLine at row 60
			// and lowLine at row 300.
			if (showMinAtXAxes) {
				douCentH8_1=topHeight;
				douCentH8_7=imageHeight-bottomHeight;
			}else {
				douCentH8_1=(imageHeight-bottomHeight-topHeight)/8.0;
				douCentH8_7=douCentH8_1*7+topHeight;
				douCentH8_1=douCentH8_1+topHeight;
			}
			//douCentH8_7对应到lowLine 其余值按比例缩放
			//X坐标轴位置
			int intXAxes=imageHeight-bottomHeight;
			// Only ticks and labels use this row; the dots keep the mapping above and do not move
			// with it.
			if (showXAxesAtCent) {
				intXAxes=imageHeight/2;
			}
			//point=douCentH8_7－（数据值-下限）＊比例
			double h_ls=(douCentH8_7-douCentH8_1)/(upLine-lowLine);
			if (showTitle) {
				g.drawString(xTitle, imageWidth-rightWidth, intXAxes+21);
				g.drawString(yTitle, leftWidth+10,30);
			}
			//画趋势图
			if (endDot>0) {
				//留出左边距,x坐标调整
				double leftInterval=leftWidth+dotWid/2;
				for (int i = 0; i < itemList.length; i++) {
					for (int j = 0; j < endDot; j++) {
						// Null values get no dot and are bridged by the polyline later.
						if (itemList[i][startside+j]!=null) {//空值不添加
							double data=itemList[i][startside+j];
							//超出规格用红点标注
							if ((data>upLine||data<lowLine)&&showAlarm) {
								g.setColor(Color.red);
								// The larger alarm dot is offset by 3 instead of 2 so both sizes
								// stay centred on the point.
								g.fillOval((int)(leftInterval+dotWid*j-3),(int)(douCentH8_7-(data-lowLine)*h_ls-3),7,7);
							}
							//在规格内用黑点表示
							else {
								g.setColor(Color.black);
								g.fillOval((int)(leftInterval+dotWid*j-2),(int)(douCentH8_7-(data-lowLine)*h_ls-2),5,5);
							}
							if (showData) {
								g.setColor(Color.black);
								g.drawString(StringUtil.formatdouble(data,dataPrecision),(int)(leftInterval+dotWid*j+4),(int)(douCentH8_7-(data-lowLine)*h_ls-5));
							}
							
						}
						
					}
				}
				// Resets the colour the dot loop may have left red.
				g.setColor(Color.black);
				if (showCoor) {
					if (dateTime==null) {
						//没有日期，展示数据量
						for (int j = 0; j < endDot; j++) {
							// xCoor is the modulus here and must be non-zero; every xCoor-th point
							// gets a 6-pixel tick and a label, the others a 3-pixel tick. Without
							// dates the label is the 1-based point index.
							if (j%xCoor==0) {
								g.drawLine((int)(leftInterval+dotWid*j), intXAxes, (int)(leftInterval+dotWid*j),intXAxes-6);
								g.drawString(String.valueOf(startside+j+1), (int)(leftInterval+dotWid*j-5), intXAxes+11);
							}else {
								g.drawLine((int)(leftInterval+dotWid*j), intXAxes, (int)(leftInterval+dotWid*j),intXAxes-3);
							}
							
						}
					}else {
						//展示日期
						for (int j = 0; j < endDot; j++) {
							if (j%xCoor==0) {//日期与日期时间的区别
								g.drawLine((int)(leftInterval+dotWid*j), intXAxes, (int)(leftInterval+dotWid*j),intXAxes-6);
								if (dateTime[startside+j].length()>10) {
									g.drawString(dateTime[startside+j].substring(0,10), (int)(leftInterval+dotWid*j-5), intXAxes+11);
									g.drawString(dateTime[startside+j].substring(10,dateTime[startside+j].length()), (int)(leftInterval+dotWid*j-5), intXAxes+22);
								}else {
									g.drawString(dateTime[startside+j], (int)(leftInterval+dotWid*j-5), intXAxes+11);
								}
								
							}else {
								g.drawLine((int)(leftInterval+dotWid*j), intXAxes, (int)(leftInterval+dotWid*j),intXAxes-3);
							}
							
						}
					}
				}
				//然后绘制曲线
				if (endDot>1) {
					// Reached only with two or more shown points, since a segment needs two.
					for (int i = 0; i < itemList.length; i++) {
						Color col = new Color(lineColor[i][0], lineColor[i][1],
								lineColor[i][2]);
						g.setColor(col);
						int bfDot=-1;//连续的值
						for (int j = 0; j < endDot; j++) {
							// bfDot is the last non-null index seen, so each value joins the
							// previous present value across gaps: for values 1, 2, null, 4 the
							// segments are 0-1 and 1-3.
							if (bfDot>-1 && itemList[i][startside+j]!=null) {
								g.drawLine((int)(leftInterval+dotWid*bfDot), (int)(douCentH8_7-(itemList[i][startside+bfDot]-lowLine)*h_ls), 
										(int)(leftInterval+dotWid*j), (int)(douCentH8_7-(itemList[i][startside+j]-lowLine)*h_ls));
							}
							if (itemList[i][startside+j]!=null) {
								bfDot=j;
							}
						}
					}
				}
			}
		}
		// Releases the Graphics obtained from the image once all drawing is done.
		g.dispose();
	}
	
	/**
	 * 使用趋势图参数绘图
	 * @param trendChartParam 趋势图参数
	 * @return 绘制好的图片
	 */
	public static BufferedImage drawTrendChart(MulTrendChartParam trendChartParam) {
		// The image is sized from the same parameters addTrendChart reads; addTrendChart can also
		// draw onto an existing image.
		BufferedImage image=DrawBaseElement.getImage(trendChartParam.getImageHeight(),trendChartParam.getImageWidth(),true);
		DrawMulTrendChart.addTrendChart(image,trendChartParam);
		return image;
	}
	

}
