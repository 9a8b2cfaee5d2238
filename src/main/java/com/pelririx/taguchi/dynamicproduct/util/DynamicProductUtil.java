/*
 * Builds a dynamic-product study in a DynProductParaModel step by step, then turns the entered
 * experiment data into one SN value and one sen value per inner-table row. Each method writes into
 * the model it is given and returns that same model, so calls can be chained. The outer side is
 * set up in one of two ways: with combined factors (designColligateFactor, then
 * designColligateLevel) or with a repeat table. OrthoTableDesign does the inner and outer
 * orthogonal-table work. inputExamData reads the rows, signal levels, signal mark, radio,
 * calculation type and combination type stored by the earlier calls, so it must run after them.
 */
package com.pelririx.taguchi.dynamicproduct.util;

import com.pelririx.spc.util.Calculator;
import com.pelririx.taguchi.anova.util.OrthoTableDesign;
import com.pelririx.taguchi.dynamicproduct.model.DynProductParaModel;
import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.model.OuterOrthoTableModel;

/**
 * 动态产品计算、设计的工具类
 */
public class DynamicProductUtil {
	
	/**
	 * 设计综合因子
	 * @param fatorNum 生成综合因子的个数
	 * @param gradeNum 每个综合因子的水平数
	 * @param fatorCode 各个综合因子的编号
	 * @param fatorName 各个综合因子名称
	 * @return DynProductParaModel 综合因子相关数据
	 * */
	public DynProductParaModel designColligateFactor(DynProductParaModel dynamicProductParaModel,
			int fatorNum,int gradeNum,String[] fatorCode,String[] fatorName){
		
		// Only the outer table's column count, grade count, codes and names are set here. The
		// levels are added later by designColligateLevel, which reads the Max_Grade stored here.
		OuterOrthoTableModel outerTable = dynamicProductParaModel.getOuterTable();
		outerTable.setColsWhole(fatorNum);
		outerTable.setMax_Grade(gradeNum);
		outerTable.setTableWhole(fatorCode);
		outerTable.setTableNameWhole(fatorName);
	    dynamicProductParaModel.setOuterTable(outerTable);
		return dynamicProductParaModel;		
	}
	
	/**
	 * 设计综合因子水平
	 * @param mGrade 信号个数（波幅）/噪声个数（波幅）
	 * @param mLevel 信号值（波幅）/噪声值（波幅）
	 * @param cRelation 综合因子与各个因子水平之间的关系
	 * @param waveMix 各个因子的取值范围（最大、最小水平）
	 * @param signalMark 望大特性的最大值 /测大特性中的参考值
	 * @param radio 波幅方式的基准值
	 * @return DynProductParaModel 综合因子相关数据
	 * */
	public DynProductParaModel designColligateLevel(DynProductParaModel dynamicProductParaModel,int mGrade,double[] mLevel ,int[][] cRelation
			,int[] waveMixType,double[] waveMix,String[][] levelPure,int signalMark,double radio){
		OuterOrthoTableModel outerTable = dynamicProductParaModel.getOuterTable();
		outerTable.setMGrade(mGrade);
		outerTable.setMLevel(mLevel);
		// The row count is the signal count times the combined factor's level count; for example,
		// 3 signals and a Max_Grade of 2 give 6 outer rows. If designColligateFactor has not run
		// first, Max_Grade is whatever the table already held.
		outerTable.setRows(mGrade*outerTable.getMax_Grade());
		outerTable.setZjbDataWhole(cRelation);
		outerTable.setWaveMixType(waveMixType);
		outerTable.setWaveMix(waveMix);
		outerTable.setLevelPure(levelPure);
		dynamicProductParaModel.setSignalMark(signalMark);
		dynamicProductParaModel.setRadio(radio);
		dynamicProductParaModel.setOuterTable(outerTable);
		return dynamicProductParaModel;		
	}
	
