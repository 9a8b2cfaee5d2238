/*
 * Carries a T2 or CS series as chart parameters, on top of the limits and layout held by
 * ControlBaseElement. The first constructor takes precomputed values and a given UCL. The second
 * computes T2 from raw [variable][sample][repeat] data, using the means and covariance from
 * SPDCalculator. It then sets the UCL through NormalSchool.fpnt, with p*0.0027 as the last
 * argument.
 */
package com.pelririx.spd.t2analyse.model;

import com.pelririx.spc.model.ControlBaseElement;
import com.pelririx.spc.util.ConstantsOfSPC;
import com.pelririx.spc.util.NormalSchool;
import com.pelririx.spd.t2analyse.util.T2Calculater;
import com.pelririx.spd.util.SPDCalculator;

import java.io.Serializable;

/**
 * 描述：T2、CS图作图参数
 */
public class T2ChartParam extends ControlBaseElement implements Serializable {
	private double[] t2;

	public T2ChartParam(double[] t2, double ucl, String[] dateTime) {
		this.t2 = t2;
		super.setUcl(ucl);
		this.setDateTime(dateTime);
		this.setControlState(2);
		this.setTitle("T2");
	}

	public T2ChartParam(double[][][] data, String[] dateTime) {
		double[][] u=SPDCalculator.MatrixAverage(data);
		double[][] s=SPDCalculator.MatrixCov(data);
		t2 =T2Calculater.MatrixT2(data,s,u);

		this.setControlState(ConstantsOfSPC.SPC_SAMPLING_STATE_ANALYSIS_I);
		this.setDateTime(dateTime);
		this.setTitle("T2");

		int p = data.length;
		int n = data[0].length;
		int m = data[0][0].length;
		// When repeats exceed variables, the degrees of freedom use n*(m-1). Otherwise they use
		// the total count n*m.
		if (m > p) {
			// For example, p=2, n=20, m=5 gives a second argument of 79, so UCL =
			// 152*fpnt(2,79,0.0054)/79.
			super
					.setUcl(p * (n - 1) * (m - 1)
							* NormalSchool.fpnt(p, n
									* (m - 1) - p + 1, p * 0.0027) / (n
									* (m - 1) - p + 1));// 按F分布计算
		} else {
			// For example, p=3, n=10, m=2 gives a second argument of 16, so f =
			// 3*fpnt(3,16,0.0081)/16 and UCL = 361*f/20/(1+f).
			double f = p
					* NormalSchool.fpnt(p, n * m - p
							- 1, p * 0.0027) / (n * m - p - 1);
			super.setUcl(Math.pow(n * m - 1, 2) * f / (n * m) / (1 + f));// 按F*分布计算
		}
	}

	public double[] getT2() {
		return t2;
	}

	public void setT2(double[] t2) {
		this.t2 = t2;
	}

}
