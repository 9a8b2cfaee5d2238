/*
 * Steps a FigureParaModle through an inner-array design: factor columns and quality type, then
 * level labels or a chosen array, then trial data turned into signal-to-noise values. Table work
 * is handed to OrthoTableDesign, and each method changes and returns the same model it was given.
 */
package com.pelririx.taguchi.figuresystem.util;

import com.pelririx.taguchi.anova.util.OrthoTableDesign;
import com.pelririx.taguchi.figuresystem.model.FigureParaModle;
import com.pelririx.taguchi.model.InnerOrthoTableModel;

public class FigureSystemUtil {

	public FigureParaModle designInnerFator(FigureParaModle paraModel,String[] table,String[] tableName,int qualityType){
		paraModel.setInnerTable(OrthoTableDesign.designInnerTable(paraModel.getInnerTable(), table, tableName));
		paraModel.setQualityType(qualityType);
		
		return paraModel;
	}
	
	public FigureParaModle designInnerLevel(FigureParaModle paraModel,String[][] cLevel){
		paraModel.setInnerTable(OrthoTableDesign.designInnerLevel(paraModel.getInnerTable(), cLevel));
		return paraModel;
	}
	
	/**
	 * Uses the inner table's row count and the stored quality type, so both must be set before
	 * this call; only the computed sn and snTwo are stored, not the data itself.
	 */
	public FigureParaModle inputExamData(FigureParaModle paraModel,double[][] data){
		InnerOrthoTableModel innerTable =paraModel.getInnerTable();
		int inRows = innerTable.getRows();
		int qualityType = paraModel.getQualityType();
		CalculateFigureSNUtil calSn = new CalculateFigureSNUtil();
		calSn.calculateSN(inRows, qualityType, data);
		double[] sn = calSn.getSn();
		double[] snTwo = calSn.getSnTwo();
		paraModel.setSn(sn);
		paraModel.setSnTwo(snTwo);
		
		return paraModel;
		
	}
	
	public FigureParaModle selectInnerTable(FigureParaModle paraModel,int[][] orthoTable ){
		paraModel.setInnerTable(OrthoTableDesign.selectInnerTable(paraModel.getInnerTable(), orthoTable));
		return paraModel;
	}
}
