/*
 * Matrix statistics over data laid out as Y[variable][group][observation]. MatrixAverage averages
 * each variable over all cells. The one-argument MatrixCov picks per-group or overall means and
 * hands them to the two-argument form, which builds a p-by-p covariance matrix. The calculateCov
 * overloads give the covariance of two equally shaped arrays, using Calculator.average for the
 * means.
 */
package com.pelririx.spd.util;

import com.pelririx.spc.util.Calculator;

/**
 * com.pelririx.spd.util
 *
 * 内容摘要：计算相关公用方法
 */
public class SPDCalculator {
	
	/**
	 * 求矩阵均值
	 */	
	public static double[][] MatrixAverage(double[][][] Y){
		// Sizes are read from the first group and the first observation list, so all groups must
		// share those lengths.
		int p=Y.length;
		int n=Y[0].length;
		int m=Y[0][0].length;
		double[][] Y2=new double[p][1];
		
		for (int k = 0; k < p; k++) {
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < m; j++) {
					Y2[k][0]=Y2[k][0]+Y[k][i][j];
				}
				
			}
			// Example: one variable with groups {1,3} and {5,7} sums to 16, and dividing by 2*2
			// cells gives 4.
			Y2[k][0]=Y2[k][0]/(n*m);
		}
		return Y2;
	}
	
	/**
	 * 求协方差阵：每组数据数大于变量数时按每个样本的均值计算，否则按总体均值计算
	 */
	public static double[][] MatrixCov(double[][][] Y){
		
		// When observations per group m exceed the variable count p, y holds per-group means with
		// shape [p][n]. Otherwise it holds overall means with shape [p][1].
		if ( Y[0][0].length > Y.length ) {
			int p=Y.length;
			int n=Y[0].length;
			int m=Y[0][0].length;
			double[][] y=new double[p][n];
			for (int i = 0; i < p; i++) {
				for (int j = 0; j < n; j++) {
					for (int k = 0; k < m; k++) {
						y[i][j] = y[i][j]+Y[i][j][k];
					}
					y[i][j] = y[i][j]/m;
				}
			}
			return MatrixCov(Y,y);
		}
		
		double[][] y =MatrixAverage(Y);
		
		return MatrixCov(Y,y);
	}
	
	/**
	 * 按给定均值求协方差阵
	 */
	public static double[][] MatrixCov(double[][][] Y,double[][]y){
		// y must have the shape that matches the branch taken: [p][n] when m > p, else [p][1], as
		// the one-argument overload supplies.
		int p=Y.length;
		int n=Y[0].length;
		int m=Y[0][0].length;
		double[][] S=new double[p][p];
		// Sample covariance inside each group, divided by m-1, is then averaged over the n groups.
		if (m>p) {
			double[][][] SLS=new double[n][p][p];
			for (int i = 0; i < n; i++) {
				for (int k = 0; k < p; k++) {
					for (int r = 0; r < p; r++) {
						for (int w = 0; w < m; w++) {
							SLS[i][k][r]=SLS[i][k][r]+(Y[k][i][w]-y[k][i])*(Y[r][i][w]-y[r][i]);
						}
						SLS[i][k][r]=SLS[i][k][r]/(m-1);
					}
				}
			}
			for (int i = 0; i < p; i++) {
				for (int j = 0; j < p; j++) {
					for (int k = 0; k < n; k++) {
						S[i][j]=S[i][j]+SLS[k][i][j];
					}
					S[i][j]=S[i][j]/n;
				}
			}
		}else if(m==1){
			// With one observation per group, the groups act as the samples and the divisor is
			// n-1.
			for (int k = 0; k < p; k++) {
				for (int g = 0; g < p; g++) {
					double sTotal=0;
					for (int i = 0; i < n; i++) {
						sTotal=sTotal+(Y[k][i][0]-y[k][0])*(Y[g][i][0]-y[g][0]);
					}
					S[k][g]=sTotal/(n-1);
				}
			}
		}else{
			// Deviations from the overall means are pooled over all n*m cells and divided by n*m,
			// not n*m-1.
			for (int k = 0; k < p; k++) {
				for (int g = 0; g < p; g++) {
					double sTotal=0;
					for (int i = 0; i < n; i++) {
						for (int j = 0; j < m; j++) {
							sTotal=sTotal+(Y[k][i][j]-y[k][0])*(Y[g][i][j]-y[g][0]);
						}
					}
					S[k][g]=sTotal/(n*m);
				}
			}
		}
		return S;
	}
	
	/**
	 * 计算协方差
	 * 如果两个数组长度不相等，返回null
	 */
	public static Double calculateCov(double x1[],double x2[]){
		// A length mismatch returns null rather than throwing. Example: {1,2,3} and {2,4,6} have
		// means 2 and 4, products 2+0+2=4, and 4/2 gives 2.
		int n=x1.length;
		if(n!=x2.length)
		  return null;
	    double ta =0;
	    double pj1 = Calculator.average(x1);
	    double pj2 = Calculator.average(x2);
	    for(int i=0;i<n;i++){

	        ta +=(x1[i]-pj1)*(x2[i]-pj2);
		}
					 
	    return new Double ( ta/(n-1) );
	}
	
	/**
	 * 计算协方差
	 * 如果两个数组长度不相等，返回null
	 */
	public static Double calculateCov(double x1[][],double x2[][]){
		int n=x1.length;
		int m=x1[0].length;
		// Only the first rows' lengths are compared.
		if(n!=x2.length || m!=x2[0].length) {
		  return null;

		}
	    double ta =0;
	    double pj1 = Calculator.average(x1);
	    double pj2 = Calculator.average(x2);
	    for(int i=0;i<n;i++){
	    	for (int j = 0; j < m; j++) {
	    		ta +=(x1[i][j]-pj1)*(x2[i][j]-pj2);
			}
	        
		}
					 
	    // All n*m cells count as one sample, hence the divisor n*m-1.
	    return new Double ( ta/(n*m-1) );
	}
}
