/*
 * Static helpers that fill an inner or outer orthogonal-table model in place and return that same
 * model. The select methods store a chosen integer table and derive each column's grade as its
 * largest value. The design*Level methods only store level arrays. The design*Table methods store
 * a header and split its columns, reading the rows, grades and data set by select beforehand. The
 * outer split also compares against the inner model's filtered header, which designInnerTable
 * produces, so the inner design must run first.
 */
package com.pelririx.taguchi.anova.util;

import com.pelririx.taguchi.model.InnerOrthoTableModel;
import com.pelririx.taguchi.model.OuterOrthoTableModel;

public class OrthoTableDesign {
	/**
	 * 水平页设计(内表)
	 * @param orthoFactor
	 * @param cLevel
	 */
	public static InnerOrthoTableModel designInnerLevel(InnerOrthoTableModel orthoFactor, String[][] cLevel) {
		orthoFactor.setCLevel(cLevel);
		return orthoFactor;
	}
	/**
	 * 表头设计(内表)
	 * @param orthoFactor
	 * @param table
	 */
	public static InnerOrthoTableModel designInnerTable(InnerOrthoTableModel orthoFactor, String[] table, String[] tableName) {
		// The header arrays are indexed in parallel, and each index i also picks column i of grade
		// and zjbData, so table must be no longer than the selected table's column count.
		int length = table.length;
		int zjbRows = orthoFactor.getRows();
		int[] grade = orthoFactor.getGradeWhole();
		int[][] zjbData = orthoFactor.getZjbDataWhole();

		orthoFactor.setTableWhole(table);
		orthoFactor.setTableNameWhole(tableName);
		
		// The first pass only counts kept entries to size the arrays, and the second pass fills
		// them; both must skip exactly the same entries or k2 would overrun or leave null slots.
		int numNoAlt=0;
		for( int i=0; i<length; i++){
			if( table[i]==null || "".equals( table[i].trim() ) )//表头空位时
				continue;
			// Entries containing "*" are dropped; e.g. header {"A","","A*B","C"} gives numNoAlt 2
			// and keeps columns 0 and 3.
			if( table[i].indexOf("*")<0 ){
				numNoAlt++;
			}
		}
		String[] tableNoAlt = new String[numNoAlt];
		String[] tableNameNoAlt = new String[numNoAlt];
		int[] gradeNoAlt = new int[numNoAlt];
		int[][] zjbDataNoAlt =  new int[zjbRows][numNoAlt];
		
		int k2 = 0;
		for( int i=0; i<length; i++){
			if( table[i]==null || "".equals( table[i].trim() ) )//表头空位时
				continue;
			if( table[i].indexOf("*")<0 ){
				tableNoAlt[k2] = table[i];
				tableNameNoAlt[k2] = tableName[i];
				gradeNoAlt[k2] = grade[i];
				// Copies column i of every row into kept column k2, so the filtered data keeps the
				// selected table's row count.
				for( int j=0; j<zjbRows; j++){
					zjbDataNoAlt[j][k2] = zjbData[j][i];
				}
				k2++;
			}
		}
		
		orthoFactor.setTableNoAlt(tableNoAlt);
		orthoFactor.setTableNameNoAlt(tableNameNoAlt);
		orthoFactor.setGradeNoAlt(gradeNoAlt);
		orthoFactor.setZjbDataNoAlt(zjbDataNoAlt);
		orthoFactor.setColsNoAlt(numNoAlt);
		return orthoFactor;
	}
	/**
	 * 水平页设计(外表)
	 * @param orthoFactor
	 * @param waveMixType
	 * @param waveMix
	 * @param levelPure
	 * @param mLevel
	 */
	public static OuterOrthoTableModel designOuterLevel(OuterOrthoTableModel orthoFactor, int[] waveMixType, double[] waveMix, String[][] levelPure, double[] mLevel) {
		orthoFactor.setWaveMixType(waveMixType);
		orthoFactor.setWaveMix(waveMix);
		orthoFactor.setLevelPure(levelPure);
		orthoFactor.setMLevel(mLevel);
		return orthoFactor;
	}
	/**
	 * 表头设计(外表)
	 * @param innerFactor
	 * @param orthoFactor
	 * @param table
	 */
	public static OuterOrthoTableModel designOuterTable(InnerOrthoTableModel innerFactor, OuterOrthoTableModel orthoFactor, String[] table, String[] tableName, int projectType) {
		int length = table.length;
		int zjbRows = orthoFactor.getRows();
		int[] grade =orthoFactor.getGradeWhole();
		int[][] zjbData = orthoFactor.getZjbDataWhole();
		// Outer entries are later matched against these inner names by exact string equality.
		String[] innerTable_NoAlt = innerFactor.getTableNoAlt();

		orthoFactor.setTableWhole(table);
		orthoFactor.setTableNameWhole(tableName);
		
		int numPure=0;
		int numMix=0;
		boolean pureBol;
		for( int i=0; i<length; i++){
			if( table[i]==null || "".equals( table[i].trim() ) )
				continue;
			// With project type 2, an entry exactly "M" is counted neither as pure nor as mix;
			// only its column's grade is kept, and if "M" appears more than once the last one
			// wins.
			if( projectType==2 && "M".equals( table[i] ) ){
				orthoFactor.setMGrade( grade[i] );
				continue;
			}
			// An entry is pure when it equals no kept inner header name; e.g. inner {"A","C"} and
			// outer {"A","N"} give "A" as mix and "N" as pure.
			pureBol = true;
			for( int j=0; j<innerTable_NoAlt.length; j++){
				if( table[i].equals(innerTable_NoAlt[j]) ){
					pureBol = false;
					break;
				}
			}
			if( pureBol ){
				numPure++;
			}else{
				numMix++;
			}
		}
		String[] tablePure = new String[numPure];
		String[] tableNamePure = new String[numPure];
		int[] gradePure = new int[numPure];
		int[][] zjbDataPure =  new int[zjbRows][numPure];
		// Mixed columns keep only their header text, with no names, grades or data.
		String[] tableMix = new String[ numMix ];

		int k1 = 0, k2=0;
		// Must apply the same skips and the same pure test as the counting loop so that k1 and k2
		// end at numPure and numMix.
		for( int i=0; i<length; i++){
			if( table[i]==null || "".equals( table[i].trim() ) )
				continue;
			// 信号因子列不计入纯外表/混合列
			if( projectType==2 && "M".equals( table[i] ) )
				continue;
			pureBol = true;
			for( int j=0; j<innerTable_NoAlt.length; j++){
				if( table[i].equals(innerTable_NoAlt[j]) ){
					pureBol = false;
					break;
				}
			}
			if( pureBol ){
				tablePure[k1] = table[i];
				tableNamePure[k1] = tableName[i];
				gradePure[k1] = grade[i];
				for( int j=0; j<zjbRows; j++){
					zjbDataPure[j][k1] = zjbData[j][i];
				}
				k1++;
			}else{
				tableMix[k2] = table[i];
				k2++;
			}
		}
		
		orthoFactor.setTablePure(tablePure);
		orthoFactor.setTableNamePure(tableNamePure);
		orthoFactor.setGradePure(gradePure);
		orthoFactor.setZjbDataPure(zjbDataPure);
		orthoFactor.setTableMix(tableMix);
		return orthoFactor;
	}
	/**
	 * 选择内表
	 * @param orthoFactor
	 * @param orthoTable
	 */
	public static InnerOrthoTableModel selectInnerTable(InnerOrthoTableModel orthoFactor, int[][] orthoTable) {
		// Reading orthoTable[0] needs at least one row, and every row is assumed to be as long as
		// the first.
		int rows = orthoTable.length;
		int cols = orthoTable[ 0 ].length;
		int[] grade = new int[cols];
		int max_Grade = 0;
		// A column's grade is its largest value, starting from 0; e.g. column {1,2,3,1} gives 3,
		// and max_Grade is the largest grade over all columns.
		for( int i=0; i<cols; i++){
			grade[i]=0;
			for( int j=0; j<rows; j++){
				if( grade[i]<orthoTable[j][i] ){
					grade[i] = orthoTable[j][i];
				}
			}
			if( max_Grade<grade[i] ){
				max_Grade = grade[i];
			}
		}
		
		orthoFactor.setZjbDataWhole(orthoTable);
		orthoFactor.setRows(rows);
		orthoFactor.setColsWhole(cols);
		orthoFactor.setGradeWhole(grade);
		orthoFactor.setMax_Grade(max_Grade);
		return orthoFactor;
	}
	/**
	 * 选择外表
	 * @param orthoFactor
	 * @param orthoTable
	 */
	public static OuterOrthoTableModel selectOuterTable( OuterOrthoTableModel orthoFactor, int[][] orthoTable) {
		// Same derivation as selectInnerTable, stored on the outer model.
		int rows = orthoTable.length;
		int cols = orthoTable[ 0 ].length;
		int[] grade = new int[cols];
		int max_Grade = 0;
		for( int i=0; i<cols; i++){
			grade[i]=0;
			for( int j=0; j<rows; j++){
				if( grade[i]<orthoTable[j][i] ){
					grade[i] = orthoTable[j][i];
				}
			}
			if( max_Grade<grade[i] ){
				max_Grade = grade[i];
			}
		}
		
		orthoFactor.setZjbDataWhole(orthoTable);
		orthoFactor.setRows(rows);
		orthoFactor.setColsWhole(cols);
		orthoFactor.setGradeWhole(grade);
		orthoFactor.setMax_Grade(max_Grade);
		return orthoFactor;
	}
}
