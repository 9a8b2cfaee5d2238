/*
 * Static helpers for multivariate charts. CSCalculate turns per-sample means into the expected
 * value minus a weighted formula value. The MatrixT2 overloads compute T2 per sample: the 3-D form
 * slices out each sample's p×m matrix, and the 2-D form averages its repeats into a p×1 vector. It
 * then evaluates m·(x−u)'S⁻¹(x−u) with the matrix utilities.
 */
package com.pelririx.spd.t2analyse.util;

import com.pelririx.matrix.lineequation.util.DeterminantUtil;
import com.pelririx.matrix.matrix.util.MartixOperationUtil;
import com.pelririx.spd.util.FormulaParser;
import com.pelririx.spd.util.SPDCalculator;

/**
 * 描述：多变量控制图计算函数包
 */
public class T2Calculater {
/*	T2=(Χ-μ)'Σ^-1（Χ-μ）*m
 * Χ：P*1的矩阵，表示当前样本的平均值 m为当前样本的容量（重复测量次数，在各个Χ都相同的情况下）
 * μ：P*1的矩阵，表示对当前样本走势的一个预估均值
 * Σ：P*P的矩阵，表示样本中各个均值间的协方差
 */
	
	/**
	 * 复验型CS图计算公式(例：A/3+B/2)
	 */
	/**
	 * @desription 计算CS(复验管理)
	 * @param data 表示当前平均值的数据矩阵(检测次数，参数个数)
	 * @param es 期望值
	 * @param formula 与参数相对应的权重，以"+"号分割
	 * @return 各次检测的期望值与公式计算值之差
	 */
	public static double[] CSCalculate(double[][] data, double[] es,
			String formula) {
		// rety holds one value per row of data. es is read at the same indices, so it needs at
		// least data.length entries.
		double[] rety = FormulaParser.calculaterMul(data, formula);
		for (int i=0;i<data.length;i++){
			rety[i]=es[i]-rety[i];
		}
		return rety;
	}
	/**
	 * @desription 计算T2数组(T2多变量管理)
	 * @param data 不同变量的检测数据(循环次数)
	 * @return 每次检测的T2值
	 */
	public static double[] MatrixT2(double[][][] data){
		// Mean and covariance come from the same data that is then scored.
		double[][] u=SPDCalculator.MatrixAverage(data);
		double[][] s=SPDCalculator.MatrixCov(data);
		return MatrixT2(data,s,u);
	}
	public static double[] MatrixT2(double[][][] data, double[][] s, double[][] u){
		int p=data.length;
		int n=data[0].length;
		int m=data[0][0].length;
		double[] T2=new double[n];
		for (int i=0;i<n;i++){
			double[][] x=new double[p][m];
			for (int j=0;j<p;j++){
				for (int k=0;k<m;k++){
					// This copies sample i's p×m slice so the 2-D overload can score it on its
					// own.
					x[j][k]=data[j][i][k];
				}
			}
			T2[i]=MatrixT2(x,s,u);
		}
		return T2;
	}
	public static double MatrixT2(double[][] data, double[][] s, double[][] u){
		int p=data.length;
		int m=data[0].length;
		double[][] x=new double[p][1];
		for (int j=0;j<p;j++){
			for (int k=0;k<m;k++){
				x[j][0]+=data[j][k];
			}
			// x becomes the p×1 column of per-variable means over the m repeats.
			x[j][0]/=m;
		}
		double[][] xu=MartixOperationUtil.sub(x,u);	
		double[][] matrix=MartixOperationUtil.mul(MartixOperationUtil.transpose(xu),MartixOperationUtil.inverseMatrix(s));
		matrix=MartixOperationUtil.mul(matrix,xu);
		// The 1×1 product is scaled by the repeat count m and read back as a double through
		// DeterminantUtil.answerValue.
		matrix=MartixOperationUtil.mul(matrix,m);
		return DeterminantUtil.answerValue(matrix);
	}
}
