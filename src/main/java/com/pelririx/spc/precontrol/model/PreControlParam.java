package com.pelririx.spc.precontrol.model;

import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.model.PictureBaseElement;
import com.pelririx.spc.precontrol.util.PreJudgeAbnormity;

import java.io.Serializable;

/**
 * 预控图参数对象
 *
 */
public class PreControlParam extends PictureBaseElement implements Serializable {
	private double[] data;				//数据列表
	/**
	 * Same length as data when set by a constructor; null if no criteria were supplied.
	 */
	private boolean[] abnormalPos;		//异常数据位置false为正常，true为异常
	private String[] dateTime;			//采样时间列表
	private int controlType=0;			//控制线类型
	private double upLine;				//上控制限
	private double lowLine;				//下控制限
	private Double greenUpLine;			//绿色上控制限
	private Double greenLowLine;		//绿色下控制限
	
	private String xTitle;	//图X轴标题
	private String yTitle;	//图Y轴标题
	
	//可选参数
	private int offside = 1;		//X轴数据与Y轴的偏移量
	private int dotWidth = 20;		//每两个数据点的偏移量 
	private boolean showCoor = true;
	private boolean showTitle = true;
	private int xCoorInter = 1;		//X坐标刻度间的数据点个数
	
	/**
	 * 预控图参数对象
	 * @param data 数据
	 * @param dataItem 数据采样时间
	 * @param titleX X轴坐标标题
	 * @param titleY Y轴坐标标题
	 * @param controlType 控制线类型
	 * @param upLine 上控制限
	 * @param lowLine 下控制限
	 */
	public PreControlParam(double[] data, String[] dataItem,
			String titleX, String titleY, int controlType, double upLine, double lowLine) {
		// The arrays are kept by reference, so later changes by the caller show through the
		// getters.
		this.data = data;
		this.dateTime=dataItem;
		this.xTitle=titleX;
		this.yTitle=titleY;
		this.controlType=controlType;
		this.upLine=upLine;
		this.lowLine=lowLine;
	}
	
	/**
	 * 预控图参数对象
	 * @param data 数据
	 * @param dataItem 数据采样时间
	 * @param titleX X轴坐标标题
	 * @param titleY Y轴坐标标题
	 * @param controlType 控制线类型
	 * @param upLine 上控制限
	 * @param lowLine 下控制限
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 */
	public PreControlParam(double[] data, String[] dataItem,
			String titleX, String titleY, int controlType, double upLine, double lowLine, double greenUcl, double greenLcl) {
		this.data = data;
		this.dateTime=dataItem;
		this.xTitle=titleX;
		this.yTitle=titleY;
		this.controlType=controlType;
		this.upLine=upLine;
		this.lowLine=lowLine;
		// Boxed so that a null green limit can mean none was given; the first and third
		// constructors leave these null.
		this.greenUpLine=new Double(greenUcl);
		this.greenLowLine=new Double(greenLcl);
	}
	
	/**
	 * 预控图参数对象，绿色控制限由上下控制限按四分位计算，仅用于判异
	 * @param data 数据
	 * @param dataItem 数据采样时间
	 * @param titleX X轴坐标标题
	 * @param titleY Y轴坐标标题
	 * @param upLine 上控制限
	 * @param lowLine 下控制限
	 * @param controlType 控制线类型
	 * @param abnormity 判异准则
	 */
	public PreControlParam(double[] data, String[] dataItem,
			String titleX, String titleY, int controlType, double upLine, double lowLine, Abnormity[] abnormity) {
		this.data = data;
		this.dateTime=dataItem;
		this.xTitle=titleX;
		this.yTitle=titleY;
		this.controlType=controlType;
		this.upLine=upLine;
		this.lowLine=lowLine;
		// Green limits sit at the quarter points between the limits, e.g. upLine 10, lowLine 2
		// gives greenUp 8 and greenLow 4; they feed only the abnormality check and are never
		// stored, so getGreenUpLine and getGreenLowLine return null for objects built here.
		double greenUp=(3*upLine+lowLine)/4;
		double greenLow=(upLine+3*lowLine)/4;
		// abnormalPos is filled only by the constructors that take criteria; the other two leave
		// it null until setAbnormalPos is called.
		abnormalPos=PreJudgeAbnormity.JudgeAbnormal(data,abnormity,controlType,upLine,lowLine,greenUp,greenLow);
	}
	
