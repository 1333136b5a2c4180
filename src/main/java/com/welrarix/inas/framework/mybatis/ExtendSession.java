package com.welrarix.inas.framework.mybatis;

/**
 * Session extended with DDL entry points; both take a statement key and the raw SQL text.
 */
public interface ExtendSession extends Session {
	
	/**
	 * 创建表的时候使用的方法
	 * @param sqlkey 
	 * @param sql
	 */
	public void createTable(String sqlkey, String sql) ;
	
	/**
	 * 删除表的时候使用的方法
	 * @param sqlkey
	 * @param sql
	 */
	public void deleteTable(String sqlkey, String sql) ;

}
