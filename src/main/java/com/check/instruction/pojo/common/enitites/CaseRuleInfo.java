package com.check.instruction.pojo.common.enitites;

/**
 * A rule that a check case applies.
 */
public class CaseRuleInfo {

	private String caseCode;
	private String ruleCode;

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}
}
