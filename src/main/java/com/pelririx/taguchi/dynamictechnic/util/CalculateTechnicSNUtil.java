/*
 * Computes one dynamic SN value and one sen value per inner-table row from data with two signals
 * combined by product or ratio, and stores both arrays for getSn and getSen.
 */
package com.pelririx.taguchi.dynamictechnic.util;

public class CalculateTechnicSNUtil {
	
	private Double[] sn;
	private Double[] sen;
	
	public void calculateSN(int inRows, int mRelation, int errorLevel,
			int mGrade1, double[] mLevel1, int mGrade2, double[] mLevel2,
			double[][] data) {
		Double[] sn = new Double[inRows];
		Double[] sen = new Double[inRows];
		double r0 = 0, ST, SB, SBN, L[], ve, vn, B2;

		for (int i = 0; i < mGrade1; i++) {
			for (int j = 0; j < mGrade2; j++) {
				// mRelation 1 combines the signals as level1 times level2, 2 as level1 over
				// level2, and any other value as level2 over level1. The same rule is used for L
				// below.
				if (mRelation == 1)
					r0 += Math.pow(mLevel1[i] * mLevel2[j], 2);
				else if (mRelation == 2)
					r0 += Math.pow(mLevel1[i] / mLevel2[j], 2);
				else
					r0 += Math.pow(mLevel2[j] / mLevel1[i], 2);
			}
		}
		// r0 is the sum of the squared combined signal values over all level pairs (the effective
		// divider), times the repeat count, and is the divisor of SB and SBN.
		r0 = errorLevel * r0;

		for (int i = 0; i < inRows; i++) {
			L = new double[errorLevel];
			ST = 0;
			SB = 0;
			SBN = 0;
			for (int r = 0; r < errorLevel; r++) {
				for (int k = 0; k < mGrade1; k++) {
					for (int p = 0; p < mGrade2; p++) {
						// Data rows are grouped by inner row, then by signal-1 level, then by
						// repeat, with signal-2 levels as columns. For example, with errorLevel 2
						// and mGrade1 3, inner row 1, k=2, r=1 sits at row 1*6+2*2+1 = 11.
						ST += Math
								.pow(
										data[i * errorLevel * mGrade1 + k
												* errorLevel + r][p], 2);
						if (mRelation == 1)
							L[r] += mLevel1[k]
									* mLevel2[p]
									* data[i * errorLevel * mGrade1 + k
											* errorLevel + r][p];
						else if (mRelation == 2)
							L[r] += mLevel1[k]
									/ mLevel2[p]
									* data[i * errorLevel * mGrade1 + k
											* errorLevel + r][p];
						else
							L[r] += mLevel2[p]
									/ mLevel1[k]
									* data[i * errorLevel * mGrade1 + k
											* errorLevel + r][p];
					}
				}
				SB += L[r];
				SBN += L[r] * L[r];
			}
			SB = SB * SB / r0;
			SBN = SBN * errorLevel / r0 - SB;

			ve = (ST - SB - SBN) / (errorLevel * (mGrade1 * mGrade2 - 1));
			vn = (ST - SB) / (errorLevel * mGrade1 * mGrade2 - 1);
			B2 = (SB - ve) / r0;

			// vn is kept at least as large as ve. A non-positive B2 or vn leaves the SN null,
			// while sen is null only when B2 is non-positive.
			if (ve > vn) {
				vn = ve;
			}

			if (B2 <= 0 || vn <= 0) {
				sn[i] = null;
			} else {
				// Dividing by ln 10 gives a base-10 decibel value.
				sn[i] = new Double(10 * Math.log(B2 / vn) / Math.log(10));
			}

			if (B2 <= 0) {
				sen[i] = null;
			} else {
				sen[i] = new Double(10 * Math.log(B2) / Math.log(10));
			}
		}
		this.sn=sn;
		this.sen=sen;
	}
	public Double[] getSen() {
		return sen;
	}
	public Double[] getSn() {
		return sn;
	}
	public void setSen(Double[] sen) {
		this.sen = sen;
	}
	public void setSn(Double[] sn) {
		this.sn = sn;
	}
	


}
