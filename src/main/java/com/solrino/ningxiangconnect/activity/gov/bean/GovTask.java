/*
 * Holds one government task record. Each setter stores its argument unchanged and each getter
 * returns it, with no checks, so every field stays null until its setter is called.
 */
package com.solrino.ningxiangconnect.activity.gov.bean;

public class GovTask {

	public String getTaskName() {
		return TaskName;
	}

	public void setTaskName(String taskName) {
		TaskName = taskName;
	}

	/**
	 * Field names keep their upper-case and underscore spelling, and the accessor names copy it as
	 * written, e.g. getCHARGE_FLAG and setLINK_TEL.
	 */
	private String TaskName;
	private String TaskGuid;
	private String OUName;
	private String CHARGE_FLAG;
	private String LINK_TEL;
	private String SUPERVISE_TEL;

	public String getTaskGuid() {
		return TaskGuid;
	}

	public void setTaskGuid(String taskGuid) {
		TaskGuid = taskGuid;
	}

	public String getOUName() {
		return OUName;
	}

	public void setOUName(String ouName) {
		OUName = ouName;
	}

	public String getCHARGE_FLAG() {
		return CHARGE_FLAG;
	}

	public void setCHARGE_FLAG(String chargeFlag) {
		CHARGE_FLAG = chargeFlag;
	}

	public String getLINK_TEL() {
		return LINK_TEL;
	}

	public void setLINK_TEL(String linkTel) {
		LINK_TEL = linkTel;
	}

	public String getSUPERVISE_TEL() {
		return SUPERVISE_TEL;
	}

	public void setSUPERVISE_TEL(String superviseTel) {
		SUPERVISE_TEL = superviseTel;
	}

}
