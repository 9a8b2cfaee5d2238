package com.pelririx.taguchi.staticexam.util;

import com.pelririx.spc.util.Calculator;
import com.pelririx.taguchi.anova.util.OrthoTableDesign;
import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.model.OuterOrthoTableModel;
import com.pelririx.taguchi.staticexam.model.StaticExamParaModel;

/**
 * 静特性分析工具类。
 * 
 */
public class StaticExamUtil {
	
	/**
	 * 设计内侧表头。
	 * @param paraModel 静特性分析参数模型
	 * @param table 内侧表头
	 * @param tableName 内侧表头名称
	 * @param inOutUnitType 内部单位开关变量:0为数字量刚函变量，1为文字量纲函变量
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designInnerFator(StaticExamParaModel paraModel,
			String[] table, String[] tableName, int inOutUnitType) {
		paraModel.setInnerTable(OrthoTableDesign.designInnerTable(paraModel.getInnerTable(), table, tableName));
		paraModel.setInOutUnitType(inOutUnitType);
		return paraModel;
	}

	/**
	 * 设计内侧表水平。
	 * @param paraModel 静特性分析参数模型
	 * @param cLevel 内侧表水平
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designInnerLevel(StaticExamParaModel paraModel, String[][] cLevel) {
		paraModel.setInnerTable(OrthoTableDesign.designInnerLevel(paraModel.getInnerTable(), cLevel));
		return paraModel;
	}

	/**
	 * 设计外侧表头。
	 * @param paraModel 静特性分析参数模型
	 * @param table 外侧表头
	 * @param tableName 外侧表头名称
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designOuterFator(StaticExamParaModel paraModel,
			String[] table, String[] tableName) {
		// The inner table is passed in as well as the outer one, and the fixed last argument is 1.
		paraModel.setOuterTable(OrthoTableDesign.designOuterTable(paraModel.getInnerTable(), paraModel.getOuterTable(), table, tableName, 1));
		return paraModel;
	}

	/**
	 * 设计外侧表水平。
	 * @param paraModel 静特性分析参数模型
	 * @param waveMixType 波动混合类型
	 * @param waveMix 波动混合值
	 * @param levelPure 外侧表水平
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designOuterLevel(StaticExamParaModel paraModel,
			int[] waveMixType, double[] waveMix, String[][] levelPure) {
		// The last argument is always null here.
		paraModel.setOuterTable(OrthoTableDesign.designOuterLevel(paraModel.getOuterTable(), waveMixType, waveMix, levelPure,null));
		return paraModel;
	}
	
	/**
	 * 设计线合外侧表头。
	 * @param paraModel 静特性分析参数模型
	 * @param numError 线合误差系数
	 * @param levelNum 线合水平系数
	 * @param table 线合外侧表头
	 * @param tableName 线合外侧表头名称
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designColligateFactor(StaticExamParaModel paraModel, int numError,
			int levelNum, String[] table, String[] tableName) {
		OuterOrthoTableModel outerTable= paraModel.getOuterTable();
		// Overwrites the outer table's row count, which inputExamData uses as the number of
		// repeats per inner row.
		outerTable.setColsWhole(numError);
		outerTable.setRows(levelNum);
		outerTable.setTableWhole(table);
		outerTable.setTableNameWhole(tableName);
		paraModel.setOuterTable(outerTable);
		return paraModel;
	}
	/**
	 * 设计线合外侧表笔数。
	 * @param paraModel 静特性分析参数模型
	 * @param table 线合外侧表笔数
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel designColligateLevel(StaticExamParaModel paraModel,
			int[][] table, int[] waveMixType, double[] waveMix,String[][] levelPure) {
		OuterOrthoTableModel outerTable= paraModel.getOuterTable();
		// These fields are set on the existing outer table object; the model keeps the same
		// instance.
		outerTable.setZjbDataWhole(table);
		outerTable.setWaveMixType(waveMixType);
		outerTable.setWaveMix(waveMix);
		outerTable.setLevelPure(levelPure);
		paraModel.setOuterTable(outerTable);
		return paraModel;
	}


	/**
	 * 选择内侧表。
	 * @param paraModel 静特性分析参数模型
	 * @param orthoTable 选择的正交表
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel selectInnerTable(StaticExamParaModel paraModel, int[][] orthoTable) {
		paraModel.setInnerTable(OrthoTableDesign.selectInnerTable(paraModel.getInnerTable(), orthoTable));
		return paraModel;
	}

	/**
	 * 选择外侧表。
	 * @param paraModel 静特性分析参数模型
	 * @param orthoTable 选择的正交表
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel selectOuterTable(StaticExamParaModel paraModel, int[][] orthoTable) {
		paraModel.setOuterTable(OrthoTableDesign.selectOuterTable(paraModel.getOuterTable(), orthoTable));
		return paraModel;
	}

	/**
	 * 输入试验数据。
	 * @param paraModel 静特性分析参数模型
	 * @param data 试验数据
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel inputExamData(StaticExamParaModel paraModel, double[][] data) {	
		// Must run after inputTarget and after the table row counts are set: data needs inner-row
		// count rows, each with at least outer-row count values.
		InnerOrthoTableModel innerTable = paraModel.getInnerTable();
		OuterOrthoTableModel outerTable = paraModel.getOuterTable();
		int inRows = innerTable.getRows();
		int outRows = outerTable.getRows();
		int targetNum = paraModel.getTargetNum();
		int[] qualityType = paraModel.getQualityType();
		double[] targetRight = paraModel.getTargetRight();
		double[] sn = new double[inRows];
		Double[][] snDou = new Double[inRows][targetNum];
		double[] sen = new double[inRows];
		Double[][] senDou = new Double[inRows][targetNum];
		for(int i=0;i<inRows;i++){
			for(int k=0;k<targetNum;k++){
				// A type outside 1 to 4 leaves both cells null for that target, so they later take
				// the minimum values.
				switch(qualityType[k]){
				case 1://望目特性
					double ypj=0;
					double total = 0;
					double ve = 0;
					for(int j=0;j<outRows;j++){
						total += data[i][j];
					}
					ypj = total/outRows;
					for(int j=0;j<outRows;j++){
						ve += Math.pow(data[i][j]-ypj,2);
					}
					// The sample variance first: for data 9, 10, 11 the sum 2 gives 2/(3-1) = 1.
					ve = ve/(outRows-1);
					// Then total = 3*100-1 = 299, and the SN is 10*log10(299/3/1) ≈ 19.99.
					total = outRows*ypj*ypj-ve;
					// A zero variance or a non-positive numerator would make the log undefined, so
					// the cell is marked null.
					if(ve==0||total<=0){
						snDou[i][k]=null;
						}else{
						snDou[i][k] =new Double( 10*Math.log(total/outRows/ve)/Math.log(10));
					}
					// The same numerator as the SN: 10*log10((300-1)/3) ≈ 19.99. The argument is not
					// checked here.
					senDou[i][k] = new Double(10*Math.log((outRows*ypj*ypj-ve)/outRows)/Math.log(10));
					break;
					case 2://望小特性
						double total1 = 0;
						for(int j=0;j<outRows;j++){
							total1 += data[i][j]*data[i][j];
						}
						// A sum of squares is only zero when every value is zero; the log of zero
						// is undefined. SEN is left null for this type.
						if(total1<=0){
							snDou[i][k]=null;
						}else{
						total1 = total1/outRows;
						snDou[i][k]=new Double(-10*Math.log(total1)/Math.log(10));
						}
					break;
					case 3://望大特性
						double total2 = 0;
						for(int j=0;j<outRows;j++){
							total2 += 1/(data[i][j]*data[i][j]);
						}
						// A value of 0 makes its 1/y² infinite, and the log undefined.
						if(Double.isInfinite(total2)){
							snDou[i][k]=null;
						}else{
						total2 = total2/outRows;
						snDou[i][k] = new Double(-10*Math.log(total2)/Math.log(10));
						}
					break;
					case 4://微差小特性
						double ypj4=0;
						double ve3 = 0;
						for(int j=0;j<outRows;j++){
							ypj4 += data[i][j];
						}
						ypj4 = ypj4/outRows;
						for(int j=0;j<outRows;j++){
							ve3 += Math.pow(data[i][j]-ypj4,2);
						}
						// All-equal values give zero variance. SN and SEN are both nulled so their
						// replacement by the minimum stays consistent.
						if(ve3<=0){
							snDou[i][k]=null;
							senDou[i][k]=null;
						}else{
						ve3 = ve3/(outRows-1);
						snDou[i][k] = new Double(-10*Math.log(ve3)/Math.log(10));
						// For this type SEN is the plain mean, not a log value.
						senDou[i][k] = new Double(ypj4);
						}
					break;
				}
			}
		}
		// 无法计算的值以最小值代替
		double snMin=Calculator.min(snDou);
		// Every null cell, including the SEN of types 2 and 3, is replaced below by these minimums
		// before weighting.
		double senMin=Calculator.min(senDou);
		for(int i=0;i<inRows;i++){
			for(int j=0;j<targetNum;j++){
				if(snDou[i][j]!=null){
					// With one target and weight 1, sn[i] is just that target's SN; with several,
					// it is a weighted sum.
					sn[i] += targetRight[j]*snDou[i][j];
				}else{
					sn[i] += targetRight[j]*snMin;
				}
				if(senDou[i][j]!=null){
					sen[i] += targetRight[j]*senDou[i][j];
				}else{
					sen[i] += targetRight[j]*senMin;
				}
			}
		}
		paraModel.setExamData(data);
		paraModel.setSn(sn);
		// SEN is only stored for a single target of type 1 or 4; in every other case the existing
		// sen field is left unchanged.
		if(targetNum==1&&(qualityType[0]==1||qualityType[0]==4)) paraModel.setSen(sen);
		return paraModel;
	}

	/**
	 * 输入目标数、品质状态数、目标权重值。
	 * @param paraModel 静特性分析参数模型
	 * @param targetNum 目标数
	 * @param qualityType 品质状态变量
	 * @param targetRight 对应目标权重值
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel inputTarget(StaticExamParaModel paraModel, int targetNum,
			int[] qualityType, double[] targetRight) {
		paraModel.setTargetNum(targetNum);
		paraModel.setQualityType(qualityType);
		paraModel.setTargetRight(targetRight);
		return paraModel;
	}
	
	/**
	 * 输入目标数、品质状态数、目标权重值。
	 * @param paraModel 静特性分析参数模型
	 * @param repeatNum 外侧表行数
	 * @param targetNum 目标数
	 * @param qualityType 品质状态变量
	 * @param targetRight 对应目标权重值
	 * @return 静特性分析参数模型
	 */
	public StaticExamParaModel inputTarget(StaticExamParaModel paraModel, int repeatNum, int targetNum,
			int[] qualityType, double[] targetRight) {
		OuterOrthoTableModel outerTable = paraModel.getOuterTable();
		// Sets the repeat count per inner row that inputExamData reads as the outer row count.
		outerTable.setRows(repeatNum);
		paraModel.setOuterTable(outerTable);
		paraModel.setTargetNum(targetNum);
		paraModel.setQualityType(qualityType);
		paraModel.setTargetRight(targetRight);
		return paraModel;
	}
}
