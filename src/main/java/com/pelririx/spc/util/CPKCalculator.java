/*
 * Computes capability indices from specification limits, a mean and two spread values, and returns
 * them in a CPKMoudle with a value p and a grade. The second calculate overload derives mean and
 * spread from raw data through Calculator and reuses the first; the other helpers convert between
 * cp and sigma or pass 3*cp to NormalSchool.zt.
 */
package com.pelririx.spc.util;

import com.pelririx.spc.model.CPKMoudle;

public class CPKCalculator {
	public static CPKMoudle calculate(Double tu,Double tl,double averageX,double shortTerm,double longTerm){
		CPKMoudle cpkMoudle=new CPKMoudle();
		double t = 0;
		double cp = -1.0;
		double cpk = -1.0;
		double p = 1.0;
		double pp = -1.0;
		double ppk = -1.0;
		// With longTerm 0 or no limit at all, every index keeps its -1 sentinel, so cp, cpk, pp
		// and ppk are stored as null, p stays 1.0 and the grade is 4.
		if (longTerm != 0.0&&(tu!=null||tl!=null)) {
			if (tu != null && tl != null)
			{
				t = (tu - tl);
				double mTemp = (tu + tl) / 2.0D;
				// mTemp becomes twice the mean's distance from the midpoint: tu 10, tl 4, mean 7.5
				// gives midpoint 7 and mTemp 1, so with shortTerm 1 cp is 6/6 = 1 and cpk is 5/6 ≈
				// 0.83, grade 3.
				mTemp = 2.0D * Math.abs(mTemp - averageX);

				pp = t / (6.0D * longTerm);
				ppk = (t - mTemp) / (6.0D * longTerm);
				cp = t / (6.0D * shortTerm);
				cpk = (t - mTemp) / (6.0D * shortTerm);
				p = 2.0D - (NormalSchool.zt(3.0D * cpk) + NormalSchool.zt(3.0D * cpk + mTemp / shortTerm));
				
			} else if (tu != null) {
				pp = (tu - averageX) / (3.0D * longTerm);
				ppk = pp;
				cp = (tu - averageX) / (3.0D * shortTerm);
				p = 1.0D - NormalSchool.zt(3.0D * cp);
				cpk = cp;
			} else if (tl != null) {
				pp = (averageX - tl) / (3.0D * longTerm);
				ppk = pp;
				cp = (averageX - tl) / (3.0D * shortTerm);
				p = 1.0D - NormalSchool.zt(3.0D * cp);
				cpk = cp;
			}

			if (cpk < 0.0D) {
				p = 1.0D;
			}
		}
		
		cpkMoudle.setCp(cp<0.0D?null:new Double(cp));
		cpkMoudle.setCpk(cpk<0.0D?null:new Double(cpk));
		cpkMoudle.setPp(pp<0.0D?null:new Double(pp));
		cpkMoudle.setPpk(ppk<0.0D?null:new Double(ppk));
		cpkMoudle.setP(p);
		if (cpk > 1.67){
			cpkMoudle.setCpGrade(0);
		}else if (cpk > 1.33 && cpk <= 1.67){
			cpkMoudle.setCpGrade(1);
		}else if (cpk > 1.0D && cpk <= 1.33D){
			cpkMoudle.setCpGrade(2);
		}else if (cpk >= 0.67D && cpk <= 1.0D){
			cpkMoudle.setCpGrade(3);
		}else if (cpk < 0.67D){
			cpkMoudle.setCpGrade(4);
		}
		return cpkMoudle;
	}
	public static CPKMoudle calculate(double[] allData,Double tu,Double tl){
		double longTerm=Calculator.calculateS(allData);
		double averageX=Calculator.average(allData);
		// Passes the same value as both spreads, so cp equals pp and cpk equals ppk.
		return calculate(tu, tl, averageX, longTerm, longTerm);
	}
	public static double getCp(double sigma){
		return sigma/3;
	}
	public static double getSigma(double cp){
		return cp*3;
	}
	public static double getRate(double cp,boolean allUpLowLine){
		if(allUpLowLine) return 2*NormalSchool.zt(3*cp)-1;
		else return NormalSchool.zt(3*cp);
	}
	
}
