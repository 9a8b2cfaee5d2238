/*
 * Computes, for each control run of a dynamic experiment, a signal-to-noise ratio and a
 * sensitivity in decibels, and stores them as two arrays read back through getSn and getSen. Every
 * compute method reads inputData with row i*signalLevel+k holding control run i at signal level k,
 * and with the columns as the r = orthogonalRunNumber/signalLevel repeated readings. Each call
 * then replaces both arrays as a whole. The geometric-ratio methods only build an mLevel array and
 * hand it to a sibling method. A compute call must therefore come before the getters, and each
 * call discards the previous results.
 */
package com.pelririx.taguchi.dynamicproduct.util;

import com.pelririx.taguchi.util.OrthoCoefficientUtil;

/**
 * An instance keeps only the last computed pair of arrays, so callers sharing one instance
 * overwrite each other's results.
 */
public class CalculateDynProSNUtil {
	/**
	 * 要因效应图最上面那一行的数据
	 */
	private Double[] sensitivity;
	/**
	 * 要因效应图中间的那一行
	 */
	private Double[] signalNoise;
	
	/**
	 * 线性信噪比的计算，公比函数
	 * @param radio 比例公比
	 */
	public void FZHDBLDBL(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData,double radio){
		// Builds the signal levels as powers of radio starting at 1: radio=2 and signalLevel=3
		// give 1, 2, 4, which FZHLDBL then fits through the origin.
		double[] mLevel=new double[signalLevel];
		for(int k=0;k<signalLevel;k++){mLevel[k]=Math.pow(radio,k);}
		FZHLDBL(controlNumber,orthogonalRunNumber,signalLevel,mLevel,inputData);		
	}
	
	/**
	 * 校正线性信噪比,公比函数
	 */
	public void FZHDBXXS(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData, double radio){
		// Uses the same geometric levels as FZHDBLDBL, but FZHXXS centres them on their mean
		// before fitting, so only the spread of the levels affects r_.
		double[] mLevel=new double[signalLevel];
		for(int k=0;k<signalLevel;k++){mLevel[k]=Math.pow(radio,k);}
		FZHXXS(controlNumber,orthogonalRunNumber,signalLevel,mLevel,inputData);
	}
	
