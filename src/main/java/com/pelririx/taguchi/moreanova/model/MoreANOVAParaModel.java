/*
 * Holds an inner orthogonal-table model, created empty at construction, and a double array that
 * stays null until set; both are stored and returned by reference.
 */
package com.pelririx.taguchi.moreanova.model;

import com.pelririx.taguchi.model.InnerOrthoTableModel;

import java.io.Serializable;

/**
 * 交互作用参数模型类。
 * 
 */
public class MoreANOVAParaModel  implements Serializable{
	private InnerOrthoTableModel innerTable;
	private double[] sn;

	public MoreANOVAParaModel(){
		innerTable = new InnerOrthoTableModel();
	}
	
	public InnerOrthoTableModel getInnerTable() {
		return innerTable;
	}


	public double[] getSn() {
		return sn;
	}

	public void setInnerTable(InnerOrthoTableModel innerTable) {
		this.innerTable = innerTable;
	}


	/**
	 * Keeps the caller's array itself, not a copy.
	 */
	public void setSn(double[] sn) {
		this.sn = sn;
	}


}
