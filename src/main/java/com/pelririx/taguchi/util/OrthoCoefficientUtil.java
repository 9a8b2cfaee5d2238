/*
 * Supplies, for a level count from 2 to 11, fixed weights symmetric about zero with their square
 * sum and a second scale value; callers read them through the getters and may overwrite them
 * through the setters.
 */
package com.pelririx.taguchi.util;

/**
 * 正交试验法权数表
 * 
 */
public class OrthoCoefficientUtil {

	/**
	 * 权数
	 */
	private double[] weights;

	/**
	 * 权数的平方和
	 */
	private double weightSquareSum;

	private double weightSpread;

	public OrthoCoefficientUtil(int testActualNumber) {

		// Any count outside 2 to 11 leaves weights null and both numbers at zero. Odd counts step
		// the weights by 1 and even counts by 2, so 4 gives -3,-1,1,3 with square sum 9+1+1+9=20.
		switch (testActualNumber) {
		case 2:
			weights = new double[] { -1, 1 };
			weightSquareSum = 2;
			// weightSpread is a quarter of the square sum for even counts (2/4=0.5, 20/4=5) and
			// equals it for odd counts.
			weightSpread = 0.5;
			break;
		case 3:
			weights = new double[] { -1, 0, 1 };
			weightSquareSum = 2;
			weightSpread = 2;
			break;
		case 4:
			weights = new double[] { -3, -1, 1, 3 };
			weightSquareSum = 20;
			weightSpread = 5;
			break;
		case 5:
			weights = new double[] { -2, -1, 0, 1, 2 };
			weightSquareSum = 10;
			weightSpread = 10;
			break;
		case 6:
			weights = new double[] { -5, -3, -1, 1, 3, 5 };
			weightSquareSum = 70;
			weightSpread = 17.5;
			break;
		case 7:
			weights = new double[] { -3, -2, -1, 0, 1, 2, 3 };
			weightSquareSum = 28;
			weightSpread = 28;
			break;
		case 8:
			weights = new double[] { -7, -5, -3, -1, 1, 3, 5, 7 };
			weightSquareSum = 168;
			weightSpread = 42;
			break;
		case 9:
			weights = new double[] { -4, -3, -2, -1, 0, 1, 2, 3, 4 };
			weightSquareSum = 60;
			weightSpread = 60;
			break;
		case 10:
			weights = new double[] { -9, -7, -5, -3, -1, 1, 3, 5, 7, 9 };
			weightSquareSum = 330;
			weightSpread = 82.5;
			break;
		case 11:
			weights = new double[] { -5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5 };
			weightSquareSum = 110;
			weightSpread = 110;
			break;
		default:
			break;
		}
	}

	public double getR2s() {
		return weightSquareSum;
	}

	public double getS() {
		return weightSpread;
	}

	/**
	 * Returns the held array itself, so a caller's changes show up in this instance.
	 */
	public double[] getW() {
		return weights;
	}

	public void setR2s(double weightSquareSum) {
		this.weightSquareSum = weightSquareSum;
	}

	public void setS(double weightSpread) {
		this.weightSpread = weightSpread;
	}

	public void setW(double[] weights) {
		this.weights = weights;
	}
}
