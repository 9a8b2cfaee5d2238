/*
 * Collects attribute samples and, when getOriginalData is called, computes control-chart lines for
 * the chart type given to setBaseData: 5 is np, 6 is p, 7 is c and 8 is u, matching the titles set
 * by setTitle. The call order is setBaseData, then AddSampleData for each sample, then
 * getOriginalData, which rebuilds every line from all samples added so far. One JSOriginalData
 * instance and the JSSampleData objects in dataList are shared with the caller. For p and u charts
 * those sample objects are also given their own upper and lower lines.
 */
package com.pelririx.spc.jsanalyse.api;

import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;

import java.util.ArrayList;

/**
 * @title      JSCreatOriginalDataAPI.java
 * @description 计数型控制图信息API类
 */
public class JSCreatOriginalDataAPI {
	/**
	 * Raw list; calculator casts each entry to JSSampleData, so only objects added through
	 * AddSampleData belong here.
	 */
	private ArrayList dataList;
	private JSOriginalData originalData=new JSOriginalData();
	
	public JSCreatOriginalDataAPI(){
		this.dataList=new ArrayList();
	}
	/**
	 * 添加样本
	 * @param sampleQuantity 抽样数
	 * @param rejectNumber 不良数
	 * @param judgeState 判断状态
	 * @param samplingTime 抽样时间
	 */
	public void AddSampleData(double sampleQuantity,double rejectNumber,boolean judgeState,String samplingTime){
		JSSampleData SampleData=new JSSampleData();
		SampleData.setSampleQuantity(sampleQuantity);
		SampleData.setRejectNumber(rejectNumber);
		// Reject rate per inspected unit, for example 4 rejects out of 200 gives 0.02. A sample
		// quantity of zero gives Infinity or NaN rather than an exception.
		SampleData.setUnitRejectNumber(rejectNumber/sampleQuantity);
		SampleData.setSamplingTime(samplingTime);
		SampleData.setJudgeState(judgeState);
		dataList.add(SampleData);
	}
	public void AddSampleData(double sampleQuantity,double rejectNumber,boolean judgeState){
		AddSampleData( sampleQuantity, rejectNumber,judgeState, null);
	}
	/**
	 * Copies each sample's quantity and reject count into DataLS, then fills originalData for the
	 * chosen chart type. Any other type leaves the limits unset.
	 */
	private void calculator(){
		int m,chartType;
		m=dataList.size();
		chartType=originalData.getChartType();
		double[][] DataLS   = new double[m][2];
		for(int i=0;i<m;i++){
			DataLS[i][0]=((JSSampleData)dataList.get(i)).getSampleQuantity();
			DataLS[i][1]=((JSSampleData)dataList.get(i)).getRejectNumber();
		}
		switch(chartType){
		case 5:
			{//np图
			double cL,uCL, lCL, ave_n;
			double np_ls=0;					// 不良数累计
			for(int j=0;j<m;j++){
				np_ls+=DataLS[j][1];
			}
			cL=np_ls/m;				// 控制图中心线
			// The np centre line is the mean reject count, and dividing it by the first sample's
			// size estimates the defect rate. For example, with rejects 2, 4 and 3 at size 100, cL
			// is 3, ave_n is 0.03, UCL is about 8.12 and LCL is negative, so it is clamped to 0.
			// With no samples, DataLS[0] throws ArrayIndexOutOfBoundsException.
			ave_n=cL/DataLS[0][0];			// 统计控制用ave.n
			uCL=cL+3*Math.sqrt(cL*(1-ave_n));// 不良数控制上限
			lCL=cL-3*Math.sqrt(cL*(1-ave_n));// 不良数控制下限
			if (lCL<0){
				lCL=0;}
			originalData.setUCL(uCL);
			originalData.setLCL(lCL);
			originalData.setCL(cL);
			originalData.setDataList(dataList);
			break;}
		case 6:
			{//p图
			ArrayList dataListTemp=new ArrayList();
			double cL, np_ls=0,total_ls=0;
			double returnData1[]=new double[m];
			double returnData2[]=new double[m];
			// 循环，依据单片数量及不良数,求不良数累计及样本容量累计.
			for(int j=0;j<m;j++){
				np_ls+=DataLS[j][1];
				total_ls+=DataLS[j][0];
			}
			// Pooled rate: total rejects divided by total inspected. For example, 5 of 100 and 3
			// of 300 give 0.02. Limits are then computed for each sample because sizes differ. For
			// n=100 they are about -0.022 and 0.062, and the lower one is stored without clamping.
			cL=np_ls/total_ls;
			for(int j=0;j<m;j++){
				returnData1[j]=cL-3*Math.sqrt(cL*(1-cL)/DataLS[j][0]);// 不良率控制下限
				returnData2[j]=cL+3*Math.sqrt(cL*(1-cL)/DataLS[j][0]);// 不良率控制上限
				}
			// Sets the lines on the same sample objects held in dataList, so dataListTemp holds
			// those same references.
			for(int j=0;j<m;j++){
				JSSampleData sampleData=(JSSampleData)dataList.get(j);
				sampleData.setUpLine(returnData2[j]);
				sampleData.setLowLine(returnData1[j]);
				dataListTemp.add(sampleData);
			}
			originalData.setCL(cL);
			originalData.setDataList(dataListTemp);
			break;}
			
		case 7:
			{//c图
			double cL, uCL, lCL,  s_ls=0;
			for(int j=0;j<m;j++){
				s_ls+=DataLS[j][1];
			}
			// Mean defect count per sample, with limits at cL±3√cL. For example, cL=4 gives UCL 10
			// and LCL -2, which is clamped to 0.
			cL=s_ls/m;
			uCL=cL+3*Math.sqrt(cL);//不良数控制上限。
			lCL=cL-3*Math.sqrt(cL);//不良数控制下限。
			if (lCL<0){
				lCL=0;}
			originalData.setUCL(uCL);
			originalData.setLCL(lCL);
			originalData.setCL(cL);
			originalData.setDataList(dataList);
			break;}
		case 8:
			{//u图
			double cL, np_ls=0,total_ls=0;
			double returnData1[]=new double[m];
			double returnData2[]=new double[m];
			for(int j=0;j<m;j++){
				np_ls+=DataLS[j][1];
				total_ls+=DataLS[j][0];
			}
			// Defects per unit pooled over all samples. Each sample gets limits of cL±3√(cL/n)
			// from its own size.
			cL=np_ls/total_ls;
			for(int j=0;j<m;j++){
				returnData1[j]=cL-3*Math.sqrt(cL/DataLS[j][0]);// 单位不良数控制下限。
				returnData2[j]=cL+3*Math.sqrt(cL/DataLS[j][0]);// 单位不良数控制上限。
				}
			ArrayList dataListTemp=new ArrayList();
			for(int j=0;j<m;j++){
				JSSampleData sampleData=(JSSampleData)dataList.get(j);
				sampleData.setUpLine(returnData2[j]);
				sampleData.setLowLine(returnData1[j]);
				dataListTemp.add(sampleData);
			}
			originalData.setCL(cL);
			originalData.setDataList(dataListTemp);
			break;}
		}
	}
	/**
	 * Recomputes and retitles on every call and returns the same shared instance each time.
	 */
	public JSOriginalData getOriginalData(){
		calculator();
		setTitle();
		return originalData;
	}
	public void setBaseData(int chartType){
		originalData.setChartType(chartType);
	}
	private void setTitle(){
		switch(originalData.getChartType()){
		case 5:
			originalData.setTitle("PN图");
			break;
		case 6:
			originalData.setTitle("P图");
			break;
		case 7:
			originalData.setTitle("C图");
			break;
		case 8:
			originalData.setTitle("U图");
			break;
		}
	}
}
