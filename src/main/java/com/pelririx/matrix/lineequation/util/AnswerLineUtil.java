/*
 * Solves the square system AX=B by Cramer's rule, using DeterminantUtil for every determinant.
 */
package com.pelririx.matrix.lineequation.util;

/**
 * 求解线性方程组
 *
 */
public class AnswerLineUtil {

	/**
	 * 求解线性方程组，即AX=B的解
	 * @param x 系数矩阵A
	 * @param y  常数B
	 * @return
	 */
	public static double[] answerEquation(double[][] x,double[] y)
	{
		//  Xi=|X1Y1...|/|X|
		//求系数方程的行列式
		double xValue=DeterminantUtil.answerValue(x);
		// A zero determinant means there is no unique solution, so null is returned before any
		// division.
		if(xValue==0)
		{
			return null;
		}
		int length=x[0].length;
		double[] retDou=new double[length];
		for (int i = 0; i < length; i++) {
			double[][] xLS = new double[length][length];
			for (int j = 0; j < length; j++) {
				for (int k = 0; k < length; k++) {
					if (j == i) {
						// Column i takes B; for i=0 in a 2x2 system, xLS becomes
						// [[y0,x01],[y1,x11]].
						xLS[k][j] = y[k] ;
					}
					else {
						xLS[k][j] = x[k][j] ;
					}
				}
			}
			retDou[i]=DeterminantUtil.answerValue(xLS)/xValue;
		}
		return retDou;
	}
}
