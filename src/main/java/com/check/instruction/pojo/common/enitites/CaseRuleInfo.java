package com.check.instruction.pojo.common.enitites;

/**
 * A rule that a check case applies.
 */
public class CaseRuleInfo {

	/**
	 * A case can have several rules, with one row for each, so lookups by case code return a list.
	 */
	private String caseCode;
	private String ruleCode;

	public String getCaseCode() {
		return caseCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}
}
