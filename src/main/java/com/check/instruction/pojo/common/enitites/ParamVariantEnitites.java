/*
 * Holds one variant row: three integer keys, a name, and the value they select. The keys and the
 * name have setters, but the value has only a getter.
 */
package com.check.instruction.pojo.common.enitites;

/**
 * A variant's value; network type, element type, manufacturer and name are its key.
 */
public class ParamVariantEnitites {

	/**
	 * These are int fields, so each one reads as 0 until its setter is called.
	 */
	private int net_type;
	private int ne_type;
	private int manufacture;
	private String name;
	private String value;

	public int getNet_type() {
		return net_type;
	}

	public void setNet_type(int net_type) {
		this.net_type = net_type;
	}

	public int getNe_type() {
		return ne_type;
	}

	public void setNe_type(int ne_type) {
		this.ne_type = ne_type;
	}

	public int getManufacture() {
		return manufacture;
	}

	public void setManufacture(int manufacture) {
		this.manufacture = manufacture;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}
}
