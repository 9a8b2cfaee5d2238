/*
 * Draws one or two line charts of factor-level values onto a new image. The public entry reads the
 * arrays and margins from AnovaTrendParam. The private overload calls addTrendChart once when
 * there is no sensitivity data, or otherwise twice, splitting the plot height between the two
 * charts. addTrendChart scales values between their min and max and lays factors left to right,
 * joining each factor's level points with lines. Factor names are labelled with asterisks
 * according to their mark.
 */
package com.pelririx.taguchi.anova.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.taguchi.anova.model.AnovaTrendParam;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * com.pelririx.taguchi.anova.draw
 *
 * 内容摘要：绘制关键因素分析趋势图
 */
public class DrawAnovaTrendChart {	 
	
	/**  
	*功能描述：趋势图绘制（方法重载） 
	*      		
	*输入参数：各类型变量 
	*返回值： BufferedImage 图像
	*/ 
	private static BufferedImage DrawTrendChart(double[][] TijPJ,String[] table,int[] grade,int[] mark,double[][] senTijPJ,int[] senMark,
			int imageHeight,int imageWidth,int topHeight,int bottomHeight,int leftWidth,int rightWidth){
		//生成图像
		BufferedImage image=DrawBaseElement.getImage(imageHeight, imageWidth, true); 
		//获取画笔
		Graphics2D g=(Graphics2D)image.getGraphics();		
		g.setColor(Color.black);	
		if (senTijPJ==null) {
			addTrendChart(g,TijPJ,table,grade,mark,imageHeight,imageWidth,topHeight,bottomHeight,leftWidth,rightWidth,"信噪比趋势图");
		}else {
			// The first chart's bottom margin grows by 5/8 of the plot height, so it keeps the top
			// 3/8. Example: height 600 with margins 50 and 50 gives a plot height of 500 and an
			// offset of 312.
			addTrendChart(g,TijPJ,table,grade,mark,imageHeight,imageWidth,topHeight,bottomHeight+(int)(1.0*(imageHeight-topHeight-bottomHeight)/8*5),
					leftWidth,rightWidth,"信噪比趋势图");
			// The same offset is added to this chart's top margin, so the sensitivity chart fills
			// the lower part. Both charts share table and grade.
			addTrendChart(g,senTijPJ,table,grade,senMark,imageHeight,imageWidth,topHeight+(int)(1.0*(imageHeight-topHeight-bottomHeight)/8*5),
					bottomHeight,leftWidth,rightWidth,"灵敏度趋势图");
		}
		return image;
	}
	/**  
	*功能描述：趋势图绘制（方法重载） 
	*输入参数：趋势图参数
	*返回值： BufferedImage 图像
	*/ 
	public static BufferedImage DrawTrendChart(AnovaTrendParam trendParam){
		// Only the _NoAlt arrays are passed through.
		return DrawTrendChart(trendParam.getSnTijPJ_NoAlt(),trendParam.getTable_NoAlt(),
				trendParam.getGrade_NoAlt(),trendParam.getSnMark_NoAlt(),trendParam.getSenTijPJ_NoAlt(),trendParam.getSenMark_NoAlt(),
				trendParam.getImageHeight(),trendParam.getImageWidth(),trendParam.getTopHeight(),trendParam.getBottomHeight(),
				trendParam.getLeftWidth(),trendParam.getRightWidth());
	}

