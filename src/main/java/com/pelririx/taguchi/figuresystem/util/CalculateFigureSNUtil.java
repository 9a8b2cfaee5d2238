/*
 * Turns per-run counts into signal-to-noise values in decibels, one per trial row. calculateSN
 * picks the formula by quality type: type 1 gives one ratio from two columns, any other type gives
 * two ratios from four columns. Rows with an undefined ratio get a substitute derived from the
 * defined ones, and the results stay in sn and snTwo until the next call.
 */
package com.pelririx.taguchi.figuresystem.util;

public class CalculateFigureSNUtil {
	private double[] sn;
	private double[] snTwo;
	
	/**
	 * Reads inRows rows of data: columns 0 and 1 for type 1, columns 0 to 3 otherwise.
	 */
	public void calculateSN(int inRows,int qualityType,double[][] data){
		if(qualityType==1){
			double[] sn = new double[inRows];
			double[] pi = new double[inRows];
			double minSN = 0;
			double maxSN = 0;
			boolean check = false;
			//计算信噪比
			for(int i=0;i<inRows;i++){
				// A zero in column 0 forces pi to 0 instead of dividing by zero.
				pi[i] = data[i][0] == 0 ? 0 : data[i][1]/data[i][0];
				// A pi of 0 or 1 would make the log infinite, so those rows are left for the
				// second pass.
				if(pi[i] != 0 && pi[i] != 1){
					// Log odds in decibels; e.g. pi=0.5 gives 0, pi=0.9 gives about 9.54.
					sn[i] = -10 * Math.log(1 / pi[i]-1) / Math.log(10);
					if(check){
						if(minSN > sn[i]){
							minSN = sn[i];
						}
						if(maxSN < sn[i]){
							maxSN = sn[i];
						}
					}
					else{
						minSN = sn[i];
						maxSN = sn[i];
					}
					check = true;
				}
			}
			// Example: defined ratios of 2 and 5 dB give -1 for a pi=0 row and 8 for a pi=1 row.
			for(int i=0;i<inRows;i++){
				//当pi=0时，等于最小的信噪比减3
				if(pi[i] == 0){
					sn[i] = minSN - 3;
				}
				//当pi=1时，等于最大的信噪比加3
				if(pi[i] == 1){
					sn[i] = maxSN + 3;
				}
			}
			
			this.sn = sn;
			this.snTwo = null;
		}else{
			// Boxed arrays let null mark undefined rows until the minimum is known.
			Double[] sn = new Double[inRows];
			Double[] snTwo = new Double[inRows];
			double[] snCur = new double[inRows];
			double[] snTwoCur = new double[inRows];
			double[] p = new double[inRows];
			double[] q = new double[inRows];
			Double minSNTwo = null;
			Double minSN = null;
			//计算信噪比
			for( int i = 0; i < inRows; i++ ){
				// compute signal/noise ratio
				p[i] = data[i][1] == 0 ? 0.5 : data[i][1] / (data[i][0] + data[i][1]);
				q[i] = data[i][2] == 0 ? 0.5 : data[i][2] / (data[i][2] + data[i][3]);
				// p+q=1 makes the denominator (1-p-q)^2 zero, so that row is marked null.
				if( p[i] + q[i] == 1 || ( p[i] == 1 && q[i] == 1 )){
					snTwo[i] = null;
				}else{
					snTwo[i] = new Double( -10 * Math.log(( (1 - p[i] + q[i]) * (1- q[i] + p[i] ) / Math.pow(1 - p[i] - q[i], 2 ) - 1)) / Math.log(10));
					if( minSNTwo == null ){
						minSNTwo = snTwo[i];
					}else{
						if( minSNTwo > snTwo[i] ){
							minSNTwo = snTwo[i];
						}
					}
				}
				// compute signal/noise ratio
				if( p[i] + q[i] == 1 || p[i] == 1 || q[i] == 1  ){
					sn[i] = null;
				}else{
					// Example: p=0.2, q=0.1 gives sqrt(4*9)=6 and 1/7, then (5/7)^2=25/49, and
					// -10*log10(0.96) is about 0.18 dB.
					double pAdjusted = 1 / (1 + Math.sqrt((1 / p[i] - 1) * (1 / q[i] - 1)));
					pAdjusted = Math.pow( 1 - 2 * pAdjusted, 2 );
					sn[i] = new Double(-10 * Math.log( 1 / pAdjusted - 1 ) / Math.log( 10 ) );
					if( minSN == null ){
						minSN = sn[i];
					}else{
						if( minSN > sn[i] ){
							minSN = sn[i];
						}
					}
				}
			}
			// Each null becomes the smallest defined value of its kind minus 3.
			for( int i = 0; i < inRows; i++ ){
				if( snTwo[i] == null ){
					snTwoCur[i] = minSNTwo - 3;
				}else{
					snTwoCur[i] = snTwo[i].doubleValue();
				}
				if( sn[i] == null ){
					snCur[i] = minSN - 3;
				}else{
					snCur[i] = sn[i].doubleValue();
				}
			}
			this.sn = snCur;
			this.snTwo = snTwoCur;
		}
	}
	public double[] getSn() {
		return sn;
	}
	public double[] getSnTwo() {
		return snTwo;
	}
	
	public void setSn(double[] sn) {
		this.sn = sn;
	}
	public void setSnTwo(double[] snTwo) {
		this.snTwo = snTwo;
	}
	
	
}