	/**
	 * 预控图参数对象
	 * @param data 数据
	 * @param dataItem 数据采样时间
	 * @param titleX X轴坐标标题
	 * @param titleY Y轴坐标标题
	 * @param upLine 上控制限
	 * @param lowLine 下控制限
	 * @param controlType 控制线类型
	 * @param abnormity 判异准则
	 * @param greenUcl 绿色上控制限
	 * @param greenLcl 绿色下控制限
	 */
	public PreControlParam(double[] data, String[] dataItem,
			String titleX, String titleY, int controlType, double upLine, double lowLine, double greenUcl, double greenLcl, Abnormity[] abnormity) {
		this.data = data;
		this.dateTime=dataItem;
		this.xTitle=titleX;
		this.yTitle=titleY;
		this.controlType=controlType;
		this.upLine=upLine;
		this.lowLine=lowLine;
		this.greenUpLine=new Double(greenUcl);
		this.greenLowLine=new Double(greenLcl);
		// Unlike the quartile constructor, the caller's green limits are both stored and used for
		// judging, so the drawn lines and the flagged points agree.
		abnormalPos=PreJudgeAbnormity.JudgeAbnormal(data,abnormity,controlType,upLine,lowLine,greenUcl,greenLcl);
	}

	public String[] getDateTime() {
		return dateTime;
	}
	public void setDateTime(String[] dateTime) {
		this.dateTime = dateTime;
	}
	public int getDotWidth() {
		return dotWidth;
	}
	public void setDotWidth(int dotWidth) {
		this.dotWidth = dotWidth;
	}
	public double getLowLine() {
		return lowLine;
	}
	public void setLowLine(double lowLine) {
		this.lowLine = lowLine;
	}
	public int getOffside() {
		return offside;
	}
	public void setOffside(int offside) {
		this.offside = offside;
	}
	public boolean getShowCoor() {
		return showCoor;
	}
	public void setShowCoor(boolean showCoor) {
		this.showCoor = showCoor;
	}
	public boolean getShowTitle() {
		return showTitle;
	}
	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}
	public double getUpLine() {
		return upLine;
	}
	public void setUpLine(double upLine) {
		this.upLine = upLine;
	}
	public int getXCoorInter() {
		return xCoorInter;
	}
	public void setXCoorInter(int coorInter) {
		xCoorInter = coorInter;
	}
	public String getXTitle() {
		return xTitle;
	}
	public void setXTitle(String title) {
		xTitle = title;
	}
	public String getYTitle() {
		return yTitle;
	}
	public void setYTitle(String title) {
		yTitle = title;
	}
	public double[] getData() {
		return data;
	}
	public void setData(double[] data) {
		this.data = data;
	}
	public void setAbnormalPos(boolean[] abnormalPos) {
		this.abnormalPos = abnormalPos;
	}

	public boolean[] getAbnormalPos() {
		return abnormalPos;
	}
	public int getControlType() {
		return controlType;
	}
	
	public void setControlType(int controlType) {
		this.controlType = controlType;
	}
	public Double getGreenLowLine() {
		return greenLowLine;
	}
	public void setGreenLowLine(Double greenLowLine) {
		this.greenLowLine = greenLowLine;
	}
	public Double getGreenUpLine() {
		return greenUpLine;
	}
	public void setGreenUpLine(Double greenUpLine) {
		this.greenUpLine = greenUpLine;
	}
}