	/**  
	*功能描述：在画笔上绘制一幅趋势图
	*/  
	private static void addTrendChart(Graphics2D g,double[][] TijPJ,String[] table,int[] grade,int[] mark,
			int imageHeight,int imageWidth,int topHeight,int bottomHeight,int leftWidth,int rightWidth,String title){		
		
		//获取最大值与最小值（只取各因素自有的水平）
		double max=-Double.MAX_VALUE;
		// TijPJ is indexed [level][factor]. Only the first grade[i] levels of each factor count
		// toward max and min, so rows past a factor's own levels never affect the scale.
		double min=Double.MAX_VALUE;
		for (int i = 0; i < grade.length; i++) {
			for (int j = 0; j < grade[i]; j++) {
				max=Math.max(max,TijPJ[j][i]);
				min=Math.min(min,TijPJ[j][i]);
			}
		}
		
		//绘制轴向
		g.drawLine(leftWidth,topHeight-20, leftWidth, imageHeight-bottomHeight);//y轴
		g.drawLine(leftWidth-5,topHeight-14, leftWidth,topHeight-20);//y轴箭头
		g.drawLine(leftWidth+5,topHeight-14, leftWidth,topHeight-20);//y轴箭头
		//绘制分区直线
		DrawBaseElement.DrawAreaLine(g,max,min,imageHeight,imageWidth,bottomHeight,leftWidth,topHeight,rightWidth);			
	
	    int lineBo=imageHeight-bottomHeight;//x轴的位置
	    g.drawString("因素", imageWidth-rightWidth,lineBo+21);//x轴值标签			
		g.drawString("指标", leftWidth+10,topHeight-10);//y轴值标签		
		g.drawString(title, imageWidth/2-35,lineBo+33);//图像标题标注
	    
		//绘制信噪比数据(根据组别不同按不同的水平分布)
		double factorWidth=20;//单个水平附件占用的空间宽度
		// dots counts the gaps between adjacent levels. Example: grades {2,3,3} give 1+2+2 = 5.
		int dots=0;//总水平数
		for (int i = 0; i < grade.length; i++) {
			dots=dots+grade[i]-1;
		}
		// Width left after both margins and one factorWidth per factor plus one, split over the
		// gaps. Example: width 800, left 60, right 40 and three factors give (800-60-40-80)/5 =
		// 124 px.
		double dotWidth=1.0*(imageWidth-leftWidth-rightWidth-factorWidth*(grade.length+1))/dots;//坐标点间距
		//高度比例
		double dh=0;
		// Equal max and min would divide by zero. A zero scale places every point on the x axis.
		if(max-min==0){//表示趋势为直线
			dh=0;
		}else{
			// The scale puts min on the x axis at lineBo and max at topHeight.
			dh=1.0*(lineBo-topHeight)/(max-min);	
		}
		
		double leftInter=leftWidth;
		//循环绘制每个因素的组内信噪比或灵敏度
		for (int i = 0; i < grade.length; i++) {
			// Marks 1, 2 and 3 append "(*)", "*" and "**", and any other mark shows the name
			// alone. The label is centred on the factor's span from the cursor.
			switch (mark[i]) {
			case 1:
				g.drawString(table[i]+"(*)",(int)(leftInter+grade[i]*dotWidth/2), lineBo+22);//标注控制因子与重要程度
				break;
			case 2:
				g.drawString(table[i]+"*",(int)(leftInter+grade[i]*dotWidth/2), lineBo+22);//标注控制因子与重要程度
				break;
			case 3:
				g.drawString(table[i]+"**",(int)(leftInter+grade[i]*dotWidth/2), lineBo+22);//标注控制因子与重要程度
				break;

			default:
				g.drawString(table[i],(int)(leftInter+grade[i]*dotWidth/2), lineBo+22);//标注控制因子与重要程度
				break;
			}
			//绘制首点
			leftInter=leftInter+factorWidth;
			// The cursor advances by factorWidth before each factor's first level and by dotWidth
			// for each later level. It carries over between factors, so their groups sit side by
			// side.
			g.fillOval((int)leftInter-2, (int)(lineBo-dh*(TijPJ[0][i]-min))-2, 5, 5);//绘制初始点
			g.drawString("1",(int)leftInter,lineBo+11);//绘制X轴标注
			g.drawLine((int)leftInter, lineBo,(int)leftInter,lineBo-8);//绘制X轴标注短线
			//绘制同一因素下的组间折线
			for (int j = 1; j < grade[i]; j++) {
				// Each segment joins level j-1 to level j. The cursor moves only after drawing, so
				// the next dot lands at the segment's end, and the axis labels number the levels
				// from 1.
				g.drawLine((int)(leftInter),(int)(lineBo-dh*(TijPJ[j-1][i]-min)),(int)(leftInter+dotWidth),(int)(lineBo-dh*(TijPJ[j][i]-min)));
				leftInter=leftInter+dotWidth;
				g.fillOval((int)leftInter-2, (int)(lineBo-dh*(TijPJ[j][i]-min))-2,5, 5);//绘制点	
				g.drawString(String.valueOf(j+1),(int)leftInter,lineBo+11);//绘制X轴标注
				g.drawLine((int)leftInter, lineBo,(int)leftInter,lineBo-8);//绘制X轴标注短线
			}			
		}		
	}	

}
