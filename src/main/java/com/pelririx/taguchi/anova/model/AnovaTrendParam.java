/*
 * Prepares factor-effect chart data from a finished analysis result and drops the interaction
 * columns. The constructor walks the result table and keeps each entry that is non-empty and has
 * no '*' after its first character. For each kept entry it copies that column's grade count and
 * per-grade values into compact arrays, in the same order. It then finds each kept name in the sn
 * significance table to take its mark. It repeats the value copy and the mark lookup for sen only
 * when a sen table exists.
 */
package com.pelririx.taguchi.anova.model;

import java.io.Serializable;

/** 
*
* 方差分析的趋势图分析的参数及显示的值
*/
public class AnovaTrendParam implements Serializable
{
	
	/**
	 * The defaults give a 670 by 400 canvas with 40-pixel top and bottom margins and 67-pixel left
	 * and right margins; nothing in this class reads them.
	 */
	private int imageWidth=670;
	
	private int imageHeight=400;
	
	private int topHeight=40;
	
	private int bottomHeight=40;
	
	private int leftWidth=67;
	
	private int rightWidth=67;
	
	/**
	 * 信噪比
	 */
	private double[][] snTijPJ_NoAlt;
	
	private int[] snMark_NoAlt;
	
	/**
	 * 信噪比
	 */
	private double[][] senTijPJ_NoAlt;
	
	/**
	 * Stays null when the result has no sen analysis, and senTijPJ_NoAlt does too.
	 */
	private int[] senMark_NoAlt;
	
	private String[] table_NoAlt;
	
	private int[] grade_NoAlt;

	public int getBottomHeight() {
		return bottomHeight;
	}

