/*
 * Checks start-up and session plumbing. Each service name maps to its expected class, a missing
 * context file makes startUp return false, and a SQLite session can create and drop tables in a
 * file. It also checks that an empty or null DB source gives no session at all.
 */
package com.welrarix.soap.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.mybatis.impl.SqliteMyBatisSession;
import com.welrarix.inas.framework.util.StartUp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class StartUpTest extends StartedContext {

	@Test
	public void servicesAreRegisteredUnderTheirNames() {
		DBServiceManager manager = DBServiceManager.getInstance();
		// Compares classes with getClass equality rather than instanceof, so a subclass or proxy
		// would not pass.
		assertEquals(DataMatcherService.class, manager.getDBService(DBServiceManager.DB_DATAMATCH_SERVICE).getClass());
		assertEquals(DBBigNumService.class, manager.getDBService(DBServiceManager.DB_BIGNUM_SERVICE).getClass());
		assertEquals(DBRuleMatcherService.class, manager.getDBService(DBServiceManager.DB_NERULEMATCH_SERVICE).getClass());
		assertEquals(DBBusinessSolutionService.class,
				manager.getDBService(DBServiceManager.DB_BUSINESSSOLUTION_SERVICE).getClass());
		assertEquals(DBStandValueService.class, manager.getDBService(DBServiceManager.DB_SERVICE_STANDVALUE).getClass());
		assertEquals(DBCheckResultService.class, manager.getDBService(DBServiceManager.DB_SERVICE_CHECK_RESULT).getClass());
		assertEquals(DBVariantService.class, manager.getDBService(DBServiceManager.DB_VARIANT_SERVICE).getClass());
	}

	@Test
	public void missingConfigDoesNotStart() {
		// startUp reports a missing context file by returning false instead of throwing.
		assertFalse(StartUp.getInstance().startUp(new String[] {"no-such-context.xml"}));
	}

	@Test
	public void sqliteSessionCreatesAndDropsTablesInAFile() throws Exception {
		String path = tempFile();
		// Built empty; setSession then supplies the SqlSession taken from a FILE session on the
		// temp path.
		SqliteMyBatisSession ddl = new SqliteMyBatisSession();
		ddl.setSession(SessionFactory.getSession(SessionFactory.FILE, path).getSession());
		ddl.createTable("create_table", "CREATE TABLE std_data (stdTable TEXT)");
		// close commits before closing, so the separate JDBC connection in countTables sees the
		// new table.
		ddl.close();
		assertEquals(1, countTables(path));

		// A fresh session is needed because close has already closed the previous one.
		ddl.setSession(SessionFactory.getSession(SessionFactory.FILE, path).getSession());
		ddl.deleteTable("delete_table", "DROP TABLE std_data");
		ddl.close();
		assertEquals(0, countTables(path));
	}

	@Test
	public void noSessionForAnEmptySource() {
		// Null and empty source names both give null, for plain and batch sessions alike.
		assertNull(SessionFactory.getSession(SessionFactory.DB, null));
		assertNull(SessionFactory.getSession(SessionFactory.DB, ""));
		assertNull(SessionFactory.getBatchSession(SessionFactory.DB, null));
		assertNull(SessionFactory.getBatchSession(SessionFactory.DB, ""));
	}

	private static int countTables(String path) throws Exception {
		try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + path);
				ResultSet rs = conn.createStatement().executeQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table'")) {
			// count(*) gives one row whose first column is the number of tables in the file.
			return rs.getInt(1);
		}
	}
}