	/**
	 * 设计内表各个因子
	 * @param examineFatorCode 所选各个因子编号
	 * @param examineFatorName 所选各个因子名称
	 * @param inOutUnitType 储存内表/综合因子组合方式的变量
	 * @param productIsGoodIf 品质特性类型
	 * @param boolSi_Sn 计算方式类型
	 * */
	public DynProductParaModel designInnerFator(DynProductParaModel dynamicProductParaModel,String[] examineFatorCode,String[] examineFatorName,
			int inOutUnitType,int productIsGoodIf,int boolSi_Sn){
		
		// OrthoTableDesign builds the new inner table from the current one, and the result
		// replaces the model's table.
		InnerOrthoTableModel innerTable = OrthoTableDesign.designInnerTable(dynamicProductParaModel.getInnerTable(),examineFatorCode,examineFatorName);
		dynamicProductParaModel.setInnerTable(innerTable);
		//内表外表组合方式
		dynamicProductParaModel.setInOutUnitType(inOutUnitType);
		//品质特性类型
		dynamicProductParaModel.setQualityType(productIsGoodIf);
		// 计算方式类型
		dynamicProductParaModel.setCalculateType(boolSi_Sn);
		return dynamicProductParaModel;	
	}
	
	
	/**
	 * 设计内表各个因子水平
	 * @param input_data 各个因子包含的水平
	 * */
	public DynProductParaModel designInnerLevel(DynProductParaModel dynamicProductParaModel ,String[][] input_data){
		InnerOrthoTableModel  innerTable = OrthoTableDesign
				.designInnerLevel(dynamicProductParaModel.getInnerTable(), input_data);
		dynamicProductParaModel.setInnerTable(innerTable);
		return dynamicProductParaModel;
	}
	
	/**
	 * 设计重复表方式的综合因子
	 * @param input_data1 综合因子的编号
	 * @param input_data2 综合因子的名称
	 * @return DynProductParaModel 综合因子相关数据
	 * */
	public  DynProductParaModel designOuterFator(DynProductParaModel dynamicProductParaModel ,String[] input_data1, String[]  input_data2){
		// The inner table is passed in along with the outer one, so designInnerFator should run
		// before this method. The trailing 2 is a fixed argument to designOuterTable.
		OuterOrthoTableModel  outerTable = OrthoTableDesign
				.designOuterTable(dynamicProductParaModel.getInnerTable(),dynamicProductParaModel.getOuterTable(), input_data1,input_data2,2);
		dynamicProductParaModel.setOuterTable(outerTable);
		return dynamicProductParaModel;
	}
	
	/**
	 * 重复表方式设计综合因子水平
	 * @param levelTrueValue 各综合因子水平对应的真值
	 * @param waveMixType 波幅方式综合因子水平的类型
	 * @param waveMix 波幅方式综合因子的上下限
	 * @param signalMark 望大特性的最大值 /测大特性中的参考值
	 * @param radio 波幅方式的基准值
	 * */
	public DynProductParaModel designOuterLevel(DynProductParaModel dynamicProductParaModel,double[] levelTrueValue,
			int[] waveMixType,double[] waveMix,String[][] levelPure,int signalMark,double radio){
		OuterOrthoTableModel  outerTable = OrthoTableDesign
				.designOuterLevel(dynamicProductParaModel.getOuterTable(),  waveMixType,  waveMix,  levelPure,levelTrueValue);
		dynamicProductParaModel.setOuterTable(outerTable);
		dynamicProductParaModel.setSignalMark(signalMark);
		dynamicProductParaModel.setRadio(radio);
		return dynamicProductParaModel;
	}
	
	/**
	 * 设计重复表
	 * @param modelNum 重复表的列数
	 * @param repeatNum 信号水平数
	 * @param noiseValues 信号水平值
	 * @param signalMark 望大特性的最大值 /测大特性中的参考值
	 * @param radio 基准值
	 * */
	public DynProductParaModel designRepeatTable(DynProductParaModel dynamicProductParaModel,int modelNum ,int repeatNum ,
			double[] noiseValues ,int signalMark ,double radio){
		OuterOrthoTableModel  outerTable  = dynamicProductParaModel.getOuterTable();
		outerTable.setColsWhole(modelNum);
		// Each model column is repeated for every signal level; for example, 4 columns and 3
		// levels give 12 outer rows. noiseValues is stored as the signal level values (MLevel).
		outerTable.setRows(modelNum*repeatNum);
		outerTable.setMGrade(repeatNum);
		outerTable.setMLevel(noiseValues);
		dynamicProductParaModel.setSignalMark(signalMark);
		dynamicProductParaModel.setRadio(radio);
		dynamicProductParaModel.setOuterTable(outerTable);
		return dynamicProductParaModel;
	}
	
