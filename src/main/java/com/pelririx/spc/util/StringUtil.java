package com.pelririx.spc.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值显示格式处理
 */
public class StringUtil {
	/**
	 * 按指定小数位数四舍五入格式化数值
	 * @param value 数值
	 * @param decimals 小数位数
	 * @return 格式化后的字符串，非有限数值原样显示
	 */
	public static String formatdouble(double value, int decimals) {
		if (Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
		// Going through Double.toString rounds the shortest decimal form, so 2.675 gives 2.68
		// rather than rounding the binary expansion.
		return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 求坐标刻度间隔：1、2或5乘以10的整数次幂，将max-min分为约4到10份
	 * @param max 最大值
	 * @param min 最小值
	 * @return 刻度间隔
	 */
	public static double dealData(double max, double min) {
		// Example: max 37, min 0 gives raw 3.7, power 1 and fraction 3.7, which gives a step of 5.
		double raw = (max - min) / 10;
		// This also catches NaN input and max <= min.
		if (!(raw > 0)) return 1;
		double power = Math.pow(10, Math.floor(Math.log10(raw)));
		double fraction = raw / power;
		double step = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
		return step * power;
	}
}
