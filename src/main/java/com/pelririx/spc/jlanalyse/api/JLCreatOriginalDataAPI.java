/*
 * Builds one JLOriginalData from samples added one at a time. setBaseData should come first,
 * because AddSampleData reads the chart type on each call to choose which per-sample figures to
 * compute. getOriginalData attaches the accumulated list and, in analysis state, runs JLcalculator
 * and copies its control limits into the data. The instance holds state between calls: the same
 * JLOriginalData, the same list, and the last individual value used for moving ranges.
 */
package com.pelririx.spc.jlanalyse.api;

import com.pelririx.spc.jlanalyse.model.JLOriginalData;
import com.pelririx.spc.jlanalyse.model.JLResult;
import com.pelririx.spc.jlanalyse.model.JLSampleData;
import com.pelririx.spc.jlanalyse.util.JLcalculator;
import com.pelririx.spc.util.Calculator;
import com.pelririx.spc.util.ConstantsOfSPC;

import java.util.ArrayList;

/**
 * API功能：建立原始数据
 *
 */
public class JLCreatOriginalDataAPI {
	/**
	 * A single instance that every call mutates and that getOriginalData returns each time.
	 */
	private JLOriginalData originalData = new JLOriginalData();
	/**
	 * Holds JLSampleData objects, and is the same list that getOriginalData hands to originalData.
	 */
	private ArrayList dataList;
	/**
	 * The previous individual value, used only for chart type 4 moving ranges; null means the next
	 * value has no predecessor.
	 */
	private Double previousData;
	
	public JLCreatOriginalDataAPI(){
		dataList = new ArrayList();
	}
	/**
	 * 添加一个样本数据对象
	 * @param data 该时间点抽取的样本数据
	 * @param judgeState 判断该样本数据是否用于受控分析
	 * @param samplingTime 样本数据抽取的时间
	 */
	public void AddSampleData(double[] data,boolean judgeState, String samplingTime){
		JLSampleData SampleData = new JLSampleData();
		SampleData.setData(data);
		SampleData.setSamplingTime(samplingTime);
		SampleData.setJudgeState(judgeState);
		//根据控制图的种类，计算数据（4：单值-移动极差图）
		if (originalData.getChartType() == 4){
			// Only data[0] is read, so extra values are ignored and an empty array throws.
			SampleData.setMax(data[0]);
			SampleData.setMin(data[0]);
			SampleData.setAverage(data[0]);
			// The first value after construction or a reset gets no R set. For example, values 5,
			// 8, 6 give no R, then 3, then 2.
			if (previousData != null) SampleData.setR(Math.abs(data[0]-previousData.doubleValue()));
			previousData = new Double(data[0]);
		}else{
			SampleData.setMax(Calculator.max(data));
			SampleData.setMin(Calculator.min(data));
			SampleData.setAverage(Calculator.average(data));
			// The range is the spread within the subgroup, so {2, 5, 3} gives R = 3.
			SampleData.setR(SampleData.getMax()-SampleData.getMin());
			SampleData.setSSquare(Calculator.sSquare(data));
			SampleData.setS(Math.sqrt(SampleData.getSSquare()));
			SampleData.setMedian(Calculator.calculateMedian(data));
		}
		dataList.add(SampleData);
	}
	
