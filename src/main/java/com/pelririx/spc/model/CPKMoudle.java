/*
 * Carries the process-capability indices Cp, Cpk, Pp and Ppk, a grade for Cp and a value p, as
 * plain fields with getters and setters.
 */
package com.pelririx.spc.model;

public class CPKMoudle {
	
	/**
	 * The indices are boxed Double and start null, so callers can tell an unset index from zero. p
	 * is a primitive and starts at 0.
	 */
	private Double cp;
	private int cpGrade;
	private Double cpk;
	private double p;
	private Double pp;
	private Double ppk;
	
	public Double getCp(){
		return this.cp;
	}
	
	public int getCpGrade(){
		return this.cpGrade;
	}
	
	public Double getCpk(){
		return this.cpk;
	}
	
	public double getP(){
		return this.p;
	}
	
	public Double getPp(){
		return this.pp;
	}
	
	public Double getPpk(){
		return this.ppk;
	}
	
	public void setCp(Double cp){
		this.cp = cp;
	}
	
	public void setCpGrade(int cpGrade){
		this.cpGrade = cpGrade;
	}
	
	public void setCpk(Double cpk){
		this.cpk = cpk;
	}
	
	public void setP(double p){
		this.p = p;
	}
	
	public void setPp(Double pp){
		this.pp = pp;
	}
	
	public void setPpk(Double ppk){
		this.ppk = ppk;
	}
}
