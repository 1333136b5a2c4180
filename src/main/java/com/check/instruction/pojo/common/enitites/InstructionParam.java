package com.check.instruction.pojo.common.enitites;

/**
 * A parameter of an instruction.
 */
public class InstructionParam {

	private String instructionCode;
	private String paramName;
	private String paramValue;

	public String getInstructionCode() {
		return instructionCode;
	}

	public void setInstructionCode(String instructionCode) {
		this.instructionCode = instructionCode;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}
