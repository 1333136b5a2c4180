package com.welrarix.inas.framework.mybatis.impl;

import com.welrarix.inas.framework.mybatis.ExtendSession;

/**
 * SQLite session whose DDL methods run statement sqlkey with the SQL text as its parameter.
 */
public class SqliteMyBatisSession extends MyBatisSession	implements ExtendSession {

	@Override
	public void createTable(String sqlkey,String sql) {
		super.getSession().update(sqlkey, sql);
	}

	@Override
	public void deleteTable(String sqlkey,String sql) {
		super.getSession().update(sqlkey, sql);
	}
	
	

}