	/**
	 * 望大信噪比计算
	 */
	public void FZHDCXXS(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData, double radio){
		// Integer division drops any remainder: 7 runs at 3 levels give r=2, so only columns 0 and
		// 1 of each row are read.
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		// The level weights and both divisors come from OrthoCoefficientUtil built for this level
		// count; radio only scales the divisor r_, never the data.
		OrthoCoefficientUtil coefficient = new OrthoCoefficientUtil(signalLevel);
		double[] weights = coefficient.getW();
		double r_=radio*radio*r*coefficient.getS();
		for(int i=0;i<controlNumber;++i){			
			double[] T=new double[signalLevel];
			double ST=0.0, SB=0.0;	//SST,SB
			double CT=0.0;  //CT
			// T[k] totals each level's readings over the r repetitions, while ST and CT collect
			// the raw sum of squares and the grand total used for the mean correction.
			for(int j=0;j<r;++j){
				for(int k=0;k<signalLevel;++k){
					T[k]+=inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					CT+=inputData[i*signalLevel+k][j];
				}
			}
			// Subtracting CT²/(r·signalLevel) turns ST into the sum of squares about the grand
			// mean; for example, readings 1, 2, 3 give ST = 14 − 36/3 = 2.
			ST-=CT*CT/(r*signalLevel);
			for(int k=0;k<signalLevel;k++){SB+=weights[k]*T[k];}
			SB=SB*SB/r/coefficient.getR2s();
			// Two degrees of freedom are spent, one on the mean and one on the weighted contrast,
			// so ve divides by r·signalLevel−2.
			double ve=(ST-SB)/(r*signalLevel-2);
			double B2=(SB-ve)/r_;
			// The ratio needs both B2 and ve positive for its logarithm, but the sensitivity needs
			// only B2, so a sensitivity can exist where the ratio is null.
			if(B2<=0.0||ve<=0.0){
				signalNoise[i]=null;
			}else{
				// Dividing by ln 10 gives decibels, 10 log10(B2/ve).
				signalNoise[i]=new Double(10.0*Math.log(B2/ve)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 特征A计算信噪比及其要因效应图的计算
	 * @param signalMark 特征线性水平（从1开始）
	 */
	public void FZHJZD(int controlNumber,int orthogonalRunNumber,int signalLevel,double[] mLevel,double[][] inputData,int signalMark){	
		// signalMark arrives 1-based; after the decrement it indexes both mLevel and the reference
		// level's row inside each group.
		signalMark--;	
		int r=orthogonalRunNumber/signalLevel;
		//计算MS和bm
		double MS=mLevel[signalMark];
		
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double r_=0.0;
		// Levels are measured from the reference level MS: mLevel {1,2,3} with signalMark 1 gives
		// MS=1 and r_ = r·(0+1+4) = 5r.
		for(int i=0;i<signalLevel;++i) r_+=(mLevel[i]-MS)*(mLevel[i]-MS);
		r_*=r;
		double ySPJ ;
		for(int i=0;i<controlNumber;i++){
			double[] T=new double[signalLevel];
			double ST=0.0, SB=0.0;
			ySPJ=0;
			// ySPJ is the mean of the reference level's readings for this control run; every
			// reading is shifted by it, so the fit passes through the reference point.
			for(int j=0;j<r;j++)ySPJ+=inputData[i*signalLevel+signalMark][j];
			ySPJ/=r;
			for(int j=0;j<r;++j){
				for(int k=0;k<signalLevel;++k){
					ST+=(inputData[i*signalLevel+k][j]-ySPJ)*(inputData[i*signalLevel+k][j]-ySPJ);
					T[k]+=inputData[i*signalLevel+k][j]-ySPJ;
				}
			}
			for(int k=0;k<signalLevel;k++)SB+=(mLevel[k]-MS)*T[k];
			SB=SB*SB/r_;
			// Only the slope is fitted once the reference point is fixed, so a single degree of
			// freedom is removed.
			double ve=(ST-SB)/(r*signalLevel-1);
			double B2=(SB-ve)/r_;
			if (B2<=0.0||ve<=0.0){
				signalNoise[i]=null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/ve)/Math.log(10));
			}
			
			if(B2<=0.0) {
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
				
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 线性信噪比
	 * 引用线性信噪比=mfactor（线性水平），函数0
	 * 输出Double型
	 */
	public void FZHLDBL(int controlNumber,int orthogonalRunNumber,int signalLevel,double[] mLevel,double[][] inputData){
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double r_=0.0;
		// r_ = r·Σm² because the fit has no mean term: mLevel {1,2,3} with r=2 gives r_=28.
		for(int i=0;i<signalLevel;++i) r_+=mLevel[i]*mLevel[i];
		r_*=r;
		for(int i=0;i<controlNumber;i++){
			double[] T=new double[signalLevel];
			double ST=0.0, SB=0.0;
			for(int j=0;j<r;j++){
				for(int k=0;k<signalLevel;k++){
					// ST stays uncorrected, since without a mean term the sums of squares are
					// taken about zero.
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					T[k]+=inputData[i*signalLevel+k][j];
				}
			}
			for(int k=0;k<signalLevel;k++) SB+=mLevel[k]*T[k];
			SB=SB*SB/r_;
			// With readings exactly 1, 2, 3 in both repetitions, T={2,4,6} gives SB = 28²/28 = 28
			// = ST, so ve=0 and the ratio is null, while B2=1 gives a sensitivity of 0 dB.
			double ve=(ST-SB)/(r*signalLevel-1);
			double B2=(SB-ve)/r_;
			if(B2<=0.0||ve<=0.0){
				signalNoise[i] = null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/ve)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 线性信噪比,校正,显示每行（一行代表一个控制因子在不同水平下的实验结果）的线性信噪比
	 */
	public void FZHXXS(int controlNumber,int orthogonalRunNumber, int signalLevel,double[] mLevel,double[][] inputData){
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];

		// Centres the levels on their mean ml_: mLevel {1,2,3} gives ml_=2 and r_ = r·(1+0+1) =
		// 2r.
		double ml_=0.0;
		for(int i=0;i<signalLevel;++i){
			ml_+=mLevel[i];
		}
		ml_ = ml_/signalLevel;
		double r_=0.0;
		for(int i=0;i<signalLevel;++i){
			r_+=(mLevel[i]-ml_)*(mLevel[i]-ml_);
		}
		r_*=r;
		
		for(int i=0;i<controlNumber;++i){
			double[] T=new double[signalLevel];
			double ST=0.0, SB=0.0;
			double CT=0.0;
			for(int j=0;j<r;++j){
				for(int k=0;k<signalLevel;++k){
					T[k]+=inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					CT+=inputData[i*signalLevel+k][j];
				}
			}
			ST-=CT*CT/(r*signalLevel);
			for(int k=0;k<signalLevel;++k){SB+=(mLevel[k]-ml_)*T[k];}
			SB=SB*SB/r_;
			// Both the mean and the slope are fitted, which leaves r·signalLevel−2 degrees of
			// freedom.
			double ve=(ST-SB)/(r*signalLevel-2);
			double B2=(SB-ve)/r_;
			if(B2<=0.0||ve<=0.0){
				signalNoise[i] = null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/ve)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 未知信噪比
	 */
	public void Unknown(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData){
		// No signal values are used here: levels are treated as categories in a one-way analysis,
		// and B2 is the between-level component per reading.
		int r = orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		for(int i=0;i<controlNumber;++i){
			double[] T=new double[signalLevel];
			double ST=0.0, SM=0.0;
			double CT=0.0;
			for(int j=0;j<r;++j){
				for(int k=0;k<signalLevel;++k){
					T[k]+=inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					CT+=inputData[i*signalLevel+k][j];
				}
			}
			// CT becomes the correction factor (grand total)²/(r·signalLevel) and is subtracted
			// from both ST and the level sum of squares SM.
			CT=CT*CT/(r*signalLevel);
			ST-=CT;
			for(int k=0;k<signalLevel;++k){SM+=T[k]*T[k];}
			SM=SM/r-CT;
			double vm=SM/(signalLevel-1);
			// The error term has signalLevel·(r−1) degrees of freedom, so a finite ve requires at
			// least two repetitions per level.
			double ve=(ST-SM)/(signalLevel*(r-1));
			// For example, vm=10, ve=2 and r=2 give B2=4, a ratio of 10·log10(2) ≈ 3.01 dB and a
			// sensitivity of 10·log10(4) ≈ 6.02 dB.
			double B2=(vm-ve)/r;
			
			if(B2<=0.0||ve<=0.0){
				signalNoise[i] = null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/ve)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	
	
	/**
	 * 线性专家系统法
	 * @param radio 比例公比
	 */
	public void ZHWCDBLDBL(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData,double radio){
		// Builds the geometric levels as in FZHDBLDBL and hands them to ZHWCLDBL.
		double[] mLevel=new double[signalLevel];
		for(int k=0;k<signalLevel;k++){mLevel[k]=Math.pow(radio,k);}
		ZHWCLDBL(controlNumber,orthogonalRunNumber,signalLevel,mLevel,inputData);
	}
	
	/**
	 * 校正线性信噪比,公比函数
	 */
	public void ZHWCDBXXS(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData, double radio){
		// Builds the geometric levels and hands them to ZHWCXXS, which centres them on their mean.
		double[] mLevel=new double[signalLevel];
		for(int k=0;k<signalLevel;k++){mLevel[k]=Math.pow(radio,k);}
		ZHWCXXS(controlNumber,orthogonalRunNumber,signalLevel,mLevel,inputData);
	}
	
	/**
	 * 望大专家系统
	 */
	public void ZHWCDCXXS(int controlNumber,int orthogonalRunNumber,int signalLevel,double[][] inputData, double radio){
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double r_=0.0;
		double[] AI=new double[signalLevel];
		for(int i=0;i<signalLevel;i++){
			// Equally spaced coefficients centred on zero: radio=1 and signalLevel=3 give -1, 0, 1.
			AI[i]=radio*(2*i-signalLevel+1)/2.;
			r_+=(AI[i])*(AI[i]);
		}
		r_*= r;
		
		for(int i=0;i<controlNumber;i++){
			double[] L=new double[r];
			double ST=0, SB=0, SBN=0;
			double CT=0;
			for(int j=0;j<r;++j){
				for(int k=0;k<signalLevel;++k){
					// L[j] is the contrast of repetition column j alone, so the spread of the L[j]
					// values shows how the slope differs between repetitions.
					L[j]+=AI[k]*inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					CT+=inputData[i*signalLevel+k][j];
				}
				SB+=L[j];
				SBN+=L[j]*L[j];
			}
			ST-=CT*CT/(r*signalLevel);
			SB=SB*SB/r_;
			// SBN = r·ΣL²/r_ − SB is the slope-by-repetition variation; equal contrasts give zero,
			// e.g. levels {-1,0,1}, r=2 and L={4,4} give r_=4 and SBN = 2·32/4 − 16 = 0.
			SBN=SBN*r/r_-SB;
			// ve removes both the slope and the slope-by-repetition terms, while vn keeps the
			// slope differences inside the noise.
			double ve=(ST-SBN-SB)/(r*(signalLevel-1)-1);
			double vn=(ST-SB)/(r*signalLevel-2);
			// The larger of the two variances is kept as the noise, so vn is never below ve.
			if(ve>vn) vn=ve;
			// B2 is corrected with ve, but the ratio divides by vn, so the ratio's null check
			// tests vn rather than ve.
			double B2=(SB-ve)/r_;
			if(B2<=0.0||vn<=0.0){
				signalNoise[i]=null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/vn)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 特征A计算信噪比及其要因效应图的计算
	 * @param signalMark 特征线性水平（从1开始）
	 */
	public void ZHWCJZD(int controlNumber,int orthogonalRunNumber,int signalLevel,
			double[] mLevel,double[][] inputData,int signalMark){
		signalMark--;
		int r=orthogonalRunNumber/signalLevel;
		//计算MS和bm
		double MS=mLevel[signalMark];
		
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double r_=0;
		for(int i=0; i<signalLevel; i++)
			r_+=(mLevel[i]-MS)*(mLevel[i]-MS);
		r_*=r;
		for(int i=0; i<controlNumber; i++){
			double[] L = new double[r];
			double ST=0.0, SB=0.0, SBN=0.0;
			double ySPJ=0;
			for(int j=0; j<r; j++)
				ySPJ+=inputData[i*signalLevel+signalMark][j];
			ySPJ/=r;
			// Uses the same reference-point shift as FZHJZD, but keeps one contrast per repetition
			// as in ZHWCDCXXS.
			for(int j=0; j<r; j++){
				for(int k=0; k<signalLevel; k++){
					L[j] += (mLevel[k]-MS)*(inputData[i*signalLevel+k][j]-ySPJ);
					ST+=(inputData[i*signalLevel+k][j]-ySPJ)*(inputData[i*signalLevel+k][j]-ySPJ);
				}
				SB += L[j];
				SBN += L[j]*L[j];
			}
			
			SB=SB*SB/r_;
			SBN=SBN*r/r_-SB;
			// No mean is fitted after the shift, so ve has r·(signalLevel−1) degrees of freedom
			// and vn has r·signalLevel−1.
			double ve=(ST-SBN-SB)/r/(signalLevel-1);
			double vn=(ST-SB)/(r*signalLevel-1);
			if(ve>vn) vn=ve;
			double B2=(SB-ve)/r_;
			if(B2<=0.0||vn<=0.0){
				signalNoise[i]=null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/vn)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 线性专家系统
	 */
	public void ZHWCLDBL(int controlNumber,int orthogonalRunNumber,int signalLevel,double[] mLevel,double[][] inputData){
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double r_=0;
		for(int i=0; i<signalLevel; i++){
			r_+=mLevel[i]*mLevel[i];
		}
		r_*=r;
		
		for(int i=0; i<controlNumber; i++){
			double[] L=new double[r];
			double ST=0, SB=0, SBN=0;
			for(int j=0; j<r; j++){
				for(int k=0; k<signalLevel; k++){
					// Each repetition's contrast uses the raw levels through the origin, and ST
					// stays uncorrected, as in FZHLDBL.
					L[j]+=mLevel[k]*inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
				}
				SB+=L[j];
				SBN+=L[j]*L[j];
			}
			SB=SB*SB/r_;
			SBN=SBN*r/r_-SB;
			// With no mean fitted, ve keeps r·(signalLevel−1) degrees of freedom and vn keeps
			// r·signalLevel−1.
			double ve=(ST-SBN-SB)/r/(signalLevel-1);
			double vn=(ST-SB)/(r*signalLevel-1);
			if(ve>vn) vn=ve;
			double B2=(SB-ve)/r_;
			if(B2<=0.0||vn<=0.0){
				signalNoise[i]=null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/vn)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}
	
	/**
	 * 线性信噪比,校正,显示每行（一行代表一个控制因子在不同水平下的实验结果）的线性信噪比
	 */
	public void ZHWCXXS(int controlNumber,int orthogonalRunNumber, int signalLevel,double[] mLevel,double[][] inputData){
		int r=orthogonalRunNumber/signalLevel;
		Double[] signalNoise=new Double[controlNumber];
		Double[] sensitivity=new Double[controlNumber];
		
		double ml_=0.0;
		for(int i=0; i<signalLevel; i++)
			ml_+=mLevel[i];
		ml_=ml_/signalLevel;
		double r_=0;
		for(int i=0;i<signalLevel;++i){
			r_+=(mLevel[i]-ml_)*(mLevel[i]-ml_);
		}
		r_*=r;
		for(int i=0; i<controlNumber; i++){
			double[] L = new double[r];
			double ST=0.0, SB=0.0, SBN=0.0;
			double CT=0.0;
			for(int j=0; j<r; j++){
				for(int k=0; k<signalLevel; k++){
					// Combines the centred levels and mean-corrected ST of FZHXXS with
					// per-repetition contrasts; both denominators lose one more degree of freedom
					// than in ZHWCLDBL for the fitted mean.
					L[j] += (mLevel[k]-ml_)*inputData[i*signalLevel+k][j];
					ST+=inputData[i*signalLevel+k][j]*inputData[i*signalLevel+k][j];
					CT+=inputData[i*signalLevel+k][j];
				}
				SB += L[j];
				SBN += L[j]*L[j];
			}
			ST-=CT*CT/(r*signalLevel);
			SB=SB*SB/r_;
			SBN=SBN*r/r_-SB;
			double ve=(ST-SBN-SB)/(r*(signalLevel-1)-1);
			double vn=(ST-SB)/(r*signalLevel-2);
			if(ve>vn) vn=ve;
			double B2=(SB-ve)/r_;
			if(B2<=0.0||vn<=0.0){
				signalNoise[i]=null;
			}else{
				signalNoise[i]=new Double(10.0*Math.log(B2/vn)/Math.log(10));
			}
			if(B2<=0.0){
				sensitivity[i]=null;
			}else{
				sensitivity[i]=new Double(10.0*Math.log(B2)/Math.log(10));
			}
		}
		this.signalNoise=signalNoise;
		this.sensitivity=sensitivity;
	}

	/**
	 * 要因效应图上方
	 */
	public Double[] getSen() {
		// Returns the stored array itself, so changes made by a caller alter the kept result; it
		// is null until a compute method or setSen has run.
		return sensitivity;
	}
	
	/**
	 * 要因效应图下方
	 */
	public Double[] getSn() {
		// Returns the stored array itself; its entries are null wherever B2 or the noise variance
		// was not positive.
		return signalNoise;
	}

	/**
	 * Replaces the stored array until the next compute call overwrites it.
	 */
	public void setSen(Double[] sensitivity) {
		this.sensitivity = sensitivity;
	}

	/**
	 * Replaces the stored array until the next compute call overwrites it.
	 */
	public void setSn(Double[] signalNoise) {
		this.signalNoise = signalNoise;
	}
	
	
}
