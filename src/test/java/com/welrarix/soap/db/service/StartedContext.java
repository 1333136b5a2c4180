package com.welrarix.soap.db.service;

import static org.junit.Assert.assertTrue;

import com.welrarix.inas.framework.util.StartUp;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.BeforeClass;

/**
 * Starts the library as a caller does, with the soap and result sources on new temporary files.
 */
public abstract class StartedContext {

	@BeforeClass
	public static void startUp() throws IOException {
		// Each test class gets new files, set before startUp so the context sees them.
		System.setProperty("soap.url", "jdbc:sqlite:" + tempFile());
		System.setProperty("result.url", "jdbc:sqlite:" + tempFile());
		assertTrue(StartUp.getInstance().startUp(new String[] {"applicationContext.xml"}));
	}

	static String tempFile() throws IOException {
		File file = File.createTempFile("soap-db", ".db");
		// The files are removed only when the JVM exits, not after each class.
		file.deleteOnExit();
		return file.getPath();
	}

	/** Runs SQL on a SQLite URL directly, to put rows in or read what a service wrote. */
	static void execute(String url, String... sqls) throws SQLException {
		// Under JDBC's default autocommit each statement commits on its own, so a failing
		// statement leaves the earlier ones in place.
		try (Connection conn = DriverManager.getConnection(url); Statement st = conn.createStatement()) {
			for (String sql : sqls) {
				st.executeUpdate(sql);
			}
		}
	}

	/** A new standard-table file with its two tables, holding the rows that the inserts give. */
	static String standardTableFile(String... inserts) throws IOException, SQLException {
		String file = tempFile();
		// The tables are created before the rows are inserted. Inserts must give values in this
		// column order: six columns for std_data and two for case_rule.
		execute("jdbc:sqlite:" + file,
				"CREATE TABLE std_data (stdTable TEXT, version TEXT, major TEXT, solutionId TEXT, paramName TEXT, paramValue TEXT)",
				"CREATE TABLE case_rule (caseCode TEXT, ruleCode TEXT)");
		execute("jdbc:sqlite:" + file, inserts);
		return file;
	}

	/** The first column of the first row that a query gives on a SQLite URL. */
	static Object queryValue(String url, String sql) throws SQLException {
		try (Connection conn = DriverManager.getConnection(url); ResultSet rs = conn.createStatement().executeQuery(sql)) {
			// Gives null when the query returns no row.
			return rs.next() ? rs.getObject(1) : null;
		}
	}
}
