package com.welrarix.soap.common.pojo.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A network element; corverAddr holds the cities it covers, comma-separated.
 */
public class NeElementImpl {

	private String name;
	private String corverAddr;
	/**
	 * This list is empty until addCoverCity fills it.
	 */
	private List<String> coverCities = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public String getCorverAddr() {
		return corverAddr;
	}

	public List<String> getCoverCities() {
		return coverCities;
	}

	/**
	 * Adds the cities of ne's cover address to this element's cover cities.
	 */
	public void addCoverCity(NeElementImpl ne) {
		// Each part is trimmed, so "Beijing, Tianjin" gives [Beijing, Tianjin]. Calling this twice
		// adds the cities twice, and a null address throws.
		for (String city : ne.getCorverAddr().split(",")) {
			coverCities.add(city.trim());
		}
	}
}
