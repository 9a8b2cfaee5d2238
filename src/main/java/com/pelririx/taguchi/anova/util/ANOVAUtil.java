/*
 * Runs a Taguchi-style analysis of variance on per-run S/N values from an orthogonal array and
 * then derives the best factor levels. analyseData counts runs per level and analyses the sn
 * series, and the sen series when present. For each series, FZFCFX computes level totals, level
 * means and per-column sums of squares, and FCFX merges repeated interaction columns, pools weak
 * factors into error and grades significance. moptimize then reads the sn results stored on the
 * ANOVAResultModel to choose best levels, predict the response and size confidence half-widths.
 * The steps pass data only through the model objects, so FZFCFX must run before FCFX, and both
 * before moptimize.
 */
package com.pelririx.taguchi.anova.util;

import com.pelririx.spc.util.NormalSchool;
import com.pelririx.taguchi.anova.model.ANOVAFZModel;
import com.pelririx.taguchi.anova.model.ANOVAModel;
import com.pelririx.taguchi.anova.model.ANOVAMoptimizeModel;
import com.pelririx.taguchi.anova.model.ANOVAParaModel;
import com.pelririx.taguchi.anova.model.ANOVAResultModel;

public class ANOVAUtil {
	// 方差分析
	private ANOVAModel FCFX(ANOVAResultModel resultModel,ANOVAFZModel fzModel){
		int max_grade=resultModel.getMax_Grade();
		int[][] zjbDataWhole=resultModel.getZjbData();
		
		int rows=resultModel.getRows();
		
		int cols_Whole=resultModel.getCols();
		
		int ft = resultModel.getFT(); // 总离差平方和的自由度
		
		double ST=fzModel.getST();
		
		double[][] whole_SnTijPj=fzModel.getTijPj();
		double  whole_SnS[]=fzModel.getS();
		int grade[]=resultModel.getGrade();
		String table[]=resultModel.getTable();
		String tableName[]=resultModel.getTableName();
		
		int whole_SnF[]=resultModel.getF();
		
		// Scratch list of kept column names. Entries past the kept count stay null, so equals
		// against them is false.
		String Ls_Table[]=new String[cols_Whole];
		String Ls_TableName[]=new String[cols_Whole];
		
		boolean existTable=false;
		int i=0,j=0, k=0;
		int cols_FX=0;
		
		// 获得合并重复交互列后的列数，并保留其名称
		for (i = 0; i < cols_Whole; i++) {
			existTable=false;
			if (table[i] != null) {
				// Only names with '*' after the first character count as interactions. A repeated
				// interaction name is kept once, while repeated plain names are each kept.
				if (table[i].indexOf("*") > 0) {
					for (j = 0; j < i; j++) {
						if (table[i].equals(Ls_Table[j])) {
							existTable = true;
						}
					}
				}
			}
			if (existTable == false) {
				// Null or empty names mark columns with no factor. They are dropped here, and
				// their variation stays in the error because se is ST minus only the assigned
				// sums.
				if (table[i] != null && !"".equals(table[i])) {
					Ls_Table[cols_FX] = table[i];
					Ls_TableName[cols_FX] = tableName[i];
					cols_FX = cols_FX + 1;
				}
			}
		}
		
		double S_Sin[] = new double[cols_FX]; // 各因素的离差平方和,
		int f_Sin[] = new int[cols_FX]; // 各因素的自由度,

		double V_Sin[] = new double[cols_FX]; // 各因素的均方差,
		double Fc_Sin[] = new double[cols_FX]; // 各因素的方差比,
		double pc_Sin[] = new double[cols_FX]; // 各因素的F检验概率,

		double TijPj_Sin[][] = new double[max_grade][cols_FX]; // T(i)和Pi,
		int Grade_Sin[] = new int[cols_FX]; // 各因素的层次数,
		String Table_Sin[] = new String[cols_FX]; // 占用表格号,
		String TableName_Sin[] = new String[cols_FX]; // 因素名称,

		double Sp_Sin[] = new double[cols_FX]; // 每列纯离差平方和
		double P_Sin[] = new double[cols_FX]; // 每列纯离差平方和占总离差平方和的百分比

		int Mark_Sin[] = new int[cols_FX]; // 因素显著性标志
		int ZjbData_Sin[][] = new int[rows][cols_FX]; // 正交表数据
		// 将合并后的列按名称放入新的数组中
		for (i = 0; i < cols_FX; i++) {
			Table_Sin[i] = Ls_Table[i];
			TableName_Sin[i] = Ls_TableName[i];
			Mark_Sin[i] = 0;
			// Clearing the kept names lets the second pass rebuild the list, matching only entries
			// it has already placed.
			Ls_Table[i] = "";
		}
		// The first pass only sized the arrays. This pass fills them and adds a repeated
		// interaction's sum of squares and degrees of freedom into its first occurrence; e.g. two
		// A*B columns with S 4.0 and 2.5 and f 1 each give one A*B entry with S 6.5 and f 2.
		cols_FX = 0;
		for (i = 0; i < cols_Whole; i++) {
			existTable=false;
			if (table[i] != null) {
				if (table[i].indexOf("*") > 0) {
					for (j = 0; j < i; j++) {
						if (table[i].equals(Ls_Table[j])) {
							S_Sin[j] = S_Sin[j] + whole_SnS[i];
							f_Sin[j] = f_Sin[j] + whole_SnF[i];
							existTable = true;
						}
					}
				}
			}
			if (existTable == false) {
				if (table[i] != null && !"".equals(table[i])) {
					Ls_Table[cols_FX] = table[i];
					Ls_TableName[cols_FX] = tableName[i];
					Table_Sin[cols_FX] = table[i];
					TableName_Sin[cols_FX] = tableName[i];
					Grade_Sin[cols_FX] = grade[i];

					S_Sin[cols_FX] = whole_SnS[i];
					f_Sin[cols_FX] = whole_SnF[i];
					for (j = 0; j < grade[i]; j++) {
						TijPj_Sin[j][cols_FX] = whole_SnTijPj[j][i];
					}
					for (j = 0; j < rows; j++) {
						ZjbData_Sin[j][cols_FX] = zjbDataWhole[j][i];
					}
					cols_FX = cols_FX + 1;
				}
			}
		}
		// 计算各因素的方差(如果自由度为零，则又要细心了)
		for (i = 0; i < cols_FX; i++) {
			// A column with zero degrees of freedom keeps V at 0, which later sends it to the
			// pool.
			if (f_Sin[i] != 0) {
				V_Sin[i] = S_Sin[i] / f_Sin[i];
			}
		}
		// 按照方差的大小将因素进行排列
		double v_Ls;
		// Exchange sort, largest V first. Every parallel array is swapped together so index i
		// still refers to one factor; Mark_Sin is still all zero and needs no swap.
		for (i = 0; i < cols_FX; i++) {
			for (j = i + 1; j < cols_FX; j++) {
				if (V_Sin[i] < V_Sin[j]) {
					v_Ls = V_Sin[i];
					V_Sin[i] = V_Sin[j];
					V_Sin[j] = v_Ls;
					String Table_Ls = Table_Sin[i];
					Table_Sin[i] = Table_Sin[j];
					Table_Sin[j] = Table_Ls;
					Table_Ls = TableName_Sin[i];
					TableName_Sin[i] = TableName_Sin[j];
					TableName_Sin[j] = Table_Ls;

					for (k = 0; k < max_grade; k++) {
						v_Ls = TijPj_Sin[k][i];
						TijPj_Sin[k][i] = TijPj_Sin[k][j];
						TijPj_Sin[k][j] = v_Ls;
					}
					int D_Ls;
					for (k = 0; k < rows; k++) {
						D_Ls = ZjbData_Sin[k][i];
						ZjbData_Sin[k][i] = ZjbData_Sin[k][j];
						ZjbData_Sin[k][j] = D_Ls;
					}
					D_Ls = f_Sin[i];
					f_Sin[i] = f_Sin[j];
					f_Sin[j] = D_Ls;

					D_Ls = Grade_Sin[i];
					Grade_Sin[i] = Grade_Sin[j];
					Grade_Sin[j] = D_Ls;

					v_Ls = S_Sin[i];
					S_Sin[i] = S_Sin[j];
					S_Sin[j] = v_Ls;
				}
			}
		}
		// 获得总离差平方和(ST)中 正被分配到各因素上的离差平方和(S_Ls)及其
		// 自由度(f_Ls),并最终获得误差(或称剩余)的 离差平方和(Se)及自由度（fe）
		double s_ls = 0.0;
		int f_ls=0;
		// Sums the unmerged columns, so each copy of a repeated interaction counts, matching the
		// merged entries built above.
		for ( i = 0; i < cols_Whole; i++) {
		    if (table[i] != null && !"".equals(table[i])) { 
			    s_ls = s_ls + whole_SnS[i];
			    f_ls = f_ls + whole_SnF[i];
		    }
		}
		double se = ST - s_ls; // 误差的离差平方和
		// A negative remainder is treated as no error variation.
		if (se < 0) {
			se = 0;
		}
		int fe = ft - f_ls; // 误差的自由度
		// 计算误差的均方差，并将方差小于误差均方差或为零的因素(第一列除外)并入误差，
		// 以此初判各因素是否显著
		double ve;
		// When every degree of freedom is assigned, fe is 0 and ve is 0, so the loop below pools
		// only factors whose variance is zero.
		if (fe > 0) {
			ve = se / fe; // 误差的均方差
		} else {
			ve = 0.0;
		}
		double sed, ved;
		int fed;
		fed = fe;
		sed = se;
		f_ls = 0;
		// Starts at 1 so the largest-variance factor is never pooled here. With V sorted
		// descending, the pooled factors are the last f_ls columns, which the index in the next
		// step relies on.
		for (i = 1; i < cols_FX; i++) {
			if (V_Sin[i] < ve || V_Sin[i] == 0) {
				f_ls = f_ls + 1;
				sed = sed + S_Sin[i];
				fed = fed + f_Sin[i];
				Mark_Sin[i] = -1;
			} else {
				Mark_Sin[i] = 0;
			}
		}
		// 合并后误差自由度或离差平方和仍为零时，再将一个因素并入误差
		if (fed == 0 || sed == 0) {
			sed = S_Sin[cols_FX - f_ls - 1];
			fed = fed + f_Sin[cols_FX - f_ls - 1];
			Mark_Sin[cols_FX - f_ls - 1] = -1;
			f_ls = f_ls + 1;
		}
		ved = sed / fed;

		// 计算方差比,贡献率,Sn
		for (i = 0; i < cols_FX; i++) {
			if (Mark_Sin[i] != -1) {
				Fc_Sin[i] = V_Sin[i] / ved;
				Sp_Sin[i] = S_Sin[i] - f_Sin[i] * ved;
				P_Sin[i] = Sp_Sin[i] / ST * 100;
			}
		}
		// 对Fc进行显著性检验,评分制检验
		double y_Ls[] = new double[cols_FX - f_ls]; // 因素评分
		double PlaceWeight_Ls; // 位置权重
		// Scores only the first cols_FX - f_ls columns, which are the unpooled ones. The rank
		// weight (cols_FX - i - 1)/cols_FX sets the base score: with 5 columns, i = 0 gives 0.8
		// and 1.4, i = 1 gives 0.6 and 1.05, and i = 3 gives 0.2 and 0.35.
		for (i = 0; i < cols_FX - f_ls; i++) {
			 PlaceWeight_Ls=(double) (cols_FX - i - 1) / cols_FX;
			if (PlaceWeight_Ls > 0.8) {
				y_Ls[i] = 1.75;
			}
			if (PlaceWeight_Ls > 0.6 && PlaceWeight_Ls <= 0.8) {
				y_Ls[i] = 1.4;
			}
			if (PlaceWeight_Ls > 0.4 && PlaceWeight_Ls <= 0.6) {
				y_Ls[i] = 0.35 * 3;
			}
			if (PlaceWeight_Ls > 0.2 && PlaceWeight_Ls <= 0.4) {
				y_Ls[i] = 0.7;
			}
			if (PlaceWeight_Ls <= 0.2) {
				y_Ls[i] = 0.35;
			}
			// Bonuses follow raw Fc bands above 91. Then P adds 0.5 per whole percent from 5, up
			// to 3 at 10 or more; e.g. the top of 5 columns with P 7.5 scores 1.4 + 1.5 = 2.9 and
			// is pooled, while P 8 gives 3.4 and is kept.
			if (Fc_Sin[i]>91&&Fc_Sin[i]<=93){
				y_Ls[i] = y_Ls[i]+0.15;
			}
			if (Fc_Sin[i]>93&&Fc_Sin[i]<=95){
				y_Ls[i] = y_Ls[i]+0.3;
			}
			if (Fc_Sin[i]>95&&Fc_Sin[i]<=97){
				y_Ls[i] = y_Ls[i]+0.15 * 3;
			}
			if (Fc_Sin[i]>97&&Fc_Sin[i]<=99){
				y_Ls[i] = y_Ls[i]+0.6;
			}
			if (Fc_Sin[i]>99){
				y_Ls[i] = y_Ls[i]+0.75;
			}
			if (P_Sin[i]>=5&&P_Sin[i]<6){
				y_Ls[i] = y_Ls[i]+0.5;
			}
			if (P_Sin[i]>=6&&P_Sin[i]<7){
				y_Ls[i] = y_Ls[i]+1.0;
			}
			if (P_Sin[i]>=7&&P_Sin[i]<8){
				y_Ls[i] = y_Ls[i]+1.5;
			}
			if (P_Sin[i]>=8&&P_Sin[i]<9){
				y_Ls[i] = y_Ls[i]+2;
			}
			if (P_Sin[i]>=9&&P_Sin[i]<10){
				y_Ls[i] = y_Ls[i]+2.5;
			}
			if (P_Sin[i]>=10){
				y_Ls[i] = y_Ls[i]+3;
			}
		}
		//评分不足的因素并入误差
		for (i = 0; i < y_Ls.length; i++) {
			// A score of 3 is needed to stay, so any factor with P of 10 or more is kept.
			if (y_Ls[i] >= 3) {
				Mark_Sin[i] = 0;
			} else {
				Mark_Sin[i] = -1;
				sed = sed + S_Sin[i];
				fed = fed + f_Sin[i];
				f_ls = f_ls + 1;
			}
		}
		// If all pooling still leaves no error degrees of freedom, the last column, the one with
		// the smallest variance, alone becomes the error.
		if (fed == 0) {
			sed = S_Sin[cols_FX - 1];
			fed = f_Sin[cols_FX - 1];
			Mark_Sin[cols_FX - 1] = -1;
			f_ls = 1;
		}
		ved = sed / fed;
		
		// 重算方差比,贡献率,Sn
		f_ls=0;
		// Only unpooled factors are recomputed against the final ved. Factors pooled by scoring
		// keep their first-round Fc, Sp and P.
		for (i = 0; i < cols_FX; i++) {
			if (Mark_Sin[i] != -1) {
				Fc_Sin[i] = V_Sin[i] / ved;
				Sp_Sin[i] = S_Sin[i] - f_Sin[i] * ved;
				P_Sin[i] = Sp_Sin[i] / ST * 100;
			}else{
				f_ls=f_ls+1;
			}
		}
		// 对Fc进行显著性检验
		for (i = 0; i < cols_FX; i++) {
			if (Mark_Sin[i] != -1) {
				if (Fc_Sin[i] > NormalSchool.fpnt(f_Sin[i], fed, 0.01)) {
					Mark_Sin[i] = 3;
				}
				if (Fc_Sin[i] < NormalSchool.fpnt(f_Sin[i], fed, 0.01)
						&& Fc_Sin[i] > NormalSchool.fpnt(f_Sin[i], fed, 0.05)) {
					Mark_Sin[i] = 2;
				}
				if (Fc_Sin[i] < NormalSchool.fpnt(f_Sin[i], fed, 0.05)
						&& Fc_Sin[i] > NormalSchool.fpnt(f_Sin[i], fed, 0.1)) {
					Mark_Sin[i] = 1;
				}
				if (Fc_Sin[i] < NormalSchool.fpnt(f_Sin[i], fed, 0.1)) {
					Mark_Sin[i] = 0;
				}
				pc_Sin[i] = NormalSchool.fq(f_Sin[i], fed, Fc_Sin[i]);
			} else {
				pc_Sin[i] = 1;
			}
		}

		// The error is charged with ft times ved over all ft degrees of freedom, and the totals
		// add it to the pure sums and percentages of every unpooled factor.
		double pureError = ft * ved;
		double pureErrorGXL = pureError / ST * 100;
		double pureErrorTotal = 0;
		for (i = 0; i < cols_FX; i++) {
			if (Mark_Sin[i] > -1) {
				pureErrorTotal += Sp_Sin[i];
			}
		}
		pureErrorTotal += pureError;

		double pureErrorGXLTotal = 0;
		for (i = 0; i < cols_FX; i++) {
			if (Mark_Sin[i] > -1) {
				pureErrorGXLTotal += P_Sin[i];
			}
		}
		pureErrorGXLTotal += pureErrorGXL;

		ANOVAModel model = new ANOVAModel();
		model.setCols(cols_FX);
		model.setS(S_Sin);
		model.setF(f_Sin);
		model.setV(V_Sin);
		model.setFc(Fc_Sin);
		model.setPc(pc_Sin);
		model.setTijPj(TijPj_Sin);
		model.setGrade(Grade_Sin);
		model.setTable(Table_Sin);
		model.setTableName(TableName_Sin);
		model.setSp(Sp_Sin);
		model.setP(P_Sin);
		model.setMark(Mark_Sin);
		model.setZjbData(ZjbData_Sin);

		// fe, se and ve describe the error before any pooling, while fed, sed and ved are the
		// final pooled error.
		model.setFe(fe);
		model.setFed(fed);
		model.setSe(se);
		model.setSed(sed);
		model.setVe(ve);
		model.setVed(ved);
		model.setSt(ST);
		model.setSpError(pureError);
		model.setSpTotal(pureErrorTotal);
		model.setPError(pureErrorGXL);
		model.setPTotal(pureErrorGXLTotal);

		return model;
	}
	//方差分析准备数据
	private ANOVAFZModel FZFCFX(ANOVAResultModel resultModel,double[]sn,double[]snTwo){
		int max_grade=resultModel.getMax_Grade();
		int[][] zjbDataWhole=resultModel.getZjbData();
		
		int rows=resultModel.getRows();
		
		int cols_Whole=resultModel.getCols();
		int whole_N_spcs[][]=resultModel.getN_spcs();
		
		double T = 0.0, ST = 0.0, yPJ;
		ANOVAFZModel fzModel=new ANOVAFZModel();
		
		double whole_SnTij[][] = new double[max_grade][cols_Whole]; // T(i),
		double whole_SnTijPj[][] = new double[max_grade][cols_Whole]; // T(i)和Pi,
		double whole_SnR[] = new double[cols_Whole]; // 各列S/N极差
		double whole_SnS[] = new double[cols_Whole]; // 各因素的离差平方和
		
		// 计算ST
		for ( int i = 0; i < rows; i++) {
			T = T + sn[i];
		}
		yPJ = T / rows;
		for (int i = 0; i < rows; i++) {
			ST = ST + (sn[i] - yPJ) * (sn[i] - yPJ);
		}
		for ( int j = 0; j < cols_Whole; j++) { // 列循环
			// 计算每列因素水平的T[i]和Pj[i]
			for ( int i = 0; i < rows; i++) {
				// Codes are 1-based, so level 1 goes to row 0 of the totals.
				int k = zjbDataWhole[i][j]-1;
				whole_SnTij[k][j] = whole_SnTij[k][j] + sn[i];
			}
			// 计算每列因素水平的Sn极差
			double maxR = 0.0;
			double minR = 0;
			boolean firstR = true;
			// Levels with no runs are skipped, so they keep a mean of 0 and do not affect the
			// range. firstR seeds max and min from the first level that has runs.
			for ( int i = 0; i < max_grade; i++) {
				if (whole_N_spcs[i][j] > 0) {
					whole_SnTijPj[i][j] = whole_SnTij[i][j] / whole_N_spcs[i][j];
					if (firstR || maxR < whole_SnTijPj[i][j]) {
						maxR = whole_SnTijPj[i][j];
					}
					if (firstR || minR > whole_SnTijPj[i][j]) {
						minR = whole_SnTijPj[i][j];
					}
					firstR = false;
					// Each level adds its run count times the squared gap between its mean and the
					// grand mean; e.g. two levels of 4 runs with means 11 and 9 about a mean of 10
					// give 4*1 + 4*1 = 8.
					whole_SnS[j] = whole_SnS[j]
							+ whole_N_spcs[i][j]
							* (whole_SnTijPj[i][j] - yPJ)
							* (whole_SnTijPj[i][j] - yPJ);
				}
			}
			whole_SnR[j] = maxR - minR;
		}
		
		fzModel.setSn(sn);
		fzModel.setSnTwo(snTwo);
		fzModel.setT(T);
		fzModel.setST(ST);
		fzModel.setYPJ(yPJ);
		fzModel.setTij(whole_SnTij);
		fzModel.setTijPj(whole_SnTijPj);
		fzModel.setR(whole_SnR);
		fzModel.setS(whole_SnS);
		
		return fzModel;
	}
	
