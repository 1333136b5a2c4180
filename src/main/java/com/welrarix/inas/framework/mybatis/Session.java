/*
 * Declares the session contract the services rely on: each statement is looked up by sqlkey with
 * one parameter object, and the wrapped SqlSession can be read, replaced, committed and closed.
 */
package com.welrarix.inas.framework.mybatis;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public interface Session {
	public int insert(String sqlkey, Object parameter);

	public int update(String sqlkey, Object parameter);

	public int delete(String sqlkey, Object parameter);

	public List<?> query(String sqlkey, Object parameter);
	
	public void close();

	SqlSession getSession();

	void setSession(SqlSession session);

	void commit();

	void closeConn();
}
