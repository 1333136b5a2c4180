package com.check.instruction.pojo.common.enitites;

/**
 * A check case, read by its id.
 */
public class CaseInfo {

	private String id;
	private String caseCode;
	private String caseName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	public String getCaseName() {
		return caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}
}
