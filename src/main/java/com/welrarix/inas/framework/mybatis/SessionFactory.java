/*
 * Builds a MyBatisSession for a sqlKeyType and a data source name, and returns null when the
 * source name is null or empty.
 */
package com.welrarix.inas.framework.mybatis;

import com.welrarix.inas.framework.mybatis.impl.MyBatisSession;

public class SessionFactory {

	public static final String DB = "DB";
	public static final String FILE = "FILE";

	public static Session getSession(String sqlKeyType, String dbSource) {
		if (null == dbSource || dbSource.equals("")) {
			return null;
		}

		return new MyBatisSession(sqlKeyType, dbSource);
	}

	public static Session getBatchSession(String sqlKeyType, String dbSource) {
		if (null == dbSource || dbSource.equals("")) {
			return null;
		}

		// The extra true argument is the only difference from getSession.
		return new MyBatisSession(sqlKeyType, dbSource, true);
	}

}
