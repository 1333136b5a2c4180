package com.welrarix.inas.framework.mybatis.impl;

import com.welrarix.inas.framework.mybatis.ExtendSession;

/**
 * SQLite session whose DDL methods ignore sqlkey and run the SQL text itself through update.
 */
public class SqliteMyBatisSession extends MyBatisSession	implements ExtendSession {

	@Override
	public void createTable(String sqlkey,String sql) {
		super.getSession().update(sql);
	}

	@Override
	public void deleteTable(String sqlkey,String sql) {
		super.getSession().update(sql);
	}
	
	

}
