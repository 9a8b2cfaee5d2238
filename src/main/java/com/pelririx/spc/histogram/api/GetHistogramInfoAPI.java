package com.pelririx.spc.histogram.api;

import com.pelririx.spc.histogram.model.HistogramInfo;
import com.pelririx.spc.histogram.util.GetHistogramInfo;

/**
 * 直方图相关参数计算(对外接口)
 *
 */
public class GetHistogramInfoAPI {
	/**
	 * 获取直方图相关参数
	 * @param itemList 显示图表数据列表(一般为样本平均数据,或样本极差数据,或样本极差数据)
	 * @param fz --自定义的分组个数
	 * @return HistogramInfo 实体
	 */
	public  static HistogramInfo getInfo(double[] itemList,int fz){
		// Uses 3 decimal places. An fz of 0 makes the group count follow the data count.
		return GetHistogramInfo.getInfo(itemList, fz);
	}
}