	/**
	 * Builds the shared result model, then analyses sn, sen when it has more than one value, and
	 * finally the optimum. Returns null, dropping the model built so far, when sn is null or has
	 * at most one value. The sen call passes null for snTwo.
	 */
	public ANOVAResultModel analyseData(ANOVAParaModel paraModel){
		ANOVAResultModel resultModel=new ANOVAResultModel();
		
		int max_grade=paraModel.getMax_Grade();
		int grade[]=paraModel.getGradeWhole();
		int colsWhole=paraModel.getColsWhole();
		int rows=paraModel.getRows();
		int[][] zjbDataWhole=paraModel.getZjbDataWhole();
		int whole_N_spcs[][]=new int[max_grade][colsWhole];
		
		int j,i,k;
		int f[]=new int[colsWhole];
		
		for ( j = 0; j < colsWhole; j++) { // 列循环
			// 计算每列因素水平组合的重复数
			for ( i = 0; i < rows; i++) {
				k = zjbDataWhole[i][j]-1;
				whole_N_spcs[k][j] = whole_N_spcs[k][j] + 1;
			}
			// Column degrees of freedom are levels minus one, and the total is rows minus one;
			// e.g. a 3-level column in 9 runs has f 2 and ft 8.
			f[j]=grade[j]-1;
		}
		
		resultModel.setCols(colsWhole);
		resultModel.setFT(rows-1);
		resultModel.setGrade(grade);
		resultModel.setMax_Grade(max_grade);
		resultModel.setN_spcs(whole_N_spcs);
		resultModel.setRows(rows);
		resultModel.setTable(paraModel.getTableWhole());
		resultModel.setTableName(paraModel.getTableNameWhole());
		resultModel.setZjbData(zjbDataWhole);
		resultModel.setF(f);
		
		double sn[]=paraModel.getSn();
		double snTwo[]=paraModel.getSnTwo();
		if(sn==null||sn.length<=1){
			return null;
		}
		ANOVAFZModel snFZModel=FZFCFX(resultModel,sn,snTwo);		
		resultModel.setSnFZAnalyse(snFZModel);
		
		ANOVAModel snModel=FCFX(resultModel,snFZModel);
		
		resultModel.setSnAnalyse(snModel);
		
		double sen[]=paraModel.getSen();
		if(sen!=null&&sen.length>1){
		    ANOVAFZModel senFZModel=FZFCFX(resultModel,sen,null);	
		    resultModel.setSenFZAnalyse(senFZModel);
		    ANOVAModel senModel=FCFX(resultModel,senFZModel);
		    resultModel.setSenAnalyse(senModel);
		}
	    //最优化分析
		ANOVAMoptimizeModel moptimizeModel=moptimize(resultModel);
		resultModel.setMoptimizeModel(moptimizeModel);
		return resultModel;
	}
	