	/**
	 * 添加一个样本数据对象
	 * @param data 该时间点抽取的样本数据	
	 * @param judgeState 判断该样本数据是否用于受控分析
	 */
	public void AddSampleData(double[] data,boolean judgeState){
		// Leaves the sampling time null.
		AddSampleData(data,judgeState,null);
	}
	/**获得OriginalData实体对象*/
	public JLOriginalData getOriginalData() {
		// The list is re-attached on every call, so samples added after an earlier call are
		// included.
		originalData.setDataList(dataList);
		Integer controlState = originalData.getControlState();
		// With any other control state, the limits given to setBaseData are kept and no
		// calculation runs.
		if (controlState == null || //controlState未选择的时候，进行参数计算，引用默认参数为受控分析
				controlState.equals(ConstantsOfSPC.SPC_SAMPLING_STATE_ANALYSIS_I)){
			JLcalculator calculator = new JLcalculator();
			calculator.calculate(originalData);
			JLResult result = calculator.getjLResult();
			originalData.setXUCL(result.getXUCL());
			originalData.setXLCL(result.getXLCL());
			originalData.setXCL(result.getXCL());
			originalData.setRUCL(result.getRUCL());
			originalData.setRLCL(result.getRLCL());
			originalData.setRCL(result.getRCL());			
			originalData.setSUCL(result.getSUCL());	
			originalData.setSLCL(result.getSLCL());
			originalData.setSCL(result.getSCL());		
		}		
		// Only the moving-range chain restarts here; dataList is not cleared, so later adds append
		// to the same list.
		previousData = null;
		return originalData;
	}
	/**
	 * 设置OriginalData基础数据，及直接设定控制线
	 * @param chartType 控制图类型
	 * @param controlState 控制状态
	 * @param sampleQuantity 样本容量
	 * @param tu 理论上限规格
	 * @param tl 理论下限规格
	 * @param m 目标值
	 * @param UCL1 上控制限1
	 * @param LCL1 下控制限1
	 * @param CL1 中心控制线1
	 * @param UCL2 上控制限2
	 * @param LCL2 下控制限2
	 * @param CL2 中心控制线2
	 */
	public void setBaseData(int chartType,Integer controlState,int sampleQuantity,
			Double tu,Double tl,Double m,
			double UCL1,double LCL1,double CL1,
			double UCL2,double LCL2,double CL2
			){
		originalData.setChartType(chartType);
		// Reads caseSelect already stored on originalData, so it must be set before this call for
		// the prefix to apply.
		setConchartTitle(originalData,chartType,originalData.getCaseSelect());
		originalData.setControlState(controlState);
		originalData.setSampleQuantity(sampleQuantity);
		originalData.setTu(tu);
		originalData.setTl(tl);
		originalData.setM(m);
		originalData.setXUCL(UCL1);
		originalData.setXLCL(LCL1);
		originalData.setXCL(CL1);
		// The second set of limits goes to the S fields only for chart type 2; every other type
		// stores it as R limits.
		if (chartType == 2){//均值标准偏差图需要特殊切换
			originalData.setSUCL(UCL2);
			originalData.setSLCL(LCL2);
			originalData.setSCL(CL2);
		}else{
			originalData.setRUCL(UCL2);
			originalData.setRLCL(LCL2);
			originalData.setRCL(CL2);
		}
	}
	/**
	 * 设置OriginalData基础数据
	 * @param chartType 控制图类型
	 * @param controlState 控制状态
	 * @param sampleQuantity 样本容量
	 * @param tu 理论上限规格
	 * @param tl 理论下限规格
	 * @param m 目标值
	 */
	public void setBaseData(int chartType,Integer controlState,int sampleQuantity,
			Double tu,Double tl,Double m){
		originalData.setChartType(chartType);
		setConchartTitle(originalData,chartType,originalData.getCaseSelect());
		originalData.setControlState(controlState);
		originalData.setSampleQuantity(sampleQuantity);
		originalData.setTu(tu);
		originalData.setTl(tl);
		originalData.setM(m);
	}
	//设置控制图控件上面的名称
	static void setConchartTitle(JLOriginalData originalData,int chartType,boolean caseSelect ){
		// Chart types outside 1 to 4 leave the stored titles unchanged.
		switch(chartType){
		case 1:
			originalData.setUpTitle("均值控制图");
			originalData.setLowTitle("极差控制图");
			break;
		case 2:
			originalData.setUpTitle("均值控制图");
			originalData.setLowTitle("标准偏差控制图");
			break;
		case 3:
			originalData.setUpTitle("中位数控制图");
			originalData.setLowTitle("极差控制图");
			break;
		case 4:
			originalData.setUpTitle("单值控制图");
			originalData.setLowTitle("移动极差控制图");
			break;
		}
		if (caseSelect){
			originalData.setUpTitle("选控"+originalData.getUpTitle());
			originalData.setLowTitle("选控"+originalData.getLowTitle());
		}
	}
}
