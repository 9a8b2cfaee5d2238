package com.pelririx.taguchi.moreanova.util;

import com.pelririx.taguchi.anova.util.OrthoTableDesign;
import com.pelririx.taguchi.moreanova.model.MoreANOVAParaModel;

/**
 * 多元方差分析工具类。
 * 
 */
public class MoreAnovaUtil {
	/**
	 * 选择正交表。
	 * @param paraModel 多元方差参数模型
	 * @param orthoTable 选择的正交表
	 * @return 多元方差参数模型
	 */
	public MoreANOVAParaModel selectOrthoTable(MoreANOVAParaModel paraModel, int[][] orthoTable) {
		// The model is changed in place and also returned, so calls can be chained.
		paraModel.setInnerTable(OrthoTableDesign.selectInnerTable(paraModel.getInnerTable(), orthoTable));
		return paraModel;
	}
	/**
	 * 设计内侧表头。
	 * @param paraModel 多元方差参数模型
	 * @param table 内侧表头
	 * @param tableName 内侧表头名称
	 * @return 多元方差参数模型
	 */
	public MoreANOVAParaModel designTableFator(MoreANOVAParaModel paraModel,
			String[] table, String[] tableName) {
		// The result of designInnerTable replaces the inner table, so any reference to the old
		// table kept elsewhere is no longer the model's.
		paraModel.setInnerTable(OrthoTableDesign.designInnerTable(paraModel.getInnerTable(), table, tableName));
		return paraModel;
	}

	/**
	 * 设计内侧表水平。
	 * @param paraModel 多元方差参数模型
	 * @param cLevel 内侧控制因子水平
	 * @return 多元方差参数模型
	 */
	public MoreANOVAParaModel designFactorLevel(MoreANOVAParaModel paraModel, String[][] cLevel) {
		// Levels are applied to the current inner table, so the header is meant to be designed
		// first.
		paraModel.setInnerTable(OrthoTableDesign.designInnerLevel(paraModel.getInnerTable(), cLevel));
		return paraModel;
	}
	
	/**
	 * 输入试验数据。
	 * @param paraModel 多元方差参数模型
	 * @param data 试验数据
	 * @return 多元方差参数模型
	 */
	public MoreANOVAParaModel inputExamData(MoreANOVAParaModel paraModel, double[] data) {
		// The array is stored as given, not copied; later changes by the caller show through.
		paraModel.setSn(data);
		return paraModel;
	}

}