	/**
	 * Works from the sn analysis, whose columns arrive in descending variance order, plus the sen
	 * marks when present. It picks best levels for main factors, lets significant interactions
	 * override them, and records the best observed run. It then predicts the response at the
	 * chosen levels, computes confidence half-widths, restores the original column order and, with
	 * sen, classifies each factor.
	 */
	private ANOVAMoptimizeModel moptimize(ANOVAResultModel resultModel){
		ANOVAModel snModel=resultModel.getSnAnalyse();
		ANOVAFZModel snFZModel=resultModel.getSnFZAnalyse();
		ANOVAModel senModel=resultModel.getSenAnalyse();
		
		String Table_Sin[]=snModel.getTable();
		String TableName_Sin[]=snModel.getTableName();
		int Grade_Sin[]=snModel.getGrade();		
		int Mark_Sin[]=snModel.getMark();
		double TijPj_Sin[][]=snModel.getTijPj();
		int ZjbData_Sin[][]=snModel.getZjbData();
		
		int max_grade=resultModel.getMax_Grade();
		int rows=resultModel.getRows();
		int cols_FX=snModel.getCols();
		int colsWhole=resultModel.getCols();
		
		double sn[]=snFZModel.getSn();
		double pc[]=snModel.getPc();
		
		double yPj = snFZModel.getYPJ();
		
		// sed and fed are local copies, so widening them for the confidence interval leaves the
		// model's values unchanged.
		double sed=snModel.getSed();
		int fed=snModel.getFed();
		double S_Sin[]=snModel.getS();
		int f_Sin[]=snModel.getF();
		
		String tableWhole[]=resultModel.getTable();
		
		
		int i,j,k,intLS;
		double  double_LS; 
		String strLS;
		
		
		// 定义新阵列：最优化分析
		int Mark_Sin_Sen[]=null;//调整因素得分(得0-3分)
        String Table_Sin_Sen[]=null;//调整因素的名称
		int cols_NoAlt = 0; // 找出所有不含交互的列数
		double Tij_LS[][];
		int spas[][];
		// Main factors are names without '*'. FCFX keeps only non-null, non-empty names.
		for (i = 0; i < cols_FX; i++) {
			if (Table_Sin[i] != null) {
				if (Table_Sin[i].indexOf("*") < 0) {
					cols_NoAlt = cols_NoAlt + 1;
				}
			}
		}

		String Table_NoAlt[] = new String[cols_NoAlt]; // 各表占用列号(不含交互)
		String TableName_NoAlt[] = new String[cols_NoAlt]; // 因素名称(不含交互)
		int Grade_NoAlt[] = new int[cols_NoAlt]; // 各因素的层次数(不含交互)

		int Mark_NoAlt[] = new int[cols_NoAlt]; // 因素显著性标志(不含交互)
		double TijPj_NoAlt[][] = new double[max_grade][cols_NoAlt]; // T(i)和Pi(不含交互)
		int ZjbData_NoAlt[][] = new int[rows][cols_NoAlt]; // 正交表（不含交互）

		int goodLevel[] = new int[cols_NoAlt]; // 最好条件(层次)
		int goodLook[] = new int[cols_NoAlt]; // 最好条件(原表)
		double pc_NoAlt[] = new double[cols_NoAlt];

        String Table_Sen_NoAlt[]=null;//调整因素的名称
        int Mark_Sen_NoAlt[]=null;//调整因素得分(得0-3分)
		if(senModel!=null&&senModel.getTable()!=null){
		    Mark_Sin_Sen=senModel.getMark();
            Table_Sin_Sen=senModel.getTable();
            
            Table_Sen_NoAlt=new String[cols_NoAlt];
            Mark_Sen_NoAlt = new int[cols_NoAlt];// 调整因素得分
		}
        int cols_Pure = 0; // 计算含交互的列数
		String Table[] = null; // 占用表格号, 交互作用时所占表格
		int[] Mark = null; // 因素显著性标志
        
		String Front_Table[] = null; // 前一因素名称
		String Back_Table[] = null; // 后一因素名称
        
        int Front_Level[] = null; // 较优条件下的因素水平
		int Back_Level[] = null; // 较优条件下的因素水平
		
		int cols=0;
		for (i = 0; i < cols_FX; i++) {
			// 不含交互作用
			if (Table_Sin[i] != null) {
				if (Table_Sin[i].indexOf("*") < 0) {
					Table_NoAlt[cols] = Table_Sin[i];
					TableName_NoAlt[cols] = TableName_Sin[i];
					Grade_NoAlt[cols] = Grade_Sin[i];
					Mark_NoAlt[cols] = Mark_Sin[i];
					for (j = 0; j < Grade_Sin[i]; j++) {
						TijPj_NoAlt[j][cols] = TijPj_Sin[j][i];
					}
					for (j = 0; j < rows; j++) {
						ZjbData_NoAlt[j][cols] = ZjbData_Sin[j][i];
					}
					pc_NoAlt[cols] = pc[i];

					cols = cols + 1;
				}
			}
		}
		// 对不含交互作用的列进行较优条件分析
		for ( i = 0; i < cols_NoAlt; i++) {
			// Only factors with a positive mark get a best level: the 1-based level with the
			// largest mean S/N, taking the first on ties. The rest keep 0, which excludes them
			// from the prediction.
			if (Mark_NoAlt[i] > 0) {
				goodLevel[i] = 1;
				double_LS = TijPj_NoAlt[0][i];
				for ( j = 1; j < Grade_NoAlt[i]; j++) {
					if (double_LS < TijPj_NoAlt[j][i]) {
						double_LS = TijPj_NoAlt[j][i];
						goodLevel[i] = j + 1;
					}
				}
			}
		}

		// 计算含交互的列进行较优条件分析
		cols_Pure = cols_FX - cols_NoAlt; // 计算含交互的列数
		Front_Table = new String[cols_Pure]; // 前一因素名称
		Back_Table = new String[cols_Pure]; // 后一因素名称
		Table = new String[cols_Pure]; // 占用表格号, 交互作用时所占表格
		Front_Level = new int[cols_Pure]; // 较优条件下的因素水平
		Back_Level = new int[cols_Pure]; // 较优条件下的因素水平
		Mark=new int[cols_Pure];
		int k_F=-1,k_B=-1;
		if (cols_NoAlt != cols_FX) {
		    k=0;
			for ( i = 0; i < cols_FX; i++) {
				if (Table_Sin[i].indexOf("*") > 0) {
					Table[k] = Table_Sin[i];
					Mark[k]=Mark_Sin[i];
					k=k+1;
				}
			}
			String[] split_LS;
			for ( i = 0; i < cols_Pure; i++) {
				// Splits each interaction name at '*' into two trimmed factor names, which must
				// match main-factor names to be used.
				split_LS=Table[i].split("\\*");
				Front_Table[i]=split_LS[0].trim();
				Back_Table[i]=split_LS[1].trim();
			}
			//进行交互作用的较优条件分析
			for (i=cols_Pure-1;i>=0;i--) {
				 if (Mark[i]>1){
					 k_F=-1;k_B=-1;
					 Tij_LS=new double[max_grade][max_grade];
					 spas=new int[max_grade][max_grade];
					 for (j=0;j<cols_NoAlt;j++){
						 if (Front_Table[i].equals(Table_NoAlt[j])){
							 k_F=j;
						 }
						 if (Back_Table[i].equals(Table_NoAlt[j])){
							 k_B=j;
						 }
					 }
					 if (k_F>-1&&k_B>-1){
						 // Builds a two-way table of S/N totals and run counts over the level
						 // pairs of the two factors, then turns the totals into cell means.
						 for (k=0;k<rows;k++){
							 Tij_LS[ZjbData_NoAlt[k][k_F]-1][ZjbData_NoAlt[k][k_B]-1]=Tij_LS[ZjbData_NoAlt[k][k_F]-1][ZjbData_NoAlt[k][k_B]-1]+sn[k];
							 spas[ZjbData_NoAlt[k][k_F]-1][ZjbData_NoAlt[k][k_B]-1]=spas[ZjbData_NoAlt[k][k_F]-1][ZjbData_NoAlt[k][k_B]-1]+1;
						 }
						 for (k=0;k<Grade_NoAlt[k_F];k++){
							 for (j=0;j<Grade_NoAlt[k_B];j++){
								 if (spas[k][j]>0){
									 Tij_LS[k][j]=Tij_LS[k][j]/spas[k][j];
								 }
							 }					 
						 }
						 Front_Level[i] = 1;
						 Back_Level[i] = 1;
				         // Only cells with runs compete, so an empty cell holding 0 never wins.
				         double_LS=-Double.MAX_VALUE;
				         for (k=0;k<Grade_NoAlt[k_F];k++){
							 for (j=0;j<Grade_NoAlt[k_B];j++){
								 if (spas[k][j]>0&&double_LS<Tij_LS[k][j]){
									double_LS=Tij_LS[k][j];
									Front_Level[i]=k+1;
									Back_Level[i]=j+1;
								 }
							 }	
						 }
				   		 // Finds the interaction column by rebuilding its name without spaces.
				   		 // Where that column's p-value is below a factor's current one, the factor
				   		 // takes the interaction's best level, mark and p-value, so the lowest
				   		 // p-value among the factor and its interactions decides.
				   		 for (k=0;k<cols_FX;k++){
							 if (Table_Sin[k].equals(Front_Table[i]+"*"+Back_Table[i])){
								 for (j=0;j<cols_NoAlt;j++){
									 if (Table_NoAlt[j].equals(Front_Table[i])&&pc[k]<pc_NoAlt[j]){
										 goodLevel[j]=Front_Level[i];
										 Mark_NoAlt[j]=Mark_Sin[k];
										 pc_NoAlt[j]=pc[k];
									 }
									 if (Table_NoAlt[j].equals(Back_Table[i])&&pc[k]<pc_NoAlt[j]){
										 goodLevel[j]=Back_Level[i];
										 Mark_NoAlt[j]=Mark_Sin[k];
										 pc_NoAlt[j]=pc[k];
									 }
								 }
								 break;
							 }
						 }
					 }
				 }
			}
		}
		//计算最好条件
		j=0;
		// goodLook takes the levels of the run with the highest S/N, the first such run on ties.
		double_LS = sn[0];
		for (i=1;i<rows;i++){
			if (double_LS<sn[i]){
				double_LS = sn[i];
				j=i;
			}
		}
		for (i=0;i<cols_NoAlt;i++){
			goodLook[i] = ZjbData_NoAlt[j][i];
		}
		
		//计算预测值
	    double gcPjGj = yPj;
		for (i=0;i<cols_NoAlt;i++){
			if (goodLevel[i]>0&&Mark_NoAlt[i]>1){
				gcPjGj=gcPjGj+TijPj_NoAlt[goodLevel[i]-1][i]-yPj;
			}
		}
		// Each significant interaction adds the mean S/N of runs with both factors at their best
		// levels, minus both level means, plus the grand mean. Continuing the example, such runs
		// averaging 26 add 26 - 23 - 22 + 20 = 1, giving 26; k_F is reused as the row counter
		// here.
		if (cols_NoAlt != cols_FX){
			for (i=0;i<cols_Pure;i++){
				if (Mark[i]>1){
						int K_F=-1,K_B=-1;
						for (j=0;j<cols_NoAlt;j++){
							 if (Front_Table[i].equals(Table_NoAlt[j])){
								 K_F=j;
							 }
							 if (Back_Table[i].equals(Table_NoAlt[j])){
								 K_B=j;
							 }
						 }
					 if (K_F>-1&&K_B>-1){
						 k=0;double_LS=0.0;
						 for (k_F=0;k_F<rows;k_F++){
							 if (ZjbData_NoAlt[k_F][K_F]==goodLevel[K_F]&&ZjbData_NoAlt[k_F][K_B]==goodLevel[K_B]){
								 double_LS=double_LS+sn[k_F];
								 k=k+1;
							 }
						 }
						 double_LS=double_LS/(1.0*k);
						 double_LS=double_LS-TijPj_NoAlt[goodLevel[K_F]-1][K_F]-TijPj_NoAlt[goodLevel[K_B]-1][K_B]+yPj;
						 gcPjGj=gcPjGj+double_LS;
					}
				}
			}
		}


		//计算置信区间
		intLS = 0;
		// Unpooled factors with mark 0 join the error, and the degrees of freedom of factors with
		// a mark above 0 count toward the effective run count.
		for (i=0;i<cols_FX;i++){
			if (Mark_Sin[i] == 0){
				sed = sed + S_Sin[i];
				fed = fed + f_Sin[i];
			}
			if (Mark_Sin[i] > 0){
				intLS = intLS+f_Sin[i];
			}
		}
		
		// n_e is rows divided by (1 + the significant degrees of freedom), and each half-width is
		// sqrt(sed / fed * fpnt(1, fed, alpha) / n_e); e.g. 18 runs with significant df 5 give n_e
		// 3.
		double_LS = 1+intLS;
		double n_e = (1.0*rows)/double_LS;
		double zxQj90;
		double zxQj95;
		double zxQj99;
		double_LS = sed*NormalSchool.fpnt(1,fed,0.1);
		double_LS=double_LS/(fed*n_e);
		 zxQj90 = Math.sqrt(double_LS);
		double_LS = sed*NormalSchool.fpnt(1,fed,0.05);
		double_LS=double_LS/(fed*n_e);
		 zxQj95 = Math.sqrt(double_LS);
		double_LS = sed*NormalSchool.fpnt(1,fed,0.01);
		double_LS=double_LS/(fed*n_e);
		 zxQj99 = Math.sqrt(double_LS);
		 
		// 按原表列顺序重排不含交互的因素
		int f_x=0;
		// Restores the original column order by swapping each match into the next slot. Only the
		// arrays placed in the result are swapped; Grade_NoAlt, TijPj_NoAlt and pc_NoAlt keep the
		// variance order and are not read afterwards.
		for (i=0;i<colsWhole;i++){
			j=f_x;
			while (j<cols_NoAlt){
				if (Table_NoAlt[j].equals(tableWhole[i])){
					strLS = Table_NoAlt[f_x];
					Table_NoAlt[f_x]=Table_NoAlt[j];
					Table_NoAlt[j]=strLS;
					strLS = TableName_NoAlt[f_x];
					TableName_NoAlt[f_x]=TableName_NoAlt[j];
					TableName_NoAlt[j]=strLS;
					intLS = goodLevel[f_x];
					goodLevel[f_x]=goodLevel[j];
					goodLevel[j]=intLS;
					intLS = goodLook[f_x];
					goodLook[f_x]=goodLook[j];
					goodLook[j]=intLS;
					intLS = Mark_NoAlt[f_x];
					Mark_NoAlt[f_x]=Mark_NoAlt[j];
					Mark_NoAlt[j]=intLS;
					f_x=f_x+1;
					break;
				}
				j=j+1;
			}
		}
		
		String factorType[] = null;
		if (senModel!=null&&senModel.getMark()!=null){
			factorType=new String[cols_NoAlt];
			for (f_x=0;f_x<cols_NoAlt;f_x++){
				// Each factor takes the sen mark of the same name.
				for (j=0;j<Table_Sin_Sen.length;j++){
					if (Table_NoAlt[f_x].equals(Table_Sin_Sen[j])){
						Mark_Sen_NoAlt[f_x]=Mark_Sin_Sen[j];
						break;
					}
				}
				// An sn mark of 2 or more takes the first label, else a sen mark of 2 or more
				// takes the second, else the third. A factor with no sen column of the same name
				// keeps sen mark 0.
				if (Mark_NoAlt[f_x] >= 2){
					factorType[f_x] = "稳定因素";
				}else if (Mark_Sen_NoAlt[f_x] >= 2){
					factorType[f_x] = "调整因素";
			    }else{
				    factorType[f_x] = "次要因素";
			    }
			}
		}
		
		// Without a sen series, factorType and the sen marks stay null.
		ANOVAMoptimizeModel model=new ANOVAMoptimizeModel();
		model.setCols(cols_NoAlt);
		model.setTable(Table_NoAlt);
		model.setTableName(TableName_NoAlt);
		model.setGoodLevel(goodLevel);
		model.setGoodLook(goodLook);
		model.setGcPjGj(gcPjGj);
		model.setZxQj90(zxQj90);
		model.setZxQj95(zxQj95);
		model.setZxQj99(zxQj99);
		model.setSnMark(Mark_NoAlt);
		model.setSenMark(Mark_Sen_NoAlt);
		model.setFactorType(factorType);
	    return model;
	}
}
