/*
 * Holds a change name with its rule. The name has a setter, but the rule has only a getter.
 */
package com.check.instruction.pojo.common.enitites;

/**
 * A named parameter change and its rule.
 */
public class ParamChangeEnitites {

	private String changename;
	private String changerule;

	public String getChangename() {
		return changename;
	}

	public void setChangename(String changename) {
		this.changename = changename;
	}

	public String getChangerule() {
		return changerule;
	}
}
