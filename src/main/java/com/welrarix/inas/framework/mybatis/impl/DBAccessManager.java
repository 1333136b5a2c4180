/*
 * Registry of MyBatis session factories backed by a HashMap and keyed by name. Callers add, look
 * up and remove factories under that name.
 */
package com.welrarix.inas.framework.mybatis.impl;

import com.welrarix.inas.framework.mybatis.IDBAccessManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;

/**
 * Map of SqlSessionFactory by name; a bean of it is declared for each kind of source.
 */
public class DBAccessManager implements IDBAccessManager {

	/**
	 * The map is not synchronized. Adding under an existing name replaces the old factory, and
	 * getFactory returns null for a name never added.
	 */
	private Map<String, SqlSessionFactory> factorys = new HashMap<String, SqlSessionFactory>();

	public Map<String, SqlSessionFactory> getFactorys() {
		return factorys;
	}

	/**
	 * Stores the caller's map reference itself, so later changes through either side show in both.
	 */
	public void setFactorys(Map<String, SqlSessionFactory> factorys) {
		this.factorys = factorys;
	}

	public void addFactory(String factoryName, SqlSessionFactory factory) {
		factorys.put(factoryName, factory);
	}

	public void removeFactory(String factoryName) {
		factorys.remove(factoryName);
	}

	public SqlSessionFactory getFactory(String factoryName) {
		return factorys.get(factoryName);
	}

	public int getFactorysSize() {
		return factorys.size();
	}
}
