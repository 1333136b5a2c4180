package com.check.instruction.pojo.common.enitites;

/**
 * A check case, read by its id.
 */
public class CaseInfo {

	/**
	 * There are no setters, so the row mapping fills these fields directly; getCaseInfoById
	 * matches on id.
	 */
	private String id;
	private String caseCode;
	private String caseName;

	public String getId() {
		return id;
	}

	public String getCaseCode() {
		return caseCode;
	}

	public String getCaseName() {
		return caseName;
	}
}
