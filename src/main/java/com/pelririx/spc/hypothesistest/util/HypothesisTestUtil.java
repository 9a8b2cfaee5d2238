package com.pelririx.spc.hypothesistest.util;

import com.pelririx.spc.hypothesistest.model.HypothesisResultModel;
import com.pelririx.spc.util.Calculator;
import com.pelririx.spc.util.NormalSchool;

public class HypothesisTestUtil {
	/**
	 * 单样本假设检验是否有显著性差异.
	 * (1)标准差已知，
	 * (2)双侧检验，重点检验是否有显著性差异
	 * @param samples 样本
	 * @param u0 与多数样本平均值比较，判断选择样本是否有显著性差异
	 * @param theta 标准差
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel OneSampleHasSigma(double[] samples,double u0,double theta,double a,boolean doubleSide){
		// Null is returned for a missing array, fewer than two values, or a non-positive sigma;
		// callers must check for null.
		if(samples==null || samples.length<2 || theta<=0){
			return null;
		}else{		
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();	
			// Z statistic |mean - u0| * sqrt(n) / sigma, e.g. mean 10.2, u0 10, n 16, sigma 0.4
			// gives 0.2*4/0.4 = 2.0.
			double h = Math.abs(Calculator.average(samples)-u0)*Math.sqrt(samples.length)/theta;
			hypothesisResult.setH(h);
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			// For a two-sided test the level is halved before the table lookup, e.g. 0.05 becomes
			// 0.025; the model keeps the undivided value set just above.
			if (doubleSide) a = a/2;
			double h0 = NormalSchool.npnt(a);
			hypothesisResult.setH0(h0);
			return hypothesisResult;			
		}		
	}
	/**
	 * 单样本假设检验是否有显著性差异.
	 * (1)方差未知，
	 * (2)双侧检验，重点检验是否有显著性差异
	 * @param samples 样本
	 * @param u0 与多数样本平均值比较，判断选择样本是否有显著性差异
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验		 
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel OneSampleNoSigma(double[] samples,double u0,double a,boolean doubleSide){
		if(samples==null || samples.length<2){
			return null;
		}else{						
			double s = Calculator.calculateS(samples);
			// A zero sample standard deviation would divide by zero below, so the method returns
			// null instead of a result.
			if (s==0 ) return null;
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();		
			double h = Math.abs(Calculator.average(samples)-u0)*Math.sqrt(samples.length)/s;
			hypothesisResult.setH(h);
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			if (doubleSide) a = a/2;
			// Degrees of freedom for the one-sample t test are n-1.
			double h0 = NormalSchool.tpnt(samples.length-1, a);		
			hypothesisResult.setH0(h0);
			return hypothesisResult;
		}		
	}
	/**
	 * 单样本假设检验是否有显著性差异.
	 * (1)检验样本方差，
	 * (2)卡方检验
	 * @param samples 样本
	 * @param theta0 检验样本的方差是否和多数样本的方差在一个范围内
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验	
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel OneSampleTestSigma(double[] samples,double theta0, double a,boolean doubleSide){
		if(samples==null || samples.length<2 || theta0<=0){
			return null;
		}else{						
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();		
			// Chi-square statistic (n-1)*s^2/theta0^2, e.g. n 11, s^2 2, theta0 1 gives 20.
			double h = Calculator.sSquare(samples)*(samples.length-1)/Math.pow(theta0, 2);
			hypothesisResult.setH(h);
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			if (doubleSide) a = a/2;
			double h0 = NormalSchool.x2pnt(samples.length-1, a);
			hypothesisResult.setH0(h0);
			return hypothesisResult;
		}
	}
	/**
	 * 双样本假设检验是否有显著性差异.
	 * (1)标准差已知，
	 * (2)双侧检验
	 * @param samples1 样本1
	 * @param samples2 样本2
	 * @param theta 标准差
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验			
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel TwoSampleHasSigma(double[] samples1,double[] samples2,double theta,double a,boolean doubleSide){
		if(samples1==null || samples1.length<2 || samples2==null || samples2.length<2 || theta<=0){
			return null;
		}else{						
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();
			// Uses one common known sigma for both samples: |mean1-mean2| / (sigma * sqrt(1/n1 +
			// 1/n2)).
			double h = Math.abs(Calculator.average(samples1)-Calculator.average(samples2))
			/theta/Math.sqrt(1D/samples1.length+1D/samples2.length);
			hypothesisResult.setH(h);
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			if (doubleSide) a = a/2;
			double h0 = NormalSchool.npnt(a);
			hypothesisResult.setH0(h0);
			return hypothesisResult;
		}
	}
	/**
	 * 双样本假设检验是否有显著性差异.
	 * (1)方差未知，
	 * (2)双侧检验
	 * @param samples1 样本1
	 * @param samples2 样本2
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验			
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel TwoSampleNoSigma(double[] samples1,double[] samples2,double a,boolean doubleSide){
		if(samples1==null || samples1.length<2 || samples2==null || samples2.length<2 ){
			return null;
		}else{	
			double s1 = Calculator.sSquare(samples1);
			double s2 = Calculator.sSquare(samples2);
			// Only when both variances are zero is the pooled variance zero; one zero variance
			// still gives a usable result.
			if (s1+s2==0) return null;
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();		
			// Pooled variance weights each sample variance by its n-1 and divides by n1+n2-2,
			// which is also the t degrees of freedom.
			double h = Math.abs(Calculator.average(samples1)-Calculator.average(samples2))/
			Math.sqrt((s1*(samples1.length-1)+s2*(samples2.length-1))/(samples1.length+samples2.length-2))/
			Math.sqrt(1D/samples1.length+1D/samples2.length);
			hypothesisResult.setH(h);
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			if (doubleSide) a = a/2;
			double h0 = NormalSchool.tpnt(samples1.length+samples2.length-2, a);
			hypothesisResult.setH0(h0);
			return hypothesisResult;
		}
	}
	/**
	 * 双样本假设检验是否有显著性差异.
	 * (1)方差未知，
	 * (2)双侧检验
	 * @param samples1 样本1
	 * @param samples2 样本2
	 * @param a 显著性水平
	 * @param doubleSide 检验类型 true:双侧检验 false:单侧检验	
	 * @return HypothesisResultModel
	 */
	public HypothesisResultModel TwoSampleTestSigma(double[] samples1,double[] samples2,double a,boolean doubleSide){
		if(samples1==null || samples1.length<2 || samples2==null || samples2.length<2){
			return null;
		}else{
			double s1 = Calculator.sSquare(samples1);
			double s2 = Calculator.sSquare(samples2);
			// Either variance being zero would make the F ratio zero or infinite, so null is
			// returned.
			if (Math.min(s1, s2)==0) return null;
			HypothesisResultModel hypothesisResult = new HypothesisResultModel();	 
			hypothesisResult.setA(a);
			hypothesisResult.setDouSide(doubleSide);
			if (doubleSide) a = a/2;
			// The larger variance always goes in the numerator so the ratio is at least 1, and the
			// degrees of freedom are swapped to match.
			if (s1>s2){
				hypothesisResult.setH(s1/s2);				
				double h0 = NormalSchool.fpnt(samples1.length-1, samples2.length-1, a);
				hypothesisResult.setH0(h0);
			}else{
				hypothesisResult.setH(s2/s1);				
				double h0 = NormalSchool.fpnt(samples2.length-1, samples1.length-1, a);
				hypothesisResult.setH0(h0);
			}	
			return hypothesisResult;
		}			
	}
}
