/*
 * Wraps one MyBatis SqlSession and forwards insert, update, delete and select calls to it by
 * statement key. The constructor picks the factory: getFileFactory for the FILE key type,
 * otherwise the factory registered under dbSource in the DB access manager bean. It then opens
 * either a plain session or a batch session on that factory. close commits before closing, so
 * writes made through this object are committed once close or commit runs.
 */
package com.welrarix.inas.framework.mybatis.impl;

import com.welrarix.inas.framework.mybatis.IDBAccessManager;
import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.spring.SpringBeanFactory;
import com.welrarix.inas.framework.util.SysResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Session over one MyBatis SqlSession. A DB source is a factory named in db_access_manager; a FILE
 * source is the path of a SQLite file, whose factory is built on first use and kept in
 * file_access_manager.
 */
public class MyBatisSession implements Session {

	/**
	 * Classpath resource read as the MyBatis configuration for every file factory. The url
	 * property is supplied alongside it at build time.
	 */
	private static final String FILE_CONFIG = "mybatis-sqlite-file.xml";

	private SqlSession session;

	/**
	 * Leaves session null, so setSession must be called before any other method.
	 */
	public MyBatisSession() {
	}

	public MyBatisSession(String sqlKeyType, String dbSource) {
		this(sqlKeyType, dbSource, false);
	}

	public MyBatisSession(String sqlKeyType, String dbSource, boolean batch) {
		SqlSessionFactory factory = SessionFactory.FILE.equals(sqlKeyType) ? getFileFactory(dbSource)
				: accessManager(SysResource.DB_ACCESS_MANAGER).getFactory(dbSource);
		// A BATCH executor queues statements until a flush or commit instead of running each one
		// at once.
		session = batch ? factory.openSession(ExecutorType.BATCH) : factory.openSession();
	}

	private static IDBAccessManager accessManager(String name) {
		return (IDBAccessManager) SpringBeanFactory.getBean(name);
	}

	/**
	 * Synchronized so that the lookup, build and add run as one step. Without it, two threads
	 * asking for the same new path could each build and register a factory.
	 */
	private static synchronized SqlSessionFactory getFileFactory(String path) {
		IDBAccessManager manager = accessManager(SysResource.FILE_ACCESS_MANAGER);
		SqlSessionFactory factory = manager.getFactory(path);
		if (factory == null) {
			Properties properties = new Properties();
			// Passed to the builder as a property, so the configuration can use the file path as
			// its url.
			properties.setProperty("url", "jdbc:sqlite:" + path);
			try (InputStream config = Resources.getResourceAsStream(FILE_CONFIG)) {
				factory = new SqlSessionFactoryBuilder().build(config, properties);
			} catch (IOException e) {
				// A missing or unreadable config resource surfaces as an unchecked
				// IllegalStateException that wraps the IOException.
				throw new IllegalStateException(e);
			}
			// The factory is cached under its path, so later sessions on the same file reuse it
			// instead of rebuilding.
			manager.addFactory(path, factory);
		}
		return factory;
	}

	public int insert(String sqlkey, Object parameter) {
		return session.insert(sqlkey, parameter);
	}

	public int update(String sqlkey, Object parameter) {
		return session.update(sqlkey, parameter);
	}

	public int delete(String sqlkey, Object parameter) {
		return session.delete(sqlkey, parameter);
	}

	public List<?> query(String sqlkey, Object parameter) {
		return session.selectList(sqlkey, parameter);
	}

	/**
	 * Commits what the session wrote (a batch session flushes here), then closes it.
	 */
	public void close() {
		// The finally block closes the session even when commit throws.
		try {
			session.commit();
		} finally {
			session.close();
		}
	}

	public SqlSession getSession() {
		return session;
	}

	public void setSession(SqlSession session) {
		this.session = session;
	}

	/**
	 * commit and closeConn split the two steps of close for callers that need them done apart.
	 */
	public void commit() {
		session.commit();
	}

	public void closeConn() {
		session.close();
	}
}
