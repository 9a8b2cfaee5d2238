package com.pelririx.spc.jlanalyse.api;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.util.JLcalculator;

/**
 * API功能：数据更新API
 *
 */
public class JLOriginalDataUpdateAPI {
	/**
	 * 利用已有控制图源数据，根据传递的值进行更新
	 * @param originalData 控制图源数据
	 * @param chartType 控制图类型
	 * @param UCL1 上控制限1
	 * @param LCL1 下控制限1
	 * @param CL1 中心控制线1
	 * @param UCL2 上控制限2
	 * @param LCL2 下控制限2
	 * @param CL2 中心控制线2
	 * @return originalData 返回一个更新后的控制图必备属性
	 */
	public static JLOriginalData Update(JLOriginalData originalData,int chartType,double UCL1,
			double LCL1,double CL1,double UCL2,double LCL2,double CL2){
		originalData.setChartType(chartType);
		JLCreatOriginalDataAPI.setConchartTitle(originalData,chartType,originalData.getCaseSelect());
		originalData.setXUCL(UCL1);
		originalData.setXLCL(LCL1);
		originalData.setXCL(CL1);
		//均值标准偏差图需要特殊切换
		if (chartType == 2){
			originalData.setSUCL(UCL2);
			originalData.setSLCL(LCL2);
			originalData.setSCL(CL2);
		}else{
			originalData.setRUCL(UCL2);
			originalData.setRLCL(LCL2);
			originalData.setRCL(CL2);
		}		
		
		return originalData;
	}
	/**
	 * 利用已有控制图源数据，切换其中的显示数据
	 * @param originalData 控制图源数据
	 * @param chartType 控制图类型
	 * @return originalData 返回一个更新后的控制图必备属性
	 */
	public static JLOriginalData Update(JLOriginalData originalData,int chartType){
		originalData.setChartType(chartType);
		JLCreatOriginalDataAPI.setConchartTitle(originalData,chartType,originalData.getCaseSelect());
		
		// Limits are recomputed for the new chart type, and all X, R and S limits are overwritten,
		// including any that were set by hand.
		JLcalculator calculator = new JLcalculator();
		calculator.calculate(originalData);
		JLResult jLResult = calculator.getjLResult();
		originalData.setXUCL(jLResult.getXUCL());
		originalData.setXLCL(jLResult.getXLCL());
		originalData.setXCL(jLResult.getXCL());
		originalData.setRUCL(jLResult.getRUCL());
		originalData.setRLCL(jLResult.getRLCL());
		originalData.setRCL(jLResult.getRCL());			
		originalData.setSUCL(jLResult.getSUCL());	
		originalData.setSLCL(jLResult.getSLCL());
		originalData.setSCL(jLResult.getSCL());	
		
		return originalData;
	}
}
