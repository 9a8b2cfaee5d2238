/*
 * Computes determinants by cofactor expansion along the first row. answerValue recurses through
 * algebraicCofactor, which builds each minor with cofactor and applies the sign (-1)^(i+j). Sizes
 * 1 and 2 end the recursion.
 */
package com.pelririx.matrix.lineequation.util;

/**
 * 求解行列式的工具类
 *
 */
public class DeterminantUtil {

	/**
	 * 行列式的代数余子式
	 * 
	 * @param x
	 * @return
	 */
	public static double algebraicCofactor(double[][] x, int i, int j) {
		return Math.pow(-1, i + j) * answerValue(cofactor(x, i, j));
	}

	/**
	 * 计算行列式的值
	 * 
	 * @return
	 */
	public static double answerValue(double[][] x) {
		int row = x.length;
		double retDou = 0;
		if (row == 1) {
			retDou = x[0][0];
		} else if (row == 2) {
			retDou = x[0][0] * x[1][1] - x[0][1] * x[1][0];
		} 
		else {
			//按第一行展开求解行列式
			for (int j = 0; j < row; j++) {
				// Each term is entry times signed minor, so an n x n matrix spawns n recursive
				// (n-1) x (n-1) determinants.
				retDou = retDou + x[0][j] * algebraicCofactor(x, 0, j);
			}
		}
		return retDou;
	}

	/**
	 * 求行列式的余子式
	 * 
	 * @param x
	 * @return
	 */
	public static double[][] cofactor(double[][] x, int i, int j) {
		int length = x.length - 1;
		double[][] retDou = new double[length][length];
		for (int k = 0; k < length; k++) {
			// Rows at or after the removed row i shift down by one; with i=1 in a 3x3, k=0,1 read
			// rows 0,2.
			int row = k >= i ? (k+1) : k;
			for (int l = 0; l < length; l++) {
				int col = l >= j ? (l+1) : l;
				retDou[k][l] = x[row][col];
			}
		}
		return retDou;
	}
}
