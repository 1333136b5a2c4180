/*
 * Exercises the result-side services against the temporary SQLite database named by result.url. It
 * covers task recording and confirmation, config history, evidence and instruction storage, number
 * segments, zb city and lot number lookups, and a batch session. Seed rows go in once through
 * plain JDBC, and many assertions read the tables back with queryValue, so they check what was
 * written rather than what a service reports. All tests share one database, and each uses its own
 * task ids (T1, T2, T3, T9) to keep their rows apart.
 */
package com.welrarix.soap.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.check.instruction.entities.InstructionEnitity;
import com.check.instruction.pojo.common.enitites.CheckResultEntities;
import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.soap.check.result.ICheckConfigData;
import com.welrarix.soap.check.result.ICheckResultMainTaskEO;
import com.welrarix.soap.check.result.ICheckResultSubTaskEO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResultDatabaseTest extends StartedContext {

	/** A task as the caller hands it in: the main task and one of its sub-tasks. */
	static class Task implements ICheckResultMainTaskEO, ICheckResultSubTaskEO {
		/**
		 * subTaskId is null when a Task is handed in as a main task.
		 */
		private final String taskId;
		private final String subTaskId;

		Task(String taskId, String subTaskId) {
			this.taskId = taskId;
			this.subTaskId = subTaskId;
		}

		public String getTaskId() {
			return taskId;
		}

		public String getSubTaskId() {
			return subTaskId;
		}

		/**
		 * Derived from the id; for example, T1 gives "check T1".
		 */
		public String getTaskName() {
			return "check " + taskId;
		}
	}

	/**
	 * Set in rows from result.url, which StartedContext.startUp assigns just before.
	 */
	private static String url;

	private final DBServiceManager manager = DBServiceManager.getInstance();

	@BeforeClass
	public static void rows() throws Exception {
		url = System.getProperty("result.url");
		// Seeds one segment per carrier over two area codes (010 twice, 020 once) and config_data
		// with one 'replace' row and one 'other' row. It also adds two cities under TG1 and two
		// MSC1 lot rows that differ only in store time.
		execute(url, "INSERT INTO num_segment VALUES ('mobile', '1390010', '010'), ('unicom', '1300010', '010'),"
				+ " ('telecom', '1330020', '020')",
				"INSERT INTO config_data VALUES ('replace', 'a', '1'), ('other', 'b', '2')",
				"INSERT INTO zb_city VALUES ('TG1', 'Beijing', 'zb1'), ('TG1', 'Tianjin', 'zb2')",
				"INSERT INTO lot_num VALUES ('MSC1', '20261212', 'zb1', 'L1'), ('MSC1', '20261211', 'zb1', 'L0')");
	}

	@Test
	public void tasksAreRecordedAndConfirmed() throws Exception {
		DBCheckResultService results = manager.getDBService(DBServiceManager.DB_SERVICE_CHECK_RESULT);
		results.insertMainTask(new Task("T1", null));
		results.insertSubTask(new Task("T1", "S1"));
		results.insertSubTask(new Task("T1", "S2"));
		// S1 is updated with true and S2 with false. The asserts show that true stores an empty
		// errorMsg and drops 'stale', while false keeps 'timeout'.
		results.updateSubTask(subTaskParam("S1", "stale"), true);
		results.updateSubTask(subTaskParam("S2", "timeout"), false);
		assertEquals("", queryValue(url, "SELECT errorMsg FROM sub_task WHERE taskId = 'T1' AND subTaskId = 'S1'"));
		assertEquals("timeout", queryValue(url, "SELECT errorMsg FROM sub_task WHERE taskId = 'T1' AND subTaskId = 'S2'"));

		// The first map in the result counts T1's sub-tasks: total 2 from S1 and S2, and success
		// 1.
		Map<String, Integer> confirm = results.soapCheckResultConfirm("T1").get(0);
		assertEquals(2, confirm.get("total").intValue());
		assertEquals(1, confirm.get("success").intValue());

		// isComplete reads as "0" until updateMainTaskForComplete runs. After that it reads "1",
		// and endDateTime is filled.
		assertEquals("0", queryValue(url, "SELECT isComplete FROM main_task WHERE taskId = 'T1'"));
		results.updateMainTaskForComplete("T1");
		assertEquals("1", queryValue(url, "SELECT isComplete FROM main_task WHERE taskId = 'T1'"));
		assertNotNull(queryValue(url, "SELECT endDateTime FROM main_task WHERE taskId = 'T1'"));
	}

	/**
	 * Always targets task T1; only the sub-task id and the message vary.
	 */
	private static Map<String, Object> subTaskParam(String subTaskId, String errorMsg) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("taskId", "T1");
		param.put("subTaskId", subTaskId);
		param.put("errorMsg", errorMsg);
		return param;
	}

	@Test
	public void configRowsOfATypeGoToHistory() throws Exception {
		DBCheckResultService results = manager.getDBService(DBServiceManager.DB_SERVICE_CHECK_RESULT);
		// Only rows whose config type is 'replace' come back, so the 'other' row b=2 is left out.
		List<ICheckConfigData> configs = results.getParaReplaceList("replace");
		assertEquals(1, configs.size());
		assertEquals("a", configs.get(0).getParamName());
		// Writes the chosen row into config_history, where the query then finds a with value 1.
		results.insertMainTaskTemp(configs.get(0));
		assertEquals("1", queryValue(url, "SELECT paramValue FROM config_history WHERE paramName = 'a'"));
	}

	@Test
	public void evidenceAndInstructionsAreStored() throws Exception {
		DBCheckResultService results = manager.getDBService(DBServiceManager.DB_SERVICE_CHECK_RESULT);
		CheckResultEntities evidence = new CheckResultEntities();
		evidence.setTaskId("T2");
		evidence.setSubTaskId("S1");
		evidence.setContent("ok");
		// The content is read straight from check_result for task T2 to show that it was stored.
		results.InsertCheckResult(evidence);
		assertEquals("ok", queryValue(url, "SELECT content FROM check_result WHERE taskId = 'T2'"));

		// The call returns the number of instructions stored, which is 2 here.
		assertEquals(2, results.InsertCheckResultInstruction(Arrays.asList(instruction("T2", "LST"), instruction("T2", "DSP"))));
		// The extra T3 row shows that getInstructionList returns only the given task's
		// instructions.
		results.InsertCheckResultInstruction(Arrays.asList(instruction("T3", "MOD")));
		List<InstructionEnitity> instructions = results.getInstructionList("T2");
		assertEquals(2, instructions.size());
		// With this data the rows come back in insertion order, so DSP is at index 1.
		assertEquals("DSP", instructions.get(1).getInstruction());
	}

	private static InstructionEnitity instruction(String taskId, String text) {
		InstructionEnitity instruction = new InstructionEnitity();
		instruction.setTaskId(taskId);
		instruction.setInstruction(text);
		return instruction;
	}

	@Test
	public void numberSegmentsByCarrier() {
		DBBigNumService numbers = manager.getDBService(DBServiceManager.DB_BIGNUM_SERVICE);
		// Each carrier query returns rows keyed by num. One segment was seeded per carrier, so
		// each list has one entry.
		assertEquals(Arrays.asList("1390010"), numbers.getMoblieBigNum().stream().map(row -> row.get("num")).toList());
		assertEquals(Arrays.asList("1300010"), numbers.getUnicomeBigNum().stream().map(row -> row.get("num")).toList());
		assertEquals(Arrays.asList("1330020"), numbers.getTelecomBigNum().stream().map(row -> row.get("num")).toList());
		// Three segments give only two area codes, 010 and 020, because two segments share 010.
		assertEquals(Arrays.asList("010", "020"), numbers.getPrefix().stream().map(row -> row.get("area_code")).toList());
	}

	@Test
	public void zbCityAndLotNumbersMatchTheirKeys() {
		DataMatcherService matcher = manager.getDBService(DBServiceManager.DB_DATAMATCH_SERVICE);
		Map<String, String> city = new HashMap<String, String>();
		city.put("TG", "TG1");
		city.put("City", "Tianjin");
		// Both TG and City must match: TG1 has two cities, and Tianjin selects only zb2.
		assertEquals(Arrays.asList("zb2"), matcher.getZbCity(city).stream().map(row -> row.get("zb")).toList());
		Map<String, String> lot = new HashMap<String, String>();
		lot.put("MSC", "MSC1");
		lot.put("store_time", "20261212");
		lot.put("zb", "zb1");
		// All three keys together select L1. The L0 row differs only in store_time, so it is
		// excluded.
		assertEquals(Arrays.asList("L1"), matcher.getLotnums(lot).stream().map(row -> row.get("lotnum")).toList());
	}

	@Test
	public void batchSessionStoresOnClose() throws Exception {
		// Batch session on the DB source named "result". Its two inserts are queued and reach the
		// table when close commits.
		Session session = SessionFactory.getBatchSession(SessionFactory.DB, "result");
		session.insert("insertSubTask", new Task("T9", "S1"));
		session.insert("insertSubTask", new Task("T9", "S2"));
		session.close();
		// The driver's count object is compared with the boxed Integer 2.
		assertEquals(2, queryValue(url, "SELECT count(*) FROM sub_task WHERE taskId = 'T9'"));
	}
}
