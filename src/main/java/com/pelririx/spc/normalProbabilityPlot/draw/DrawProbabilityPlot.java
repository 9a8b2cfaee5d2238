/*
 * Renders a normal probability plot into a new image: the sorted sample runs along the horizontal
 * axis and each point's transformed plotting position along the vertical axis, with
 * cumulative-percent tick labels and a fitted straight line. The public entry creates the image
 * and hands it to a private routine. That routine reads the data, layout and titles from the
 * parameter object, whose constructor has already sorted the data, computed the quantiles and
 * fitted the regression. With fewer than three values only a warning message is drawn.
 */
package com.pelririx.spc.normalProbabilityPlot.draw;

import com.pelririx.spc.basedrawing.DrawBaseElement;
import com.pelririx.spc.normalProbabilityPlot.model.ProbabilityPlotParam;
import com.pelririx.spc.regressanalyse.model.RegressModel;
import com.pelririx.spc.util.NormalSchool;
import com.pelririx.spc.util.StringUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DrawProbabilityPlot {
	
	/**
	 * Returns the image even when there are too few values; it then holds only the warning text.
	 */
	public static BufferedImage drawProbabilityPlotChart(ProbabilityPlotParam probabilityPlotParam){
		BufferedImage bi = DrawBaseElement.getImage(probabilityPlotParam.getImageHeight(),probabilityPlotParam.getImageWidth(),true);
		addProbabilityPlotChart(bi,probabilityPlotParam);
		return bi;
	}

	/**
	 * Points, ticks and the fitted line all go through the same mapping, (value - min) / (max -
	 * min) times the plot size from the origin at leftSide/downSide, so the points line up with
	 * the ticks.
	 */
	private static void addProbabilityPlotChart(BufferedImage bi, ProbabilityPlotParam probabilityPlotForm) {
		       double[] x=probabilityPlotForm.getSortData();
		       double[] y = probabilityPlotForm.getQuantile();
		       double[] yCoor = probabilityPlotForm.getYCoor().clone();
		       String xTitle = probabilityPlotForm.getXTitle();
		       String yTitle = probabilityPlotForm.getYTitle();
		       int imageHeight = probabilityPlotForm.getImageHeight();
		       int imageWidth = probabilityPlotForm.getImageWidth();
		       int topHeight = probabilityPlotForm.getTopHeight();
		       int bottomHeight = probabilityPlotForm.getBottomHeight();
		       int leftWidth = probabilityPlotForm.getLeftWidth();
		       int rightWidth = probabilityPlotForm.getRightWidth();
		       int dataPrecision = probabilityPlotForm.getDataPrecision();
	
		       // Fewer than two values leave no sorted data, which counts as none.
		       int length=x==null ? 0 : x.length;
				String[] yShowTitle=new String[yCoor.length];
				// percent ticks are converted to normal quantiles in a local copy, so the
				// parameter keeps its percents
				for(int i=0;i<yCoor.length;i++){
					yShowTitle[i]=String.valueOf(yCoor[i]);
					yCoor[i]=-NormalSchool.npnt(yCoor[i]/100);
				}
		       
		       Graphics2D g=(Graphics2D) bi.getGraphics();
		       
		       if (length>2){
				double xmax=x[0];
				double xmin=x[0];
				// The vertical range comes from the first and last converted ticks, not from the
				// data, so a point whose quantile lies beyond them is drawn outside the tick span.
				double ymax=yCoor[yCoor.length-1];
				double ymin=yCoor[0];
				for(int i=1;i<length;i++){
					if(x[i]>xmax){
						xmax=x[i];
					}
					if(x[i]<xmin){
						xmin=x[i];
					}
				}
				// The range is padded by 0.5 on each side, then widened to whole multiples of the
				// step from dealData: xmin rounds down and xmax always moves strictly above
				// itself, e.g. 3.2..9.8 with step 2 becomes 2..10 with dotXNum 4.
				xmin-=0.5;
				xmax+=0.5;
		        double xInterval = StringUtil.dealData(xmax, xmin);
			    xmin = xInterval * Math.floor(xmin/xInterval);
			    xmax = xInterval * ((int)(xmax/xInterval) + 1);
			    int dotXNum = (int)((xmax - xmin)/xInterval);
			    int dotYNum = yCoor.length;
			    double imageW = imageWidth - leftWidth - rightWidth;
			    double imageH = imageHeight - topHeight - bottomHeight;
			    double xh = (1.0*imageW)/dotXNum;
			    // Ticks and points start 10 pixels right of the axis, and the vertical origin sits
			    // 6 pixels above the bottom margin line.
			    int leftSide = leftWidth + 10;
			    int downSide = imageHeight - bottomHeight - 6;
			    
			    g.setColor(Color.black);
			    DrawBaseElement.DrawAxes(g, imageHeight, imageWidth, bottomHeight, leftWidth);
			    
		        g.drawString(yTitle, leftWidth + 10, 20);
		        g.drawString(xTitle, imageWidth - rightWidth, imageHeight - 6);
		        g.drawString("N="+length, leftWidth + 40, 35);
		        
		        for(int i = 0; i < dotXNum + 1; i++){
		           g.drawLine((int)(leftSide + xh * i), imageHeight - bottomHeight, (int)(leftSide + xh * i), downSide);
		           g.drawString(StringUtil.formatdouble(xmin + xInterval * i, dataPrecision), (int)(leftSide + xh * i - 5), downSide + 18);
		        }

				for(int i=0;i<dotYNum; i++){
					// The first converted tick lands on downSide and the last one imageH pixels
					// higher; the label keeps the percent text saved before conversion.
					int yDltaH=(int)(downSide-(yCoor[i]-ymin)*imageH/(ymax-ymin));
					g.drawLine(leftWidth, yDltaH,leftWidth+6, yDltaH);
					g.drawString(yShowTitle[i], 10, yDltaH);			
				}		    	
		    	
		        g.setColor(Color.red);
            
		        for(int i = 0; i < length; i++){
			        // Each 5-pixel dot is shifted back by 2 so that it centres on its point.
			        g.fillOval((int)(leftSide + (x[i] - xmin) /(xmax - xmin) * imageW - 2), (int)(downSide - (y[i] - ymin) /(ymax - ymin) * imageH - 2), 5, 5);
		        }
			    
			    RegressModel regressModel = probabilityPlotForm.getRegressModel();
				double xO, xR, yO, yR;
			    if(regressModel != null){
				    double[] coefficient = regressModel.getCoefficient();
			    	if(coefficient != null && coefficient.length > 1){
			    		g.setColor(Color.blue);
						// The line is read as y = coefficient[0] + coefficient[1] * x; a zero
						// slope gives a horizontal line across the x range, otherwise the
						// endpoints are where the line meets ymin and ymax, which may fall left or
						// right of the x range.
						if(coefficient[1]==0){
							xO=xmin; yO=coefficient[0];
							xR=xmax; yR=coefficient[0];							
						}else{
							yO=ymin; xO=(yO-coefficient[0])/coefficient[1];
							yR=ymax; xR=(yR-coefficient[0])/coefficient[1];
						}
						g.drawLine(
								(int)(leftSide + (xO - xmin) /(xmax - xmin) * imageW), 
								(int)(downSide - (yO - ymin) /(ymax - ymin) * imageH), 
								(int)(leftSide + (xR - xmin) /(xmax - xmin) * imageW),
								(int)(downSide - (yR - ymin) /(ymax - ymin) * imageH)
								);
			    	}
			    }
		    }
		    else{ 
		    	// The current font is saved and restored around the bold warning text.
		    	Font font=g.getFont();
		    	Font font1=new Font("ZFTFont",Font.BOLD,24);
		    	g.setFont(font1);
			    g.setColor(Color.red);
			    g.drawString("数据不够3对，不能绘制概率纸",imageWidth/10+40,imageHeight/2);
			    g.setFont(font);
		    }
		g.dispose();
	}
}
