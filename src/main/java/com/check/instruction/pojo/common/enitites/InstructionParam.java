/*
 * Holds one parameter's name and value, keyed by the instruction code it belongs to. The class
 * declares only getters.
 */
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

	public String getParamName() {
		return paramName;
	}

	public String getParamValue() {
		return paramValue;
	}
}
