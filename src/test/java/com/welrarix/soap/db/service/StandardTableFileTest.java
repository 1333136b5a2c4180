/*
 * Checks lookups that read a standard-table SQLite file whose path is passed with each call rather
 * than taken from a configured source. The file is built once with std_data rows across two
 * versions and two majors. That way the results show which keys each lookup filters on.
 */
package com.welrarix.soap.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class StandardTableFileTest extends StartedContext {

	private static String file;

	private final DBServiceManager manager = DBServiceManager.getInstance();

	@BeforeClass
	public static void rows() throws Exception {
		file = standardTableFile(
				"INSERT INTO std_data VALUES ('316a', 'v1', 'core', 'SOL1', 'timer', '30'), ('316a', 'v1', 'ps', 'SOL2', 'timer', '60'),"
						+ " ('316a', 'v2', 'core', 'SOL3', 'timer', '90')",
				"INSERT INTO case_rule VALUES ('C1', 'R1'), ('C2', 'R2')");
	}

	/**
	 * Every lookup asks for table 316a and major core; only the version varies.
	 */
	private static Map<String, String> table(String version) {
		Map<String, String> para = new HashMap<String, String>();
		para.put("stdTable", "316a");
		para.put("version", version);
		para.put("major", "core");
		return para;
	}

	@Test
	public void standardDataAndCaseRulesComeFromTheFile() {
		DataMatcherService matcher = manager.getDBService(DBServiceManager.DB_DATAMATCH_SERVICE);
		// v1 with major core matches only the SOL1 row, giving paramValue 30.
		assertEquals(Arrays.asList("30"), matcher.getStdDatas(table("v1"), file).stream().map(row -> row.get("paramValue")).toList());
		assertEquals(Arrays.asList("R2"),
				matcher.getCaserule(Map.of("caseCode", "C2"), file).stream().map(rule -> rule.getRuleCode()).toList());
	}

	@Test
	public void solutionIdsOfATableVersion() {
		DBBusinessSolutionService solutions = manager.getDBService(DBServiceManager.DB_BUSINESSSOLUTION_SERVICE);
		// Both v1 rows come back, SOL1 (core) and SOL2 (ps), even though the map asks for core.
		// The ids are sorted because row order is not asserted.
		assertEquals(Arrays.asList("SOL1", "SOL2"),
				solutions.getStdTableSolutionIds(table("v1"), file).stream().map(row -> row.get("solutionId")).sorted().toList());
		// An empty path gives an empty list instead of an exception.
		assertTrue(solutions.getStdTableSolutionIds(table("v1"), "").isEmpty());
	}
}
