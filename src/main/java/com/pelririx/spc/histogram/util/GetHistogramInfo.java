/*
 * Derives histogram layout from a data array. It takes max, min, mean and S from Calculator and
 * picks a group count, either supplied or from the sample size. It then rounds the column width up
 * to the precision step and places the range half a step below the minimum. The shorter getInfo
 * overloads fill in precision 3 and, for the one-argument form, group count 0. calculateFenZu is a
 * separate table lookup that getInfo does not call.
 */
package com.pelririx.spc.histogram.util;

import com.pelririx.spc.histogram.model.HistogramInfo;
import com.pelririx.spc.util.Calculator;

/**计算直方图信息的工具
 * 
 * */
public class GetHistogramInfo {

	/**根据数据个数，计算分组的组数
	 * @param dataNumber
	 * @return 组数
	 */
	public static int calculateFenZu(int dataNumber){
		int fenZu = 0;
		if(dataNumber<20)
			fenZu = 5;
		else if(20<=dataNumber&&dataNumber<=50)
			fenZu = 6;
		else if(51<=dataNumber&&dataNumber<=100)
			fenZu = 7;
		else if(101<=dataNumber&&dataNumber<=200)
			fenZu = 8;
		else if(201<=dataNumber&&dataNumber<=500)
			fenZu = 9;
		else if(501<=dataNumber&&dataNumber<=1000)
			fenZu = 10;
		else {
			// Above 1000 values, uses log2(n) + 1.5 truncated. For example, n = 2000 gives 10.97 +
			// 1.5, truncated to 12.
			double temp = Math.log(dataNumber)/Math.log(2);
			fenZu = (int)(temp+1.5);
		}
		return fenZu;
	}
	/**
	 * 获取直方图相关参数
	 * @param itemList 显示图表数据列表(一般为样本平均数据,或样本极差数据,或样本极差数据)
	 * @param customFz 分组个数(为0时按数据个数计算)
	 * @param dataPrec 精度(小数位数)
	 */
	public static HistogramInfo getInfo(double[] itemList,int customFz,int dataPrec){
		HistogramInfo histogramInfo=new HistogramInfo();
		int itemListCount=itemList.length;
		double pmax=Calculator.max(itemList);
		double pmin=Calculator.min(itemList);
		double x_pj=Calculator.average(itemList);
		double S=Calculator.calculateS(itemList);
		int fz=customFz;
		if (fz==0) {
			// A count of 0 means derive it as truncated 2.5 + log2(n). For example, 100 values
			// give 6.64 + 2.5, truncated to 9.
			fz=(int)(2.5+Math.log(itemListCount)/Math.log(2));
		}
		double columWidth=(pmax-pmin)/fz ;
		double scale=Math.pow(10,-dataPrec);
		// Adds one step, then truncates to whole steps, so the width reaches at least the raw
		// width. For example, a raw 0.2504 at 3 decimals gives 251.4, truncated to 251 steps, so
		// 0.251.
		columWidth=(int)((columWidth+scale+0.000000000000001)/scale)*scale;
		//设置直方图的最小值,界在测量值最小一半处
		double halfScale=scale/2;
		histogramInfo.setAvger(x_pj);
		histogramInfo.setColumWidth(columWidth);
		histogramInfo.setSigma(S);
		
		// Starting half a step below the minimum keeps bin edges off values recorded at dataPrec
		// decimals.
		histogramInfo.setStartPlace(pmin-halfScale);
		// For example, with min 1.0, width 0.251 and 4 groups: start 0.9995, end 0.9995 + 1.004 =
		// 2.0035.
		histogramInfo.setEndPlace(pmin-halfScale+fz*columWidth);
		return histogramInfo;
	}
	/**
	 * 获取直方图相关参数
	 * 精度默认为3位小数,步长为0.001
	 * @param itemList 显示图表数据列表(一般为样本平均数据,或样本极差数据,或样本极差数据)
	 * @param customFz 分组个数
	 */
	public static HistogramInfo getInfo(double[] itemList,int customFz){
		int dataPrec=3;
		return getInfo(itemList, customFz, dataPrec);
	}
	/**
	 * 获取直方图相关参数
	 * @param itemList 显示图表数据列表(一般为样本平均数据,或样本极差数据,或样本极差数据)
	 * 默认分组数为按数据个数
	 * 精度 3
	 */
	public static HistogramInfo getInfo(double[] itemList){
		return getInfo(itemList,0,3);
	}
}
