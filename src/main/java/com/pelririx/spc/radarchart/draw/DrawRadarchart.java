/*
 * Draws a radar chart into an image. drawRadarchart gets an image sized from the parameter object
 * and has addRadarchart paint on it. One axis per item radiates from the centre of the area left
 * of the right-hand title band, starting straight up and stepping clockwise. Each value is scaled
 * linearly from minValue..maxValue onto the radius, and neighbouring points are joined into a
 * closed polygon. The title band lists index, title and formatted value for every item.
 */
package com.pelririx.spc.radarchart.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.radarchart.model.RadarchartParam;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * 绘制雷达图
 *
 */
public class DrawRadarchart {
	private static void addRadarchart( BufferedImage image
			                         , RadarchartParam radarchartParam){
		int     imageHeight                 = radarchartParam.getImageHeight();									//图片高
		int     imageWidth                  = radarchartParam.getImageWidth();									//图片宽		
		double[] itemList                   = radarchartParam.getItemList();									//雷达图显示数值
		String[] titles                     = radarchartParam.getTitles();										//雷达图名称
		int      titleColNum                = radarchartParam.getTitleColumNum();								//雷达图名称所占列数
		int      titleWidth                 = radarchartParam.getTitleWidth();									//右侧标题区宽度
		double   minValue                   = radarchartParam.getMinValue();									//显示最小值
		double   maxValue                   = radarchartParam.getMaxValue();									//显示最大值
		int      dataPrecision              = radarchartParam.getDataPrecision();								//小数的精度
		
		int circleHeight = imageHeight - 60;																//雷达图高
		int circleWidth = imageWidth - titleWidth - 60;														//雷达图宽
		// The chart area keeps a 60 px margin and the radius fits the smaller side, e.g. a 400x300
		// image with titleWidth 150 gives 240 and 190, so circleR is 95.
		int circleR = Math.min(circleHeight, circleWidth)/2;												//半径
		int length = itemList.length;																		//数据项个数
		double angle = 360.0/length;																		//角度
		int circleX = (imageWidth - titleWidth)/2;																		//中心点X
		int circleY = imageHeight/2;																		//中心点Y
		// Ceiling of items per title column, e.g. 7 items in 2 columns gives 4 rows, so items 0-3
		// go in column 0 and 4-6 in column 1.
		int colNum = (length%titleColNum) == 0 ? (length/titleColNum) : (length/titleColNum + 1);															//每列显示的标题数
		// Row spacing spreads titles over the image height but never drops below 15 px.
		int dh =(imageHeight-10)/colNum<15 ? 15: (imageHeight-10)/colNum ;											//标题间隔
		int dw = titleWidth/titleColNum;																	//标题每列间隔
		
		Graphics2D g2 = (Graphics2D)image.getGraphics();
		RenderingHints renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHints(renderHints);
		
		g2.setColor(Color.black);
		//draw point
		g2.fillOval(circleX-2, circleY-2, 5, 5);
		//draw circle
		g2.drawOval(circleX-circleR, circleY-circleR, 2*circleR, 2*circleR);
		// For each item, a value is placed at (value-minValue)/(maxValue-minValue)*circleR from
		// the centre, e.g. 5 on a 0..10 scale with circleR 95 lands 47.5 px out.
		for( int i = 0 ;i < length ;i++ ){
			// Angles are measured from the upward vertical. Screen y grows downward, so y uses
			// circleY minus the sine, and increasing i turns clockwise.
			double  cosA = Math.cos(Math.toRadians(90 - i*angle));										//当前数据项angle角度余弦值
			double  sinA = Math.sin(Math.toRadians(90 - i*angle));										//当前数据项angle角度正弦值
			
			//draw line
			g2.drawLine(circleX,circleY,(int)(circleX + circleR*cosA + 0.5),(int)(circleY - circleR*sinA + 0.5));
			//序号
			g2.drawString(String.valueOf(i+1), (int)(circleX + (15+circleR)*cosA + 0.5),(int)(circleY - (15+circleR)*sinA + 0.5));
			
			//根据当前数据项数值换算项目距离坐标点距离
			double R =(itemList[i] - minValue)/(maxValue - minValue)*circleR ;
			double prevR;
			double cosB;
			double sinB;
			
			// The first item links back to the last one, which closes the polygon. The min and max
			// labels are drawn only here, at the centre and at the tip of the first axis.
			if( i == 0 ){
				prevR =(itemList[length - 1] - minValue)/(maxValue - minValue)*circleR;					//计算上个数据项值距离中心点的距离
				cosB = Math.cos( Math.toRadians(90 - (length - 1)*angle ));								//当前数据项前一个angle角度余弦值
				sinB = Math.sin( Math.toRadians(90 - (length - 1)*angle ));								//当前数据项前一个angle角度正弦值
				g2.drawString(StringUtil.formatdouble(minValue, dataPrecision), circleX+2,circleY);
				g2.drawString(StringUtil.formatdouble(maxValue, dataPrecision), (int)(circleX + circleR*cosA + 2),(int)(circleY - circleR*sinA));
			} else {
				prevR =(itemList[i - 1] - minValue)/(maxValue - minValue)*circleR;						//计算上个数据项值距离中心点的距离
				cosB = Math.cos( Math.toRadians(90 - (i - 1)*angle ));									//当前数据项前一个angle角度余弦值
				sinB = Math.sin( Math.toRadians(90 - (i - 1)*angle ));									//当前数据项前一个angle角度正弦值
			}
			//draw in point
			g2.setColor(Color.blue);
			// Adding 0.5 before the int cast rounds positive coordinates to the nearest pixel, and
			// the 5x5 dot is offset by 2 to centre it on the point.
			g2.fillOval((int)(circleX + R*cosA + 0.5 - 2),(int)(circleY - R*sinA + 0.5 - 2),5,5);
			
			g2.drawLine((int)(circleX + prevR*cosB + 0.5),(int)(circleY - prevR*sinB + 0.5),(int)(circleX + R*cosA + 0.5),(int)(circleY - R*sinA + 0.5));
			
			// Restores black so the next axis, index number and title text are not drawn in the
			// polygon's blue.
			g2.setColor(Color.black);
			//序号:名称 数值
			g2.drawString((i+1)+":"+titles[i]+" "+StringUtil.formatdouble(itemList[i], dataPrecision), imageWidth - titleWidth+20+(i/colNum)*dw,(i%colNum)*dh+15);
		}
		g2.dispose();
	}

	/**
	 * 绘制雷达图
	 * @param radarchartParam 雷达图参数
	 * @return BufferedImage:绘好的雷达图
	 */
	public static BufferedImage drawRadarchart(RadarchartParam radarchartParam){
		// The image is fully sized before drawing, because addRadarchart takes all its geometry
		// from the same parameter object.
		BufferedImage image = DrawBaseElement.getImage(radarchartParam.getImageHeight(), radarchartParam.getImageWidth(),true);
		addRadarchart(image, radarchartParam);
		return image;
	}
}
