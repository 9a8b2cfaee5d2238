package com.pelririx.matrix.matrix.util;

import com.pelririx.matrix.lineequation.util.DeterminantUtil;

/**
 * 矩阵的加减乘运算、求逆矩阵、转置等常见矩阵处理工具
 *
 */
public class MartixOperationUtil {
	
	/**
	 * 两个矩阵相加 
	 * @param x1 矩阵1
	 * @param x2 矩阵2
	 * @return 返回相加后的矩阵
	 */
	public static double[][] add(double[][] x1,double[][] x2)
	{
		int row=x1.length;
		int col=x1[0].length;
		// The shape is compared using only the first row's length. A mismatch returns null rather
		// than throwing.
		if(row!=x2.length||col!=x2[0].length)
		{
			return null;//不能进行相加操作
		}
		//矩阵相加
		double[][] xAdd=new double[row][col];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				xAdd[i][j]=x1[i][j]+x2[i][j];
			}
		}
		return xAdd;
	}
	/**
	 * 两个矩阵相减 
	 * @param x1 矩阵1
	 * @param x2 矩阵2
	 * @return 返回相减后的矩阵
	 */
	public static double[][] sub(double[][] x1,double[][] x2)
	{
		int row=x1.length;
		int col=x1[0].length;
		// Same shape rule as add: a mismatch returns null.
		if(row!=x2.length||col!=x2[0].length)
		{
			return null;//不能进行相减操作
		}
		//矩阵相减
		double[][] xSub=new double[row][col];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				xSub[i][j]=x1[i][j]-x2[i][j];
			}
		}
		return xSub;
	}
	/**
	 * 矩阵乘法，维数不匹配时返回null
	 * 
	 * @param x1
	 *            第一个矩阵
	 * @param x2
	 *            第二个矩阵
	 * @return 两个矩阵相乘的结果
	 */
	public static double[][] mul(double[][] x1 ,double[][] x2)
	{
		int row=x1.length;
		int rowcol = x2.length;
		int col=x2[0].length;
		// The columns of x1 must equal the rows of x2. The result is row by col, so a 2x3 times a
		// 3x4 gives a 2x4.
		if(rowcol!=x1[0].length)
		{
			return null;
		}
		double[][] xmul=new double[row][col];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				for (int k = 0; k < rowcol; k++) {
					xmul[i][j] =xmul[i][j] +  x1[i][k] * x2[k][j];
				}
			}
		}
		return xmul;
	}
	/**
	 * 矩阵数乘
	 * @param x1
	 * @param x2
	 * @return
	 */
	public static double[][] mul(double[][] x1 ,double x2)
	{
		int row=x1.length;
		int col=x1[0].length;
		double[][] xmul=new double[row][col];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				xmul[i][j] = x2 * x1[i][j];
			}
		}
		return xmul;
	}
	/**
	 * 非零矩阵取逆，如果矩阵不可以进行求逆，则返回为null
	 * @param x
	 * @return
	 */
	public static double[][] inverseMatrix(double[][] x)
	{
		// A zero determinant returns null before the elimination divides by pivots.
		if(DeterminantUtil.answerValue(x)==0)
		{
			return null;
		}
		int length=x.length;
		double[][] retDou=new double[length][length];
		// This is the augmented matrix [A | I] with 2n columns. Row operations turn the left half
		// into I, and the right half then holds the inverse.
		double[][] xLS = new double[length][length * 2];
		for (int i = 0; i < length; i++) {// 将矩阵放在左边
			for (int j = 0; j < length; j++) {
				xLS[i][j] = x[i][j];
			}
		}
		for (int i = 0; i < length; i++) {// 在右边放上单位矩阵
			for (int j = length; j < length*2; j++) {
				if (j - i == length) {
					xLS[i][j] = 1;
				} else {
					xLS[i][j] = 0;
				}
			}
		}
		for (int i = 0; i < length; i++) {// 求出逆矩阵
			// A zero pivot is swapped with a lower row whose entry in column i is not zero.
			for (int k = i + 1; xLS[i][i] == 0 && k < length; k++) {
				if (xLS[k][i] != 0) {
					double[] row = xLS[i];
					xLS[i] = xLS[k];
					xLS[k] = row;
				}
			}
			// Row i is scaled so its pivot becomes 1. The pivot is set directly so rounding cannot
			// leave it slightly off.
			if (xLS[i][i] != 1) {
				double bs = xLS[i][i];
				xLS[i][i] = 1;
				for (int j = i + 1; j < length*2; j++) {// 使矩阵转换程第一列为单位矩阵。
					xLS[i][j] = xLS[i][j]/bs;
				}
			}
			// Column i is cleared in every other row, both above and below, so no back
			// substitution is needed afterwards.
			for (int j = 0; j < length; j++) {
				if (j == i) {
					continue;
				}
				double bs = xLS[j][i];
				for (int r = 0; r < length*2; r++) {
					xLS[j][r] = xLS[j][r]- bs*xLS[i][r];
				}
			}
		}
		for (int i = 0; i < length; i++) {
			for (int j = 0; j < length; j++) {
				retDou[i][j] = xLS[i][j+length];
			}
		}
		return retDou;
	}
	/**
	 * 求伴随矩阵
	 * @param x
	 * @return
	 */
	public static double[][] adjointMatrix(double[][] x)
	{
		int length=x.length;
		double[][] retDou=new double[length][length];
		for (int i = 0; i < length; i++) {
			for (int j = 0; j < length; j++) {
				// The indices are swapped so the result is the transposed cofactor matrix.
				retDou[j][i] = DeterminantUtil.algebraicCofactor(x, i, j);
			}
		}
		return retDou;
	}
	/**
	 * 矩阵的转置
	 * @param x 需要转置的矩阵
	 * @return 返回转置后的矩阵
	 */
	public static double[][] transpose(double[][] x)
	{
		int row=x.length;
		int col=x[0].length;
		double[][] xTrans=new double[col][row];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				xTrans[j][i]=x[i][j];
			}
		}
		return xTrans;
	}
}
