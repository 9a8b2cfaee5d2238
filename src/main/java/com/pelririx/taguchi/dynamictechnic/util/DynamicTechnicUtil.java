/*
 * Fills a DynTechnicParaModel step by step with inner-table factors and levels, one or two
 * signals, and the chosen inner table, then turns the entered data into per-row SN and sen values.
 * Each method writes into the given model and returns it. inputExamData reads the row count,
 * signal count, repeat count and signal settings stored by the earlier calls, so it must run after
 * designInnerFator and designSignal.
 */
package com.pelririx.taguchi.dynamictechnic.util;

import com.pelririx.spc.util.Calculator;
import com.pelririx.taguchi.anova.util.OrthoTableDesign;
import com.pelririx.taguchi.dynamicproduct.util.CalculateDynProSNUtil;
import com.pelririx.taguchi.dynamictechnic.model.DynTechnicParaModel;
import com.pelririx.taguchi.model.InnerOrthoTableModel;

/**
 * 动态工艺计算、设计的工具类
 */
public class DynamicTechnicUtil {

	/**
	 * 设计内表各个因子水平
	 * @param input_data 各个因子包含的水平
	 */
	public DynTechnicParaModel designInnerLevel(DynTechnicParaModel dynamicTechnicParaModel,String[][] input_data) {
		InnerOrthoTableModel innerTable = OrthoTableDesign.designInnerLevel(
		    dynamicTechnicParaModel.getInnerTable(), input_data);
		dynamicTechnicParaModel.setInnerTable(innerTable);
		return dynamicTechnicParaModel;
	}

	/**
	 * 设计内表各个因子
	 * @param dynamicTechnicParaModel 动态工艺数据
	 * @param examineFatorCode 所选各个因子编号
	 * @param examineFatorName 所选各个因子名称
	 * @param signalType 信号个数
	 * @param errorLevel 重复次数
	 * @return 动态工艺数据
	 */
	public DynTechnicParaModel designInnerFator(DynTechnicParaModel dynamicTechnicParaModel,
	    String[] examineFatorCode, String[] examineFatorName, int signalType,
	    int errorLevel) {
		  InnerOrthoTableModel innerTable = OrthoTableDesign
		      .designInnerTable(dynamicTechnicParaModel.getInnerTable(), examineFatorCode,
			    examineFatorName);
		  dynamicTechnicParaModel.setInnerTable(innerTable);
		
		  //信号个数
		  dynamicTechnicParaModel.setSignalType(signalType);
		  //重复次数
		  dynamicTechnicParaModel.setErrorLevel(errorLevel);
		  return dynamicTechnicParaModel;
	}

	/**
	 * 设计信号
	 * @param relationMode 两个信号之间的关系
	 * @param divisor_grade 信号1水平数
	 * @param divisor_data 信号1各水平对应的值
	 * @param dividend_grade 信号2水平数
	 * @param dividend_data 信号2各水平对应的值
	 */
	public DynTechnicParaModel designSignal(DynTechnicParaModel dynamicTechnicParaModel,int relationMode,
	    int divisor_grade, double[] divisor_data, int dividend_grade,
	    double[] dividend_data) {
		// Two-signal form: stores the relation code and both signals. CalculateTechnicSNUtil
		// treats relation 1 as a product, 2 as signal 1 over signal 2, and any other value as
		// signal 2 over signal 1.
		dynamicTechnicParaModel.setMRelation(relationMode);
		dynamicTechnicParaModel.setMGrade1(divisor_grade);
		dynamicTechnicParaModel.setMLevel1(divisor_data);
		dynamicTechnicParaModel.setMGrade2(dividend_grade);
		dynamicTechnicParaModel.setMLevel2(dividend_data);
		return dynamicTechnicParaModel;
	}
	
	/**
	 * 设计信号
	 * @param grade 信号水平数
	 * @param signal_data  各水平对应的值
	 */
	public DynTechnicParaModel designSignal(DynTechnicParaModel dynamicTechnicParaModel, int grade,
			double[] signal_data) {
		// Single-signal form: sets only the first signal, leaving the second signal and the
		// relation as they were.
		dynamicTechnicParaModel.setMGrade1(grade);
		dynamicTechnicParaModel.setMLevel1(signal_data);
		return dynamicTechnicParaModel;
	}

	/**
	 * 录入数据  
	 * @param examDataView 实验数据
	 * @return 动态工艺数据
	 */
	public DynTechnicParaModel inputExamData(DynTechnicParaModel dynamicTechnicParaModel,double[][] examDataView) {
		InnerOrthoTableModel  innerTable = dynamicTechnicParaModel.getInnerTable() ;
		int inRows = innerTable.getRows();
		int divisor_grade = dynamicTechnicParaModel.getMGrade1();
		int errorLevel = dynamicTechnicParaModel.getErrorLevel();
		double[] divisor_data =dynamicTechnicParaModel.getMLevel1();
		int signalType = dynamicTechnicParaModel.getSignalType();
		
		double[] sn = new double[inRows];
		double[] sen = new double[inRows];
		Double[] snDou=null;
		Double[] senDou=null;
		// signalType 1 reuses the dynamic-product ZHWCLDBL calculation, treating each signal level
		// repeated errorLevel times as outer rows; for example, 3 levels and 2 repeats give 6. Any
		// other value uses the two-signal calculation with the stored relation.
		if(signalType==1){
			CalculateDynProSNUtil calSn = new CalculateDynProSNUtil(); 
			calSn.ZHWCLDBL(inRows,
					divisor_grade*errorLevel, divisor_grade,divisor_data,examDataView);
			snDou = calSn.getSn();
			senDou = calSn.getSen();
		}else{
			int mRelatin = dynamicTechnicParaModel.getMRelation();
			int divisor_grade1 = dynamicTechnicParaModel.getMGrade2();
			double[] divisor_data1 =dynamicTechnicParaModel.getMLevel2();
			CalculateTechnicSNUtil calSn = new CalculateTechnicSNUtil();
			calSn.calculateSN(inRows, mRelatin, errorLevel, divisor_grade, divisor_data, divisor_grade1, divisor_data1, examDataView);
			snDou = calSn.getSn();
			senDou = calSn.getSen();
			
		}
		double minSn = Calculator.min(snDou);
		double minSen = Calculator.min(senDou);
		
		// 无法计算的SN比用最小值减3代替
		for (int i = 0; i < inRows; i++) { 
			// As in the product calculation, a row without a value gets the matching minimum minus
			// 3, with sn and sen each using their own minimum.
			if (snDou[i] != null) { 
				sn[i] = snDou[i]; 
			} else { 
				sn[i] = minSn -3; 
			} 
			if (senDou[i] != null) { 
				sen[i] = senDou[i]; 
			} else { 
				sen[i] = minSen - 3; 
			} } 
		
		dynamicTechnicParaModel.setSn(sn);
		dynamicTechnicParaModel.setSen(sen);
		
		return dynamicTechnicParaModel;
	}
	
	/**
	 * 选择内表
	 * */	
	public DynTechnicParaModel selectInnerTable(DynTechnicParaModel dynamicTechnicParaModel,int[][] tableChoose){
		InnerOrthoTableModel innerTable = dynamicTechnicParaModel.getInnerTable();
		// The selected table replaces the model's inner table.
		innerTable = OrthoTableDesign.selectInnerTable(innerTable, tableChoose);
		dynamicTechnicParaModel.setInnerTable(innerTable);
		return dynamicTechnicParaModel;
	}

}
