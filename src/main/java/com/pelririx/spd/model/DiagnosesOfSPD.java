/*
 * Holds one diagnosis record with a type code, title, place and time, and maps the type code to a
 * fixed Chinese description when that description is read.
 */
package com.pelririx.spd.model;

import java.io.Serializable;

public class DiagnosesOfSPD implements Serializable{
	private String diagnosesCN;
	private int type;
	private String title;
	private int happenPlace;
	private String happenTime;
	
	public String getDiagnosesCN() {
		// Only types 1 to 8 overwrite diagnosesCN. Any other type, including the default 0,
		// returns whatever setDiagnosesCN stored last, or null if nothing was stored.
		switch (type) {
		case 1:
			diagnosesCN="分质量异常(存在欲控异因)，上影也异常(存在非控异因)";
			break;
		case 2:
			diagnosesCN="分质量正常(无欲控异因)，上影异常(存在非控异因)";
			break;
		case 3:
			diagnosesCN="分质量异常(存在欲控异因)，上影也异常(存在非控异因)，但二者方向相反，叠加而抵消，使总质量正常";
			break;
		case 4:
			diagnosesCN="分质量正常(无欲控异因)，上影异常(存在非控异因)，但二者方向相反，叠加而抵消，使总质量正常";
			break;
		case 5:
			diagnosesCN="分质量异常(存在欲控异因)，上影正常(无非控异因)";
			break;
		case 6:
			diagnosesCN="分质量正常(无欲控异因)，上影也正常(无非控异因)，但二者方向相同而叠加，使总质量异常";
			break;
		case 7:
			diagnosesCN="分质量异常(存在欲控异因)，上影正常(无非控异因)，但二者方向相反，叠加而抵消，使总质量正常";
			break;
		case 8:
			diagnosesCN="分质量、上影和总质量均正常";
			break;
		}
		return diagnosesCN;
	}
	public int getHappenPlace() {
		return happenPlace;
	}
	public String getHappenTime() {
		return happenTime;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	/**
	 * A value stored here survives a later getDiagnosesCN call only while type is outside 1 to 8,
	 * because the getter overwrites the field for those codes.
	 */
	public void setDiagnosesCN(String diagnosesCN) {
		this.diagnosesCN = diagnosesCN;
	}
	public void setHappenPlace(int happenPlace) {
		this.happenPlace = happenPlace;
	}
	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
