/*
 * Builds case-select attribute-chart data: each sample's raw count is standardized through
 * CalJSCaseElement.Calculate when it is added, and getOriginalData derives moving-range limits and
 * a title from the collected samples. Call setBaseData before AddSampleData, because the formula
 * and chart type are read at add time. Each getOriginalData call recomputes the limits.
 */
package com.pelririx.spd.jscaseselect.api;

import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;
import com.pelririx.spd.jscaseselect.util.CalJSCaseElement;

import java.util.ArrayList;

/**
 * <p>Description: 创建选控系统数据 API 接口类</p>
 */
public class JSCSCreatOriginalDataAPI{
	
	/**选控系统数据*/
	private JSOriginalData originalData = null;
	/**原始不良数据 : JSSampleData接口类的集合*/
	private ArrayList dataList = null;
	
	/**
	 * 默认构造函数
	 */
	public JSCSCreatOriginalDataAPI(){
		originalData = new JSOriginalData();
		dataList = new ArrayList();
	}
	
	/**
	 * 添加要素数据信息
	 * @param sampleQuantity 已检数量
	 * @param rejectNumber 不良率
	 * @param judgeState 判断状态（false 不合格  ，true 合格）
	 * @param samplingTime 样品的编号
	 */
	public void AddSampleData(double sampleQuantity, double rejectNumber, boolean judgeState, String samplingTime){
		JSSampleData SampleData = new JSSampleData();
		// Chart types other than 5 to 8 fall through in Calculate and store 0.
		SampleData.setRejectNumber(CalJSCaseElement.Calculate(sampleQuantity, rejectNumber, originalData.getFormula(), originalData.getChartType()));
		SampleData.setSamplingTime(samplingTime);
		SampleData.setJudgeState(judgeState);
		dataList.add(SampleData);
	}
	
	/**
	 * 添加要素数据信息
	 * @param sampleQuantity 已检数量
	 * @param rejectNumber 不良率
	 * @param judgeState 判断状态（false 不合格  ，true 合格）
	 */
	public void AddSampleData(double sampleQuantity, double rejectNumber, boolean judgeState){
		AddSampleData(sampleQuantity, rejectNumber, judgeState, null);
	}
	
	/**
	 * 计算控制界限
	 */
	private void calculator(){
		// Needs at least two samples: get(0) fails on an empty list, and a single sample makes the
		// range divisor below zero.
		int groupTotal = dataList.size();
		double totalCT = ((JSSampleData)dataList.get(0)).getRejectNumber();
		double totalRcs = 0;
		
		// Sums the values and the absolute differences of neighbouring values in one pass. For
		// values 1, 3, 2 the mean is 2 and the mean moving range is (2+1)/2 = 1.5.
		for(int i = 1; i < groupTotal; i ++){
			double daLS = ((JSSampleData)dataList.get(i)).getRejectNumber();
			totalCT += daLS;
			totalRcs += Math.abs(daLS - ((JSSampleData)dataList.get(i-1)).getRejectNumber());
		}	
		totalCT = totalCT / groupTotal;
		totalRcs = totalRcs / (groupTotal - 1);
		
		// With those numbers the UCL is 2 + 2.659 × 1.5 = 5.9885 and the LCL is -1.9885. The LCL
		// is not clipped at zero.
		originalData.setUCL(totalCT + 2.659 * totalRcs);
		originalData.setCL(totalCT);
		originalData.setLCL(totalCT - 2.659 * totalRcs);
		originalData.setDataList(dataList);
	}
	
	/**
	 * 获取选控系统数据
	 */
	public JSOriginalData getOriginalData(){
		calculator();
		setTitle();
		return originalData;
	}
	
	/**
	 * 设置创建系统数据的基础数据
	 * @param chartType 图表类型
	 * @param formula 计算公式
	 */
	public void setBaseData(int chartType, String formula){
		originalData.setChartType(chartType);
		originalData.setCaseSelect(true);
		originalData.setFormula(formula);
	}
	
	/**
	 * 设置图形的名称
	 */
	private void setTitle(){
		// Other chart types leave the title unchanged.
		switch(originalData.getChartType()){
		case 5:
			originalData.setTitle("选控PN图");
			break;
		case 6:
			originalData.setTitle("选控P图");
			break;
		case 7:
			originalData.setTitle("选控C图");
			break;
		case 8:
			originalData.setTitle("选控U图");
			break;
		}
	}
}
