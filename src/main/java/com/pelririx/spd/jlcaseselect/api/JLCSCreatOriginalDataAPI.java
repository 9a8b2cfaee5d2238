package com.pelririx.spd.jlcaseselect.api;

import com.pelririx.spc.jlanalyse.api.JLCreatOriginalDataAPI;
import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spd.jlcaseselect.util.CalJLCaseElement;

/**
 * <p>Description: 创建个值控制图系统数据 API 接口类</p>
 */
public class JLCSCreatOriginalDataAPI{
	
	/**个值控制图系统数据API接口*/
	private JLCreatOriginalDataAPI api = null;
	/**个值控制图系统数据*/
	private JLOriginalData originalData = null;
	
	/**
	 * 默认构造函数
	 */
	public JLCSCreatOriginalDataAPI(){
		// The wrapped API owns the system data object; originalData is the same instance it fills,
		// so formula and flags set here reach what the API builds.
		api = new JLCreatOriginalDataAPI();
		originalData = api.getOriginalData();	
	}
	
	/**
	 * 添加要素数据信息(所有要素合计数据，样品编号	)
	 * @param data 所有要素合计数据
	 * @param judgeState 判断状态（false 不合格  ，true 合格）
	 * @param samplingTime 样品的编号
	 */
	public void AddSampleData(double[] data, boolean judgeState, String samplingTime){
		// The formula is read from originalData, so setBaseData must run first or the element
		// totals are converted with whatever formula is still unset.
		double[] temp = CalJLCaseElement.Calculate(data, originalData.getFormula());
		api.AddSampleData(temp, judgeState, samplingTime);
	}
	/**
	 * 添加要素数据信息(所有要素合计数据)
	 * @param data 所有要素合计数据
	 * @param judgeState 判断状态（false 不合格  ，true 合格）
	 */
	public void AddSampleData(double[] data, boolean judgeState){
		// Same conversion as above, with no sample number attached.
		double[] temp = CalJLCaseElement.Calculate(data, originalData.getFormula());
		api.AddSampleData(temp, judgeState, null);
	}
	
	/**
	 * 获取个值控制图系统数据
	 */
	public JLOriginalData getOriginalData(){
		// The wrapped API recomputes the limits from the samples when none were given.
		return api.getOriginalData();
	}
	
	/**
	 * 设置创建系统数据的基础数据
	 * @param chartType
	 * @param formula
	 * @param controlState
	 * @param sampleQuantity
	 * @param tu
	 * @param tl
	 * @param m
	 * @param UCL1
	 * @param LCL1
	 * @param CL1
	 * @param UCL2
	 * @param LCL2
	 * @param CL2
	 */
	public void setBaseData(int chartType, String formula, Integer controlState, 
			int sampleQuantity, Double tu, Double tl, Double m, double UCL1, double LCL1, double CL1, 
			double UCL2, double LCL2, double CL2){
		// Formula and the case-select flag are stored before delegating; the per-sample
		// conversions in AddSampleData depend on that formula.
		originalData.setFormula(formula);
		originalData.setCaseSelect(true);
		api.setBaseData(chartType, controlState, sampleQuantity, tu, tl, m, UCL1, LCL1, CL1, UCL2, LCL2, CL2);
	}
	
	/**
	 * 设置创建系统数据的基础数据
	 * @param chartType
	 * @param formula
	 * @param controlState
	 * @param sampleQuantity
	 * @param tu
	 * @param tl
	 * @param m
	 */
	public void setBaseData(int chartType, String formula, Integer controlState, 
			int sampleQuantity, Double tu, Double tl, Double m){
		// Same order as the full overload, leaving the control limits to the wrapped API.
		originalData.setFormula(formula);
		originalData.setCaseSelect(true);
		api.setBaseData(chartType, controlState, sampleQuantity, tu, tl, m);
	}
}
