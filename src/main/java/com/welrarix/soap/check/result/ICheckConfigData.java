package com.welrarix.soap.check.result;

/**
 * One row of the param-replace config: a parameter's value under a config type.
 */
public interface ICheckConfigData {

	/**
	 * getParaReplaceList returns only the rows whose config type equals the type it is asked for.
	 */
	public String getConfigType();

	public String getParamName();

	public String getParamValue();
}
