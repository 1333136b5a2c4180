/*
 * Implements the config row interface with three private fields and getters only. No constructor
 * or setter here assigns them.
 */
package com.welrarix.soap.check.result.impl;

import com.welrarix.soap.check.result.ICheckConfigData;

/**
 * A param-replace config row, as getConfigType reads it.
 */
public class CheckConfigDataImpl implements ICheckConfigData {

	private String configType;
	private String paramName;
	private String paramValue;

	public String getConfigType() {
		return configType;
	}

	public String getParamName() {
		return paramName;
	}

	public String getParamValue() {
		return paramValue;
	}
}
