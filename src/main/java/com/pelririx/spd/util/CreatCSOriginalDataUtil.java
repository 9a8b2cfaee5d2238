/*
 * Copies an existing original-data object into a new case-selection original-data object. Each
 * method builds a fresh API object and sets its base data from the source's chart type plus the
 * caller's case-sort parameter string. It then replays every sample from the source's data list
 * through AddSampleData, in list order, before reading the result back. The two JL overloads
 * differ only in where the tolerance values and earlier control-limit values come from.
 */
package com.pelririx.spd.util;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.jsanalyse.model.JSOriginalData;
import com.pelririx.spc.jsanalyse.model.JSSampleData;
import com.pelririx.spd.jlcaseselect.api.JLCSCreatOriginalDataAPI;
import com.pelririx.spd.jscaseselect.api.JSCSCreatOriginalDataAPI;

import java.util.ArrayList;

/**
 * com.pelririx.spd.util执行案例选取，产生原始数据的创建
 */

public class CreatCSOriginalDataUtil {
	/**
	 * tu, tl, m and the six earlier control-limit values come straight from the caller. Only chart
	 * type, control state, sample quantity and the samples are taken from originalDataUp.
	 */
	public static JLOriginalData CreatJLOriginalData(JLOriginalData originalDataUp,String caseSortsParams,Double tu,Double tl,Double m,
			double beforeUCL1,double beforeLCL1,double beforeCL1,double beforeUCL2,double beforeLCL2,double beforeCL2){
		JLCSCreatOriginalDataAPI oAPI =new JLCSCreatOriginalDataAPI();
		oAPI.setBaseData(originalDataUp.getChartType(), caseSortsParams, originalDataUp.getControlState(), originalDataUp.getSampleQuantity(), tu, tl, m, 
				beforeUCL1, beforeLCL1, beforeCL1, beforeUCL2, beforeLCL2, beforeCL2);
		// The raw list is cast entry by entry, so every element must be a JLSampleData or a
		// ClassCastException is thrown. An empty list yields an object carrying base data only.
		ArrayList dataList=originalDataUp.getDataList();
		for (int j = 0; j < dataList.size(); j++) {
			JLSampleData sampleData=(JLSampleData) dataList.get(j);
			oAPI.AddSampleData(sampleData.getData(), sampleData.getJudgeState(), sampleData.getSamplingTime());
		}
		
		return oAPI.getOriginalData();
	}
	
	/**
	 * Structure and samples come from originalDataUp, while tu, tl and m are read from
	 * originalDataLow. No earlier control-limit values are passed in this form.
	 */
	public static JLOriginalData CreatJLOriginalData(JLOriginalData originalDataUp,JLOriginalData originalDataLow,String caseSortsParams){		
		JLCSCreatOriginalDataAPI oAPI =new JLCSCreatOriginalDataAPI();
		oAPI.setBaseData(originalDataUp.getChartType(), caseSortsParams, originalDataUp.getControlState(), originalDataUp.getSampleQuantity(), 
				originalDataLow.getTu(), originalDataLow.getTl(), originalDataLow.getM());
		ArrayList dataList=originalDataUp.getDataList();
		for (int j = 0; j < dataList.size(); j++) {
			JLSampleData sampleData=(JLSampleData) dataList.get(j);
			oAPI.AddSampleData(sampleData.getData(), sampleData.getJudgeState(), sampleData.getSamplingTime());
		}
		
		return oAPI.getOriginalData();
	}
	
	
	
	/**
	 * Each JS sample carries its own sample quantity and reject number, so base data here is just
	 * chart type and the case-sort parameter.
	 */
	public static JSOriginalData CreatJSOriginalData(JSOriginalData originalData,String caseSortsParams){
		JSCSCreatOriginalDataAPI oAPI =new JSCSCreatOriginalDataAPI();
		oAPI.setBaseData(originalData.getChartType(),caseSortsParams);
		ArrayList dataList=originalData.getDataList();
		for (int j = 0; j < dataList.size(); j++) {
			JSSampleData sampleData=(JSSampleData) dataList.get(j);
			oAPI.AddSampleData(sampleData.getSampleQuantity(), sampleData.getRejectNumber(), 
					sampleData.getJudgeState(), sampleData.getSamplingTime());
		}
		
		return oAPI.getOriginalData();
	}
}
