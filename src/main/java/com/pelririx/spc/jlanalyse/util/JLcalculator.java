/*
 * Computes control limits, process spread and capability for a measurement chart from the samples
 * flagged for analysis. calculate averages the per-sample statistics into centre values, picks
 * coefficients from ConstantsOfSPC by chart type and sample size, and writes all limits through
 * setLimits. It then pools every raw value for overall statistics and passes them to
 * CPKCalculator. Results live in a fresh JLResult for each call and are read back with
 * getjLResult, which returns null before the first call.
 */
package com.pelririx.spc.jlanalyse.util;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.model.CPKMoudle;
import com.pelririx.spc.util.CPKCalculator;
import com.pelririx.spc.util.Calculator;
import com.pelririx.spc.util.ConstantsOfSPC;

import java.util.ArrayList;

/**
 * 计量型控制图计算：由参与受控分析的样本求控制限、统计量及过程能力
 */
public class JLcalculator {
	private JLResult jLResult;

	/**
	 * 计算控制限及过程能力，结果由getjLResult取得
	 * @param originalData 控制图原始数据
	 */
	public void calculate(JLOriginalData originalData) {
		jLResult = new JLResult();
		int chartType = originalData.getChartType();
		int n = originalData.getSampleQuantity();
		ArrayList dataList = originalData.getDataList();
		ArrayList values = new ArrayList();
		int groups = 0, ranges = 0;
		double sumAverage = 0, sumMedian = 0, sumR = 0, sumS = 0;
		for (int i = 0; i < dataList.size(); i++) {
			JLSampleData sample = (JLSampleData) dataList.get(i);
			// Unselected samples add nothing to the sums, the counts or the pooled values.
			if (!sample.getJudgeState()) continue;
			groups++;
			sumAverage += sample.getAverage();
			sumMedian += sample.getMedian();
			sumS += sample.getS();
			// 单值图的第一个点没有移动极差
			if (chartType != 4 || i > 0) {
				// i is the position in the full list, so for individual charts only the list's
				// first sample has its moving range left out.
				sumR += sample.getR();
				ranges++;
			}
			double[] data = sample.getData();
			for (int j = 0; j < data.length; j++) values.add(new Double(data[j]));
		}
		// With no selected samples, groups is 0 and the centre values come out NaN.
		double xBar = sumAverage / groups;
		double rBar = sumR / ranges;
		double sBar = sumS / groups;
		double sigma = 0;
		// Example for type 1: xBar 10 and a width A2[n] * rBar of 1.5 give XUCL 11.5 and XLCL 8.5.
		// sigma is the within-sample estimate taken from rBar or sBar.
		switch (chartType) {
		case 1:
			setLimits(xBar, ConstantsOfSPC.A2[n] * rBar, rBar, ConstantsOfSPC.D3[n], ConstantsOfSPC.D4[n], sBar, n);
			sigma = rBar / ConstantsOfSPC.d2[n];
			break;
		case 2:
			setLimits(xBar, ConstantsOfSPC.A3[n] * sBar, rBar, ConstantsOfSPC.D3[n], ConstantsOfSPC.D4[n], sBar, n);
			sigma = sBar / ConstantsOfSPC.c4[n];
			break;
		case 3:
			setLimits(sumMedian / groups, ConstantsOfSPC.m3A2[n] * rBar, rBar, ConstantsOfSPC.D3[n], ConstantsOfSPC.D4[n], sBar, n);
			sigma = rBar / ConstantsOfSPC.d2[n];
			break;
		case 4:
			// 移动极差为相邻两点之差，按子组容量2取系数
			setLimits(xBar, 2.659 * rBar, rBar, ConstantsOfSPC.D3[2], ConstantsOfSPC.D4[2], sBar, n);
			// The constants are taken at index 2 because each moving range spans two points,
			// whatever sampleQuantity is.
			sigma = rBar / ConstantsOfSPC.d2[2];
			break;
		}
		double[] all = new double[values.size()];
		for (int i = 0; i < all.length; i++) all[i] = ((Double) values.get(i)).doubleValue();
		double average = Calculator.average(all);
		double s = Calculator.calculateS(all);
		jLResult.setN(all.length);
		// max and min are set only when pooled values exist.
		if (all.length > 0) {
			jLResult.setMax(Calculator.max(all));
			jLResult.setMin(Calculator.min(all));
		}
		jLResult.setAverage(average);
		jLResult.setR(rBar);
		jLResult.setS(s);
		jLResult.setSigma(sigma);
		// Both the within-sample sigma and the pooled s are passed along with the two
		// specifications.
		CPKMoudle cpk = CPKCalculator.calculate(originalData.getTu(), originalData.getTl(), average, sigma, s);
		jLResult.setCp(cpk.getCp());
		jLResult.setCpk(cpk.getCpk());
		jLResult.setPp(cpk.getPp());
		jLResult.setPpk(cpk.getPpk());
		jLResult.setP(cpk.getP());
		jLResult.setCpGrade(cpk.getCpGrade());
	}

	// 上图中心线±宽度，下图(极差或移动极差)由系数d3、d4求，子组容量不小于2时由B3、B4求标准差图控制限
	private void setLimits(double center, double width, double rBar, double d3, double d4, double sBar, int n) {
		jLResult.setXCL(center);
		jLResult.setXUCL(center + width);
		jLResult.setXLCL(center - width);
		jLResult.setRCL(rBar);
		jLResult.setRUCL(d4 * rBar);
		jLResult.setRLCL(d3 * rBar);
		// The S limits are written only when n is at least 2; otherwise this call leaves those
		// fields unset.
		if (n >= 2) {
			jLResult.setSCL(sBar);
			jLResult.setSUCL(ConstantsOfSPC.B4[n] * sBar);
			jLResult.setSLCL(ConstantsOfSPC.B3[n] * sBar);
		}
	}

	/** 取得计算结果 */
	public JLResult getjLResult() {
		return jLResult;
	}
}