	/**
	 * 录入数据，开始计算
	 * @param examDataView 实验数据
	 * @return DynProductParaModel
	 * */
	public DynProductParaModel inputExamData(DynProductParaModel dynamicProductParaModel ,double[][] examDataView){
		InnerOrthoTableModel innerTable = dynamicProductParaModel.getInnerTable();
		OuterOrthoTableModel outerTable = dynamicProductParaModel.getOuterTable();
		int inRows = innerTable.getRows();
		int outRows = outerTable.getRows();
		int signalLevel = outerTable.getMGrade();
		double[] mLevel = outerTable.getMLevel();
		int signalMark = dynamicProductParaModel.getSignalMark();
		double radio = dynamicProductParaModel.getRadio();
		int calculateType = dynamicProductParaModel.getCalculateType();
		int inOutUnitType = dynamicProductParaModel.getInOutUnitType();
		
		// These plain arrays end up in the model. Every slot is filled below, and rows the
		// calculator left without a value get a replacement.
		double[] sn = new double[inRows];
		double[] sen = new double[inRows];
		
		CalculateDynProSNUtil calSn = new CalculateDynProSNUtil();
		// calculateType picks the calculation, 1 to 7. Within each case, inOutUnitType 2 selects
		// the ZHWC variant and any other value selects the FZH variant. Cases 1 to 3 take the
		// signal levels mLevel, and case 2 also takes signalMark. Cases 4 to 6 take radio instead
		// of mLevel, and case 7 has a single call. There is no default branch, so any other type
		// runs no calculation.
		switch(calculateType){
			case 1: {
				if(inOutUnitType==2){
					calSn.ZHWCLDBL(inRows,outRows,signalLevel,mLevel,examDataView);
				} else {
					calSn.FZHLDBL(inRows,outRows,signalLevel,mLevel,examDataView);
				}
			  }; break;
			case 2: {
				if(inOutUnitType==2){
					calSn.ZHWCJZD(inRows,outRows,signalLevel,mLevel,examDataView,signalMark);
				} else {
					calSn.FZHJZD(inRows,outRows,signalLevel,mLevel,examDataView,signalMark);
				}
			};break;
			case 3: {
				if(inOutUnitType==2){
					calSn.ZHWCXXS(inRows,outRows,signalLevel,mLevel,examDataView);
				} else {
					calSn.FZHXXS(inRows,outRows,signalLevel,mLevel,examDataView);
				}
			};break;
			case 4: {
				if(inOutUnitType==2){
					calSn.ZHWCDCXXS(inRows,outRows,signalLevel,examDataView,radio);
				} else {
					calSn.FZHDCXXS(inRows,outRows,signalLevel,examDataView,radio);
				}
			};break;
			case 5: {
				if(inOutUnitType==2){
					calSn.ZHWCDBLDBL(inRows,outRows,signalLevel,examDataView,radio);
				} else {
					calSn.FZHDBLDBL(inRows,outRows,signalLevel,examDataView,radio);
				}
			};break;
			case 6: {
				if(inOutUnitType==2){
					calSn.ZHWCDBXXS(inRows,outRows,signalLevel,examDataView,radio);
				} else {
					calSn.FZHDBXXS(inRows,outRows,signalLevel,examDataView,radio);
				}
			};break;
			case 7: {
				calSn.Unknown(inRows,outRows,signalLevel,examDataView);
			};break;
		}
		// A null entry in these arrays is a row for which the calculator produced no value.
		Double[] snDou = calSn.getSn();
		Double[] senDou = calSn.getSen();
		double minSn = Calculator.min(snDou);
		double minSen = Calculator.min(senDou);
		
		// 无法计算的SN比用最小值减3代替
		for (int i = 0; i < inRows; i++) { 
			// For example, if the smallest SN in snDou is 9.0, a null SN becomes 6.0. sen uses its
			// own minimum, independently of SN.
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
		
		dynamicProductParaModel.setSn(sn);
		dynamicProductParaModel.setSen(sen);
		return dynamicProductParaModel;	    
	}
	
	/**
	 * 内表正交表选择
	 * */	
	public DynProductParaModel selectInnerTable(DynProductParaModel dynamicProductParaModel,int[][] tableChoose ){
		InnerOrthoTableModel innerTable = dynamicProductParaModel.getInnerTable();
		// OrthoTableDesign applies the table choice, and the returned table replaces the model's
		// inner table.
		InnerOrthoTableModel innerTableResult = OrthoTableDesign.selectInnerTable(innerTable, tableChoose);
		dynamicProductParaModel.setInnerTable(innerTableResult);
		return dynamicProductParaModel;
	}
	
	/**
	 * 外表正交表选择
	 * */	
	public DynProductParaModel selectOuterTable(DynProductParaModel dynamicProductParaModel,int[][] tableChoose){
		OuterOrthoTableModel outerTable = dynamicProductParaModel.getOuterTable();
		// Same pattern as the inner selection: the table returned by OrthoTableDesign replaces the
		// model's outer table.
		OuterOrthoTableModel outerTableResult = OrthoTableDesign.selectOuterTable(outerTable, tableChoose);
		dynamicProductParaModel.setOuterTable(outerTableResult);
		return dynamicProductParaModel;
	}

}
