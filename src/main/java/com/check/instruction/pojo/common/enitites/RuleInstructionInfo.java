package com.check.instruction.pojo.common.enitites;

/**
 * A rule that an instruction belongs to.
 */
public class RuleInstructionInfo {

	private String instructionCode;
	private String ruleCode;

	public String getInstructionCode() {
		return instructionCode;
	}

	public void setInstructionCode(String instructionCode) {
		this.instructionCode = instructionCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}
}
