package com.check.instruction.pojo.common.enitites;

/**
 * A rule that an instruction belongs to.
 */
public class RuleInstructionInfo {

	/**
	 * An instruction code can appear under several rules, with one row for each rule.
	 */
	private String instructionCode;
	private String ruleCode;

	public String getInstructionCode() {
		return instructionCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}
}