	public int[] getGrade_NoAlt() {
		return grade_NoAlt;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getLeftWidth() {
		return leftWidth;
	}

	public int getRightWidth() {
		return rightWidth;
	}

	public int[] getSenMark_NoAlt() {
		return senMark_NoAlt;
	}

	public double[][] getSenTijPJ_NoAlt() {
		return senTijPJ_NoAlt;
	}

	public int[] getSnMark_NoAlt() {
		return snMark_NoAlt;
	}

	public double[][] getSnTijPJ_NoAlt() {
		return snTijPJ_NoAlt;
	}

	public String[] getTable_NoAlt() {
		return table_NoAlt;
	}

	public int getTopHeight() {
		return topHeight;
	}

	public void setBottomHeight(int bottomHeight) {
		this.bottomHeight = bottomHeight;
	}

	public void setGrade_NoAlt(int[] grade_NoAlt) {
		this.grade_NoAlt = grade_NoAlt;
	}

	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	public void setLeftWidth(int leftWidth) {
		this.leftWidth = leftWidth;
	}

	public void setRightWidth(int rightWidth) {
		this.rightWidth = rightWidth;
	}

	public void setSenMark_NoAlt(int[] senMark_NoAlt) {
		this.senMark_NoAlt = senMark_NoAlt;
	}

	public void setSenTijPJ_NoAlt(double[][] senTijPJ_NoAlt) {
		this.senTijPJ_NoAlt = senTijPJ_NoAlt;
	}

	public void setSnMark_NoAlt(int[] snMark_NoAlt) {
		this.snMark_NoAlt = snMark_NoAlt;
	}

	public void setSnTijPJ_NoAlt(double[][] snTijPJ_NoAlt) {
		this.snTijPJ_NoAlt = snTijPJ_NoAlt;
	}

	public void setTable_NoAlt(String[] table_NoAlt) {
		this.table_NoAlt = table_NoAlt;
	}

	public void setTopHeight(int topHeight) {
		this.topHeight = topHeight;
	}

	public AnovaTrendParam(ANOVAResultModel resultModel) {
		ANOVAFZModel snFzModel=resultModel.getSnFZAnalyse();
		
		ANOVAModel snModel=resultModel.getSnAnalyse();
		
		ANOVAFZModel senFzModel=resultModel.getSenFZAnalyse();
		
		ANOVAModel senModel=resultModel.getSenAnalyse();
		
		ANOVAMoptimizeModel moptimize=resultModel.getMoptimizeModel();		
		
		String[] table=resultModel.getTable();
		
		int[] grade=resultModel.getGrade();
		
		int cols=resultModel.getCols();
		
		int maxGrade=resultModel.getMax_Grade();
		
		double[][] snTijPJ=snFzModel.getTijPj();
		
		int[] snMark_Sin=snModel.getMark();
		
		int cols_YesAlt=snModel.getCols();
		
		String[] snTable_YesAlt=snModel.getTable();
		
		/**清除交互作用**/
		int cols_NoAlt=moptimize.getCols();
		
		// The row index is the grade and the column index is the position among the kept factors,
		// matching the layout of the source tijPj.
		double[][] snTijPJ_NoAlt=new double[maxGrade][cols_NoAlt];
		
		String[] table_NoAlt=new String[cols_NoAlt];
		
		int[] grade_NoAlt=new int[cols_NoAlt];
		
		int[] snMark_NoAlt=new int[cols_NoAlt];
		
		int k=0;
		
		for (int i = 0; i < cols; i++) {	
						
			// indexOf returns -1 when there is no '*' and 0 when the name starts with one, both
			// below 1. So 'A' and '*A' are kept, while 'B*C' (index 1) is dropped.
			if (table[i]!=null&&!"".equals(table[i])&&table[i].indexOf("*")<1) {		
				
				table_NoAlt[k]=table[i];
				
				// Copies every grade row of column i into kept column k, so the source needs
				// maxGrade rows even where this factor has fewer grades.
				for (int j = 0; j < maxGrade; j++) {
					
					snTijPJ_NoAlt[j][k]=snTijPJ[j][i];
					
				}
				
				grade_NoAlt[k]=grade[i];
				
				k++;
			}
			
		}
		
		/**给信噪比赋值MARK
		 **/		
		for (int i = 0; i < cols_NoAlt; i++) {
			// A linear search by name: the break keeps the first match, and a name with no match
			// keeps the int default of 0.
			for (int j = 0; j < cols_YesAlt; j++) {
				
				if (table_NoAlt[i].equals(snTable_YesAlt[j])) {
					snMark_NoAlt[i]=snMark_Sin[j];
					break;
				}
			}
		}	
		
		this.snTijPJ_NoAlt=snTijPJ_NoAlt;
		
		this.table_NoAlt=table_NoAlt;
		
		this.grade_NoAlt=grade_NoAlt;
		
		this.snMark_NoAlt=snMark_NoAlt;
		
		/**假如做了静态试验，则有静特性**/
		if (senModel!=null) {
			double[][] senTijPJ=senFzModel.getTijPj();
			
			int[] senMark_Sin=senModel.getMark();
					
			String[] senTable_YesAlt=senModel.getTable();
			
			double[][] senTijPJ_NoAlt=new double[maxGrade][cols_NoAlt];
			
			int[] senMark_NoAlt=new int[cols_NoAlt];
			
			k=0;
			
			// Uses the same filter as the sn pass, so k here lines up with the kept columns
			// already recorded in table_NoAlt.
			for (int i = 0; i < cols; i++) {	
							
				if (table[i]!=null&&!"".equals(table[i])&&table[i].indexOf("*")<1) {						
					
					for (int j = 0; j < maxGrade; j++) {
						
						senTijPJ_NoAlt[j][k]=senTijPJ[j][i];
						
					}					
					
					k++;
				}
				
			}
			
			/**给信噪比赋值MARK
			 **/		
			for (int i = 0; i < cols_NoAlt; i++) {
				// Searches the first cols_YesAlt entries of the sen table, a count taken from the
				// sn table, so the sen table must be at least that long.
				for (int j = 0; j < cols_YesAlt; j++) {
					
					if (table_NoAlt[i].equals(senTable_YesAlt[j])) {
						senMark_NoAlt[i]=senMark_Sin[j];
						break;
					}
				}
			}	
			
			this.senTijPJ_NoAlt=senTijPJ_NoAlt;		
			this.senMark_NoAlt=senMark_NoAlt;
		}	
	
	}

}
