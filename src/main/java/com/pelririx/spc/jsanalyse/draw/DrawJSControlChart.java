/*
 * Draws SPC control charts as RGB images, either with control limits that change at each point or
 * with fixed limits. drawJSChart is the entry point: it works out how many points fit across the
 * plot and which window of the data to show. It then passes that window and the margins to one of
 * the two private drawers. Both drawers use one vertical scale: the plot height is cut into eight
 * bands, the lower limit sits on a baseline and the upper limit six bands above it. A value v is
 * then drawn at y = baseline − dh·(v − lcl).
 */
package com.pelririx.spc.jsanalyse.draw;

import com.pelririx.spc.basedrawing.DrawBaseControlChart;
import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.basedrawing.DrawDotLine;
import com.pelririx.spc.jsanalyse.model.JSControlChartParam;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 动态控制图，分为控制图和计数值控制图的画法
 */
public class DrawJSControlChart {
	/**
	 * 画控制限逐点变化的控制图
	 * @param startside 取数据的开头下标
	 * @param showDot 显示的点数
	 * @return
	 */
	private static BufferedImage drawDynPUChart(int startside,
			double[] itemList,
			double[] uclArray,
			double[] lclArray,
			double cl,
            boolean[] abnormalPos,
			String[] dateTime, 
			int imageHeight,
			int imageWidth,
			int topHeight,
			int bottomHeight,
			int leftWidth,
			int rightWidth,
			int dotWidth,
			int showDot,
	        int xCoor,
	        int dataPrecision,
	        String title){
		int i;
		int length = itemList.length;
		// Never draws more points than the data holds, even when a page would fit more.
		int endDot = length < showDot?length:showDot;
		// The scale uses the widest limits across the whole array, not just the shown window, so
		// the axis stays the same while scrolling.
		double ucl = uclArray[0];
		double lcl = lclArray[0];
		for(i=1;i<length;i++){
			if(ucl < uclArray[i])
				ucl = uclArray[i];
			if(lcl > lclArray[i])
				lcl = lclArray[i];
		}
		// A negative lower limit is drawn as zero, so the lcl <= 0 test below only matches exactly
		// zero.
		if(lcl<0)
			lcl=0;
		// Example: height 400, top 40, bottom 40 gives bands of 40 px.
		double coorH10_1 = (double)(imageHeight -topHeight - bottomHeight)/8;
		// With lcl zero the baseline is the x axis (y 360 in the example above); otherwise it sits
		// one band higher (y 320), leaving a gap below the lowest limit.
		double coorH10_8 = lcl <= 0 ? topHeight+ coorH10_1*7+ coorH10_1:topHeight+ coorH10_1*7;
		int corIntH10_9 = imageHeight-bottomHeight;
		
		// Pixels per data unit, so that ucl − lcl spans six bands; e.g. ucl 10, lcl 0 gives 240/10
		// = 24 px, and a value of 5 lands at y 360 − 120 = 240.
		double dh = coorH10_1 * 6 / (ucl - lcl);
		
		BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(1, 1, imageWidth - 2, imageHeight - 2);
		g.setColor(Color.black);
		//加上坐标轴
		DrawBaseElement.DrawAxes(g,imageHeight,imageWidth,bottomHeight,leftWidth);

		g.drawLine(leftWidth, (int)(coorH10_8-dh * (cl-lcl)), 
				imageWidth-rightWidth, (int)(coorH10_8-dh * (cl-lcl)));
		g.drawString("CL", imageWidth-rightWidth,(int)(coorH10_8-dh * (cl-lcl)));
		g.drawString("UCL", imageWidth-rightWidth,(int)(coorH10_8-dh * (ucl - lcl)));
		// The LCL label and value go one pixel above the baseline rather than at a scaled lclArray
		// entry.
		g.drawString("LCL", imageWidth-rightWidth,(int)(coorH10_8-1));
		
		g.drawString(StringUtil.formatdouble(ucl, dataPrecision), 10, (int)(coorH10_8-dh * (ucl - lcl)));
		g.drawString(StringUtil.formatdouble(cl,dataPrecision), 10, (int)(coorH10_8-dh * (cl-lcl)));
		g.drawString(StringUtil.formatdouble(lcl,dataPrecision), 10, (int)(coorH10_8-1));
		
		g.drawString(title,leftWidth + 10,topHeight/2+5);
		
		// x of the first point: half a dot width in from the axis for wide spacing (over 30 px),
		// one full dot width otherwise; point i is at leftInterval + dotWidth·i.
		int leftInterval = dotWidth>30?leftWidth + dotWidth/2:leftWidth+dotWidth;
		
		//画左边虚线连接两点
		DrawDotLine.drawBreakLine(g,leftWidth,(int)(coorH10_8-dh * (uclArray[startside]-lcl)),leftInterval + dotWidth/2,(int)(coorH10_8-dh * (uclArray[startside]-lcl)));
		// Lower limits of zero or less get no line, so they are not drawn on the baseline.
		if(lclArray[startside]>0)
			DrawDotLine.drawBreakLine(g,leftWidth,(int)(coorH10_8-dh * (lclArray[startside]-lcl)),leftInterval + dotWidth/2,(int)(coorH10_8-dh * (lclArray[startside]-lcl)));

		// Limits are drawn as dashed steps that change halfway between points: a vertical jump at
		// the midpoint before point i, then a level run to the next midpoint.
		for(i = 1 ;i < endDot ;i++){
			DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (uclArray[startside + (i-1)]-lcl)),leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (uclArray[startside +i]-lcl)));
			DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (uclArray[startside +i]-lcl)),leftInterval + dotWidth/2+dotWidth *i,(int)(coorH10_8-dh * (uclArray[startside +i]-lcl)));
			// When the lower limit turns positive or falls back to zero, the vertical jump runs
			// from or to the baseline instead of the previous limit.
			if(lclArray[startside +i]>0){
				DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (lclArray[startside +i]-lcl)),leftInterval + dotWidth/2+dotWidth *i,(int)(coorH10_8-dh * (lclArray[startside +i]-lcl)));
				if(lclArray[startside +i-1]>0)
					DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (lclArray[startside +i-1]-lcl)),leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (lclArray[startside +i]-lcl)));
				else
					DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)coorH10_8,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (lclArray[startside +i]-lcl)));
			}else {if(lclArray[startside +i-1]>0)
			  DrawDotLine.drawBreakLine(g,leftInterval + dotWidth/2+dotWidth *(i- 1),(int)(coorH10_8-dh * (lclArray[startside +i-1]-lcl)),leftInterval + dotWidth/2+dotWidth *(i- 1),(int)coorH10_8);
				
			}
			
		}
		
		// Out-of-control points, flagged in abnormalPos by absolute index, are shown as larger red
		// dots; the rest are small black dots.
		for(i = 0 ;i < endDot ;i++){
			if(abnormalPos != null && abnormalPos[startside + i]){
				g.setColor(Color.red);
				g.fillOval(leftInterval +dotWidth * i - 2,(int)(coorH10_8-dh * (itemList[startside +i] - lcl)-2),5,5);

			}else{
				g.setColor(Color.black);
				g.fillOval(leftInterval +dotWidth * i - 1,(int)(coorH10_8-dh * (itemList[startside + i] - lcl)-1),3,3);			
			}
		}
		
		//画坐标轴刻度
		g.setColor(Color.black);
		// Index labels are 1-based absolute positions, so the window starting at 45 is labelled
		// from 46.
		if(dateTime==null){//显示序号刻度
			g.drawString("序号", imageWidth - rightWidth,corIntH10_9 + 35);
			for(i=0;i<endDot;i++){
				// Every xCoor-th point gets a 6 px tick and a label; the others get a 3 px tick
				// only.
				if(i%xCoor==0){
					g.drawLine(leftInterval +dotWidth * i, corIntH10_9, leftInterval +dotWidth * i, corIntH10_9 -6);
					g.drawString(Integer.toString(startside +i + 1), leftInterval +dotWidth * i-5, corIntH10_9 + 11);
				}
				else g.drawLine(leftInterval +dotWidth * i, corIntH10_9, leftInterval +dotWidth * i, corIntH10_9 - 3);
			}
		}else {
			for(i=0;i<endDot;i++){
				g.drawString("时间", imageWidth - rightWidth,corIntH10_9 + 35);
				if(i%xCoor==0){
					g.drawLine(leftInterval +dotWidth * i, corIntH10_9, leftInterval +dotWidth * i, corIntH10_9 -6);
					int len = dateTime[startside + i].length();
					// Strings of 10 or more characters put characters 5–9 on the first row; the
					// second row has characters 11–15 when the length is over 15, the rest after
					// index 10 when it is 11–15, and nothing at exactly 10.
					if(len<10)//字符长度小于10,直接显示
					   g.drawString(dateTime[startside + i], leftInterval +dotWidth * i-5, corIntH10_9 + 11);
					else{//日期分两行显示
					   g.drawString(dateTime[startside + i].substring(5, 10), leftInterval +dotWidth * i-5, corIntH10_9 + 11);
					   if(len>15)//小时长度大于5,截取显示
					     g.drawString(dateTime[startside + i].substring(11, 16), leftInterval +dotWidth * i-5, corIntH10_9 + 22);
					   else if(len>10)
						 g.drawString(dateTime[startside + i].substring(10), leftInterval +dotWidth * i-5, corIntH10_9 + 22);
					}
				}
				else g.drawLine(leftInterval +dotWidth * i, corIntH10_9, leftInterval +dotWidth * i, corIntH10_9 - 3);
			}
		}
		// The blue polyline joining consecutive points is drawn last, after the dots and ticks.
		g.setColor(Color.blue);
		for(i=1 ;i < endDot ;i++){
			g.drawLine(leftInterval + dotWidth * (i - 1), (int)(coorH10_8-dh * (itemList[startside +i-1] - lcl)), leftInterval +dotWidth * i, (int)(coorH10_8-dh * (itemList[startside + i] - lcl)));
		}
        return image;
	}
	
	
	/**
	 * 画计数值控制图或计件控制图
	 * @param chartType 图形类型
	 * @param itemList 绘图的坐标集
	 * @param samplingNum 计数值控制图刻度用
	 * @param ucl 上控制限
	 * @param lcl 下控制限
	 * @param cl 中心线 
	 * @param dateTime 分组的时间
	 * @param imageHeight 与平台相关
	 * @param imageWidth 图叶与平台相关
	 * @param topHeight 上边的间距
	 * @param bottomHeight 下边的间距
	 * @param leftWidth 左边的间距
	 * @param rightWidth 右边的间距
	 * @param dotWidth 点距
	 * @param xCoor 坐标的间距
	 * @return
	 */
	private static BufferedImage drawDynPnCChart(
			int startside,
			int chartType,
			double[] itemList,
			int samplingNum,
			double ucl,
			double lcl,
			double cl,
            boolean[] abnormalPos,
			String[] dateTime,
			int imageHeight,
			int imageWidth,
			int topHeight,
			int bottomHeight,
			int leftWidth,
			int rightWidth,
			int dotWidth,
			int showDot,
	        int xCoor,
	        int dataPrecision,
	        String title){
		// Same band layout as the varying-limit chart, but lcl is not clamped here, so a negative
		// lcl also moves the baseline down to the axis and widens the scale.
		double coorH10_1 = (double)(imageHeight -topHeight - bottomHeight)/8;
		double mLowValue = lcl<=0?coorH10_1:0;
		double coorH10_8 = topHeight+ coorH10_1*7+mLowValue;
		// Baseline y, axis y and dh are passed to the shared base drawer so that its points match
		// the limit lines drawn after it.
		double dh = coorH10_1 * 6 / (ucl - lcl);
		
		//画出基本图标
		BufferedImage image = DrawBaseControlChart.DrawBaseChart(startside, itemList, lcl,abnormalPos,dateTime,
		    imageHeight, imageWidth,topHeight,bottomHeight, leftWidth,rightWidth,dotWidth, showDot,xCoor, coorH10_8,imageHeight-bottomHeight,dh);
		Graphics2D g = (Graphics2D)image.getGraphics();
		g.setColor(Color.black);
		g.drawLine(leftWidth, (int)(coorH10_8-dh * (cl-lcl)), 
				imageWidth-rightWidth, (int)(coorH10_8-dh * (cl-lcl)));
		g.drawString("CL", imageWidth-rightWidth,(int)(coorH10_8-dh * (cl-lcl)));
		g.drawString("UCL", imageWidth-rightWidth,(int)(coorH10_8-dh * (ucl - lcl)));
		g.drawString("LCL", imageWidth-rightWidth,(int)(coorH10_8-1));
		
		g.drawString(StringUtil.formatdouble(ucl,dataPrecision), 10, (int)(coorH10_8-dh * (ucl - lcl)));
		g.drawString(StringUtil.formatdouble(cl,dataPrecision), 10, (int)(coorH10_8-dh * (cl-lcl)));
		g.drawString(StringUtil.formatdouble(lcl,dataPrecision), 10, (int)(coorH10_8-1));
		g.drawString(title,leftWidth + 10,topHeight/2+5);
		
		//画虚线框
		DrawDotLine.drawBreakLine(g,leftWidth,(int)(topHeight+coorH10_1+mLowValue),imageWidth-rightWidth,(int)(topHeight+coorH10_1+mLowValue));
		// The dashed line above is the fixed UCL, at topHeight + one band (+ one more when lcl <=
		// 0), six bands above the baseline. A dashed LCL line is added only when lcl is positive,
		// because otherwise the baseline is the axis itself.
		if(mLowValue==0)
			DrawDotLine.drawBreakLine(g,leftWidth,(int)coorH10_8,imageWidth-rightWidth,(int)coorH10_8);
		
		// Type 5 also shows the sample size, 10 px above the UCL line.
		if(chartType==5)
			g.drawString("n=" + samplingNum, leftWidth+20, (int)(topHeight+coorH10_1+mLowValue - 10));
		return image;		
	}
	
	/**
	 * 画制定类型的动态控制图
	 * @param jSControlChartParam 控制图参数
	 * @return
	 */
	public static BufferedImage drawJSChart(JSControlChartParam jSControlChartParam){
		int dataLength = jSControlChartParam.getDataArray().length;
		int leftWidth = jSControlChartParam.getLeftWidth();
		int rightWidth = jSControlChartParam.getRightWidth();
		int topHeight = jSControlChartParam.getTopHeight();
		int bottomHeight = jSControlChartParam.getBottomHeight();
		
		int showStartSide;//数据显示的终点位置
		// Points per page = plot width / dot spacing, at least 1; e.g. width 800, margins 60 and
		// 40, spacing 20 gives 35.
		int showDot = (jSControlChartParam.getImageWidth() - leftWidth - rightWidth) /jSControlChartParam.getDotWidth();
		if (showDot < 1)
			showDot = 1;
		// The offset marks the end of the shown window. It is raised to at least one page and
		// capped at the data length, and the window starts one page before it. E.g. offset 100, 80
		// values, 35 per page gives start 45.
		showStartSide = jSControlChartParam.getOffside();
		if (showStartSide < showDot)// 不足一页，则按一页计
			showStartSide = showDot;
		if (showStartSide > dataLength) // 大于数据总数，则最大为总数
			showStartSide = dataLength;
		//小于一页，则起点标为0      
	    int startside = showStartSide>showDot?showStartSide - showDot:0;
		// The case-select flag forces type 7. Types 5 and 7 go to the fixed-limit drawer; any
		// other type uses the per-point limit arrays.
		int chartType = jSControlChartParam.getCaseSelect() ? 7 : jSControlChartParam.getChartType();
		if (chartType != 5 && chartType != 7) {
            return drawDynPUChart(startside,jSControlChartParam.getDataArray(), jSControlChartParam.getUclArray(),
            		jSControlChartParam.getLclArray(),jSControlChartParam.getCl(),jSControlChartParam.getAbnormalPos(),jSControlChartParam.getDateTime(), jSControlChartParam.getImageHeight(),jSControlChartParam.getImageWidth(),topHeight,bottomHeight,leftWidth,rightWidth,jSControlChartParam.getDotWidth(),showDot,jSControlChartParam.getXCoorInter(),
            		jSControlChartParam.getDataPrecision(),jSControlChartParam.getTitle());
		}
		// 画计数值/计件控制图
		return drawDynPnCChart(startside,chartType,jSControlChartParam.getDataArray(), jSControlChartParam.getSamplingNum(),jSControlChartParam.getUcl(),jSControlChartParam.getLcl(),jSControlChartParam.getCl(),jSControlChartParam.getAbnormalPos(),jSControlChartParam.getDateTime(),
				jSControlChartParam.getImageHeight(),jSControlChartParam.getImageWidth(),topHeight,bottomHeight,leftWidth,rightWidth,jSControlChartParam.getDotWidth(),showDot,jSControlChartParam.getXCoorInter(),jSControlChartParam.getDataPrecision(),jSControlChartParam.getTitle());
	}
}
