/*
 * Renders a two-panel control chart image with Java2D: an upper panel for the arrayx series and a
 * lower panel for arrayy, laid out on a grid of 18 equal vertical units. drawJLChart works out how
 * many points fit across the plot width and which window of the series to show. It then passes the
 * parameter object's fields to drawDynJLChart, which draws everything onto one BufferedImage and
 * returns it. Both panels share one x position per index, so both series, the abnormal flags and
 * any timestamps are read at the same offset startside+i. Optional target limits tu and tl can
 * compress the upper panel's scale outside its control limits so that those limits stay inside the
 * panel.
 */
package com.pelririx.spc.jlanalyse.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.basedrawing.DrawDotLine;
import com.pelririx.spc.jlanalyse.model.JLControlChartParam;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 绘制均值极差控制图
 */
public class DrawJLControlChart {
	/**
	 * Precondition: arrayx, arrayy, the flag arrays when non-null and dateTime when non-null must
	 * hold at least startside+endDot entries, and xCoor must be positive because tick selection
	 * takes i % xCoor.
	 */
	private static BufferedImage drawDynJLChart(int startside, String titleY, int samplingNum, int chartType, double[] arrayx, double[] arrayy, double ucl1, double lcl1, double cl1, double ucl2, double lcl2, double cl2, int controlSta, 
			boolean[] abnormalPosUp, boolean[] abnormalPosDow, String[] dateTime, Double tu, Double tl, int imageHeight, int imageWidth, int topHeight, int bottomHeight, int leftWidth, int rightWidth, int dotWid, int showDot, int xCoor, int dataPrecision, String upTitle, String lowTitle){
		// Points actually drawn are showDot capped by the series length; for example, 100 values
		// with showDot 40 gives 40, and 25 values gives 25.
		int endDot = arrayx.length < showDot ? arrayx.length: showDot;
		BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = (Graphics2D)image.getGraphics();
		g.setColor(Color.white);
		// A new TYPE_INT_RGB image starts all black, so filling from (1,1) with width and height
		// reduced by 2 leaves a one-pixel black frame.
		g.fillRect(1, 1, imageWidth - 2, imageHeight - 2);
		int centHeight = imageHeight - topHeight - bottomHeight;
		// When lcl2 is zero or negative, the lower LCL line is skipped and every lower-panel y
		// gets one extra unit. The lower panel therefore moves down, and its LCL position lands on
		// the bottom line (topHeight + 18 units).
		double mLowValue = lcl2<=0 ? centHeight/18.0: 0;
		g.setColor(Color.black);
		int bottomLine = imageHeight - bottomHeight;
		// Upper UCL, CL and LCL sit at 2, 5 and 8 units and the lower ones at 11, 14 and 17; with
		// centHeight 360 a unit is 20 px, so the upper CL is 100 px below topHeight.
		double coorH18_1 = centHeight/18.0;
		//坐标线
		DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight, leftWidth);
		//坐标线名称
		g.drawString(titleY, 30, topHeight/2 + 5);
		if(chartType<4)
			g.drawString("n="+samplingNum, leftWidth + 25, (int)(topHeight + coorH18_1 * 2 - 2));
		g.drawString(upTitle, imageWidth/2, (int)(topHeight + centHeight/2 + coorH18_1 * 2));
		g.drawString(lowTitle, imageWidth/2, bottomLine + 33);
		//中心线
		g.drawLine(leftWidth, (int)(topHeight + coorH18_1 * 5), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 5));
		//中心线
		g.drawLine(leftWidth, (int)(topHeight + coorH18_1 * 14+mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 14 + mLowValue));
		//上下控制线
		if(controlSta == 2){   //控制状态
			// Control state 2 draws the control limits dash-dot; any other value draws them as
			// broken lines, like the zone boundaries.
			DrawDotLine.drawDashDotLine(g, leftWidth, (int)(topHeight + coorH18_1 * 2), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 2));
			DrawDotLine.drawDashDotLine(g, leftWidth, (int)(topHeight + coorH18_1 * 8), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 8));
			DrawDotLine.drawDashDotLine(g, leftWidth, (int)(topHeight + coorH18_1 * 11 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 11 + mLowValue));
			if(lcl2>0){
				DrawDotLine.drawDashDotLine(g, leftWidth, (int)(topHeight + coorH18_1 * 17 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 17 + mLowValue));
			}
		}else{
			DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 2), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 2));
			DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 8), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 8));
			DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 11 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 11 + mLowValue));
			if(lcl2>0){
				DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 17 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 17 + mLowValue));
			}
		}
		//ABC各区边界线
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 3), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 3));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 4), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 4));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 6), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 6));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 7), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 7));
		
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 12 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 12 + mLowValue));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 13 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 13 + mLowValue));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 15 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 15 + mLowValue));
		DrawDotLine.drawBreakLine(g, leftWidth, (int)(topHeight + coorH18_1 * 16 + mLowValue), imageWidth - rightWidth, (int)(topHeight + coorH18_1 * 16 + mLowValue));
		//控制上、下限坐标
		double yTu = 3 * coorH18_1/(ucl1 - cl1);
		// This is the pixels per data unit between CL and LCL; with cl1 10, ucl1 13 and a 20 px
		// unit, yTu is 60/3 = 20 px per unit. Both factors may be rescaled by the target-limit
		// block.
		double yTl = 3 * coorH18_1/(cl1 - lcl1);
		// The Old copies keep the 3-unit band scale: points between the limits use these, while
		// points beyond a limit use yTu or yTl.
		double yTuOld = yTu;
		double yTlOld = yTl;
		// The lower panel scale is never rescaled, and lower points map linearly from CL on both
		// sides with no separate scale beyond the limits.
		double yTuOld2 = 3 * coorH18_1/(ucl2 - cl2);
		// lcl2 - cl2 is usually negative, so this factor is negative and the lower chart's point
		// loop adds it to move low values downward.
		double yTlOld2 = 3 * coorH18_1/(lcl2 - cl2);
		//上下限
		if(tu!=null || tl!=null){
			// Red stays set for both target lines and their labels until the reset to black before
			// the control limit labels.
			g.setColor(Color.red);
			double tu_ls = 0;
			double tl_ls = 0;
			double ydhu=0;
			double ydh;
			// Here tu is only positioned when it lies above lcl1. The case tu <= lcl1 is handled
			// after the tl block, because it uses yTl, which that block may rescale.
			if(tu!=null && ucl1!=cl1){
				tu_ls = tu;
				// Past 5 units above CL, tu would fall off the panel, so the scale above UCL is
				// stretched so that UCL..tu fills the 2 units up to topHeight. For example, with
				// cl1 10, ucl1 13 and a 20 px unit, the threshold is 15; tu 19 gives yTu = 40/6 ≈
				// 6.67, and a point at 16 then sits at topHeight+20.
				if(tu_ls > cl1 + (ucl1 - cl1)/3*5){//大于C线二格
					yTu = 2 * coorH18_1 / (tu_ls - ucl1);
					ydhu = topHeight;
				}else if(tu_ls > cl1){
					ydhu = topHeight + coorH18_1 * 5 - yTu * (tu_ls-cl1);
				}else if(tu_ls > lcl1){
					ydhu = topHeight + coorH18_1*5-(tu_ls-cl1)*yTlOld;
				}
			}
			if(tl!=null && lcl1!=cl1){
				tl_ls = tl;
				// This mirrors the tu case: below 5 units under CL, the scale below LCL is
				// rescaled so that tl lands at 10 units, the upper panel's bottom.
				if(tl_ls < cl1 - (cl1 - lcl1)/3*5){//小于C线二格
					yTl = 2 * coorH18_1 / (lcl1 - tl_ls);
					ydh = topHeight + coorH18_1 * 10;
				}else if(tl_ls < cl1){
					ydh = topHeight + coorH18_1 * 5 - yTl * (tl_ls-cl1);
				}else if(tl_ls < ucl1){
					ydh = topHeight + coorH18_1*5 - (tl_ls-cl1)*yTu;
				}else{
					// A tl above UCL uses yTu after the tu block has run, so it shares any
					// rescaling applied to points above UCL.
					ydh = topHeight + coorH18_1*2 - (tl_ls-ucl1)*yTu;
				}
				DrawDotLine.drawBreakLine(g, leftWidth, (int)ydh, imageWidth - rightWidth, (int)ydh);
				g.drawString("TL="+StringUtil.formatdouble(tl_ls, dataPrecision), imageWidth-65, (int)ydh);
			}
			if(tu!=null && ucl1!=cl1){
				tu_ls = tu;
				// This uses the final yTl, so a tu at or below LCL is placed the same way as
				// points below LCL.
				if(tu_ls <= lcl1){
					ydhu = topHeight + coorH18_1*8 - (tu_ls - lcl1)*yTl;
				}
				DrawDotLine.drawBreakLine(g, leftWidth, (int)ydhu, imageWidth - rightWidth, (int)ydhu);
				g.drawString("TU="+StringUtil.formatdouble(tu_ls, dataPrecision), imageWidth-65, (int)ydhu);
			}
		}
		String mStrQC = "UCL";
		g.setColor(Color.black);
		g.drawString(mStrQC, imageWidth-65, (int)(topHeight + coorH18_1 * 2));
		g.drawString("CL", imageWidth-65, (int)(topHeight+coorH18_1 * 5) );
		g.drawString("LCL", imageWidth-65, (int)(topHeight+coorH18_1 * 8 ));
		
		g.drawString(StringUtil.formatdouble(ucl1, dataPrecision), 10, (int)(topHeight + coorH18_1 * 2 + 5 ));
		g.drawString(StringUtil.formatdouble(cl1, dataPrecision), 10, (int)(topHeight+coorH18_1 * 5 + 5) );
		g.drawString(StringUtil.formatdouble(lcl1, dataPrecision), 10, (int)(topHeight+coorH18_1 * 8 + 5) );

		g.drawString(mStrQC, imageWidth-65, (int)(topHeight + coorH18_1 * 11 + mLowValue));
		g.drawString("CL", imageWidth-65, (int)(topHeight+coorH18_1 * 14 + mLowValue));
		// The -1 keeps this label just above the bottom line when mLowValue moves it to 18 units.
		g.drawString("LCL", imageWidth-65, (int)(topHeight+coorH18_1 * 17 + mLowValue - 1));
		
		g.drawString(StringUtil.formatdouble(ucl2, dataPrecision), 10, (int)(topHeight + coorH18_1 * 11 + mLowValue + 5 ));
		g.drawString(StringUtil.formatdouble(cl2, dataPrecision), 10, (int)(topHeight + coorH18_1 * 14 + mLowValue + 5) );
		g.drawString(StringUtil.formatdouble(lcl2, dataPrecision), 10, (int)(topHeight + coorH18_1 * 17 + mLowValue +5 ));
		
		// Zone letters read A, B, C from each UCL down to CL and C, B, A below CL; the +11 offset
		// puts the lower letters under their boundary lines.
		g.drawString("A", leftWidth+6, (int)(topHeight+coorH18_1*3 - 1));
		g.drawString("B", leftWidth+6, (int)(topHeight+coorH18_1*4 - 1));
		g.drawString("C", leftWidth+6, (int)(topHeight+coorH18_1*5 - 1));
		
		g.drawString("C", leftWidth+6, (int)(topHeight+coorH18_1*5 + 11));
		g.drawString("B", leftWidth+6, (int)(topHeight+coorH18_1*6 + 11));
		g.drawString("A", leftWidth+6, (int)(topHeight+coorH18_1*7 + 11));
		
		g.drawString("A", leftWidth+6, (int)(topHeight+coorH18_1*12-1+mLowValue));
		g.drawString("B", leftWidth+6, (int)(topHeight+coorH18_1*13-1+mLowValue));
		g.drawString("C", leftWidth+6, (int)(topHeight+coorH18_1*14-1+mLowValue));
		
		g.drawString("C", leftWidth+6, (int)(topHeight+coorH18_1*14+11+mLowValue));
		g.drawString("B", leftWidth+6, (int)(topHeight+coorH18_1*15+11+mLowValue));
		g.drawString("A", leftWidth+6, (int)(topHeight+coorH18_1*16+11+mLowValue));
		//坐标线标注和散点图，一屏只显示一个点时不绘制
		if(showDot > 1){
			double leftInterval;//左边偏移
			// This sets the x of the first point: half a slot in from the axis for slots wider
			// than 30 px, otherwise a full slot. For example, leftWidth 50 and dotWid 20 put point
			// i at 70 + 20i.
			if(dotWid>30)
				leftInterval = leftWidth + dotWid/2.0;
			else
				leftInterval = leftWidth + dotWid;
			String s;
			int i, k;
			//散点图
			if(endDot > 0){
				if(dateTime==null){
					g.drawString("序号", imageWidth - rightWidth, bottomLine + 35);
					for(i=0; i < endDot; i++){
						// Every xCoor-th point gets a 6 px tick and a label; the others get a 3 px
						// tick.
						if((i%xCoor)==0){
							k = i+1;
							// Integer addition runs before concatenation, so k 1 with startside 30
							// prints the 1-based global index 31.
							s = k + startside+"";
							g.drawString(s, (int)(leftInterval+dotWid*i), bottomLine + 11);
							g.drawLine((int)(leftInterval+dotWid*i), bottomLine,(int)(leftInterval+dotWid*i), bottomLine - 6);
						}else{
							g.drawLine((int)(leftInterval+dotWid*i), bottomLine,(int)(leftInterval+dotWid*i), bottomLine - 3);
						}						
					}
				}else{
					g.drawString("时间", imageWidth - rightWidth, bottomLine + 35);
					for(i=0; i < endDot; i++){
						if((i%xCoor)==0){
							// Strings shorter than 10 characters print whole. Longer ones print
							// characters 5-9 and, 11 px lower, characters 11-15 when longer than
							// 15, or else everything from index 10.
							int len = dateTime[startside+i].length();
							if(len<10){
								g.drawString(dateTime[i+startside], (int)(leftInterval+dotWid*i), bottomLine + 11);
							}else{
								g.drawString(dateTime[i+startside].substring(5,10), (int)(leftInterval+dotWid*i), bottomLine + 11);
								if(len>15){
									g.drawString(dateTime[i+startside].substring(11, 16), (int)(leftInterval+dotWid*i), bottomLine + 22);
								}else if(len>10){
									g.drawString(dateTime[i+startside].substring(10), (int)(leftInterval+dotWid*i), bottomLine + 22);
								}
							}
							g.drawLine((int)(leftInterval+dotWid*i), bottomLine,(int)(leftInterval+dotWid*i), bottomLine - 6);
						}else{
							g.drawLine((int)(leftInterval+dotWid*i), bottomLine,(int)(leftInterval+dotWid*i), bottomLine - 3);
						}						
					}
				}
				// mx1 and my1 hold the previous point for the joining line; the i > 0 checks stop
				// the upper panel's last point from being joined to the lower panel's first.
				double mx, my, mx1=0, my1=0;
				
				for (i=0; i<endDot; i++){ //按 i 个点作图
					mx = leftInterval+dotWid*i;
					// When a limit equals CL the point sits on CL. Beyond a limit, the possibly
					// rescaled yTu or yTl is applied from that limit line; inside the limits, the
					// Old scale is applied from CL.
					if(arrayx[startside+i] > cl1){
						if(ucl1==cl1){
							my = topHeight+coorH18_1 * 5;
						}else if(arrayx[startside+i] > ucl1){
							my = topHeight+coorH18_1*2-(arrayx[startside+i]-ucl1)*yTu;
						}else{
							my = topHeight+coorH18_1*5-(arrayx[startside+i]-cl1)*yTuOld;
						}
					}else{
						if(lcl1==cl1){
							my = topHeight+coorH18_1*5;
						}else if(arrayx[startside+i] < lcl1){
							my = topHeight+coorH18_1*8-(arrayx[startside+i]-lcl1)*yTl;
						}else{
							my = topHeight+coorH18_1*5-(arrayx[startside+i]-cl1)*yTlOld;
						}
					}
					// Flagged points get a 7 px red dot and the others a 5 px black dot, both
					// centred on the position.
					if(abnormalPosUp != null && abnormalPosUp[startside+i]){
						g.setColor(Color.red);
						g.fillOval((int)mx-3, (int)my-3, 7, 7);
					}else{
						g.setColor(Color.black);
						g.fillOval((int)mx-2, (int)my-2, 5, 5);
					}
					if(i > 0){
						g.setColor(Color.blue);
						g.drawLine((int)mx1, (int)my1, (int)mx, (int)my);
					}
					mx1 = mx;
					my1 = my;
				}
				int mk = endDot;
				// For chart type 4 the lower series is drawn with one point fewer than the upper.
				if(chartType == 4)
					mk = endDot - 1;
				for (i=0; i<mk; i++){ //按 i 个点作图			
					mx = leftInterval+dotWid*i;
					if(arrayy[startside+i] > cl2){
						if(ucl2==cl2){
							my = topHeight+coorH18_1*14+mLowValue;
						}else{
							// For example, cl2 4, ucl2 10 and a 20 px unit give yTuOld2 = 10 px
							// per unit, so a value of 7 sits 30 px above the lower CL.
							my = topHeight+coorH18_1*14-(arrayy[startside+i]-cl2)*yTuOld2+mLowValue;
						}
					}else{
						if(lcl2==cl2){
							my = topHeight+coorH18_1*14+mLowValue;
						}else{
							my = topHeight+coorH18_1*14+(arrayy[startside+i]-cl2)*yTlOld2+mLowValue;
						}
					}
					
					if(abnormalPosDow != null && abnormalPosDow[startside+i]){
						g.setColor(Color.red);
						g.fillOval((int)mx-3, (int)my-3, 7, 7);
					}else{
						g.setColor(Color.black);
						g.fillOval((int)mx-2, (int)my-2, 5, 5);
					}
					
					if(i > 0){
						g.setColor(Color.blue);
						g.drawLine((int)mx1, (int)my1, (int)mx, (int)my);
					}
					mx1 = mx;
					my1 = my;
				}
			}
		}
		return image;
	}
	
	public static BufferedImage drawJLChart(JLControlChartParam jLControlChartData){
		int length = jLControlChartData.getArrayx().length;    //数组个数
		// This is the number of points per screen: plot width divided by slot width, rounded down
		// and raised to at least 1; a dotWidth of 0 throws ArithmeticException.
		int n = (jLControlChartData.getImageWidth() 
				- jLControlChartData.getLeftWidth() 
				- jLControlChartData.getRightWidth())/jLControlChartData.getDotWidth(); //一屏显示个数
		if (n < 1) n=1;
		
		// offside marks the end of the visible window; it is raised to n, then capped at the
		// series length, so the window is full whenever the data allows.
		int offside = jLControlChartData.getOffside();
		if (offside < n) {
			offside = n;
		}
		if(offside > length){
			offside= length;
		}
		// For example, with length 100 and n 40, offside 70 shows indices 30-69, and offside 10 is
		// raised to 40, giving startside 0. With length 25, offside becomes 25 and startside 0. n
		// is passed as showDot.
		int startside = offside > n ?offside - n : 0;
		return DrawJLControlChart.drawDynJLChart(
				startside,
				jLControlChartData.getTitleY(),
				jLControlChartData.getSamplingNum(),
				jLControlChartData.getChartType(),
				jLControlChartData.getArrayx(), jLControlChartData.getArrayy(),
				jLControlChartData.getUcl1(), jLControlChartData.getLcl1(), jLControlChartData.getCl1(),
				jLControlChartData.getUcl2(), jLControlChartData.getLcl2(), jLControlChartData.getCl2(),
				jLControlChartData.getControlState(), jLControlChartData.getAbnormalPosUp(),
				jLControlChartData.getAbnormalPosDow(), jLControlChartData.getDateTime(), 
				jLControlChartData.getTu(), jLControlChartData.getTl(),
				jLControlChartData.getImageHeight(), jLControlChartData.getImageWidth(),
				jLControlChartData.getTopHeight(), jLControlChartData.getBottomHeight(),
				jLControlChartData.getLeftWidth(), jLControlChartData.getRightWidth(),
				jLControlChartData.getDotWidth(), n, jLControlChartData.getXCoorInter(), jLControlChartData.getDataPrecision(),
				jLControlChartData.getUpTitle(), jLControlChartData.getLowTitle());
	}
}
