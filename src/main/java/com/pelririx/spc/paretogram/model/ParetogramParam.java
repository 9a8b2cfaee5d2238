/*
 * Carries the item values and their titles for a chart, plus a flag that starts as true, on top of
 * what PictureBaseElement provides; the constructor stores both arrays as given without copying
 * them or checking that their lengths match.
 */
package com.pelririx.spc.paretogram.model;

import com.pelririx.spc.model.PictureBaseElement;

import java.io.Serializable;

public class ParetogramParam extends PictureBaseElement implements Serializable {
	private boolean showXCoorLand=true;
	private double[] itemList;
	private String[] titles;

	public ParetogramParam(double[] itemList,String[] titles){
		this.itemList=itemList;
		this.titles=titles;
	}
	public double[] getItemList() {
		return itemList;
	}
	public boolean getShowXCoorLand() {
		return showXCoorLand;
	}
	public String[] getTitles() {
		return titles;
	}
	public void setItemList(double[] itemList) {
		this.itemList = itemList;
	}
	public void setShowXCoorLand(boolean showXCoorLand) {
		this.showXCoorLand = showXCoorLand;
	}
	public void setTitles(String[] titles) {
		this.titles = titles;
	}
}
