/*
 * Runs the library outside JUnit. It points the soap and result sources at new temporary SQLite
 * files through system properties and starts the Spring context. It then stores an instruction for
 * T1 and prints it back, and reads a case rule and solution ids from a freshly built
 * standard-table file.
 */
package com.welrarix.soap.db.service;

import com.check.instruction.entities.InstructionEnitity;
import com.check.instruction.pojo.common.enitites.CaseRuleInfo;
import com.welrarix.inas.framework.util.StartUp;

import java.util.List;
import java.util.Map;

/**
 * Starts the library as a caller does, on temporary SQLite files, and prints what three services
 * read back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Both properties are set before startUp, in the same order that StartedContext uses.
		System.setProperty("soap.url", "jdbc:sqlite:" + StartedContext.tempFile());
		System.setProperty("result.url", "jdbc:sqlite:" + StartedContext.tempFile());
		// startUp reports failure as false, so the example stops here rather than calling services
		// that were never registered.
		if (!StartUp.getInstance().startUp(new String[] {"applicationContext.xml"})) {
			return;
		}
		DBServiceManager manager = DBServiceManager.getInstance();

		DBCheckResultService results = manager.getDBService(DBServiceManager.DB_SERVICE_CHECK_RESULT);
		InstructionEnitity instruction = new InstructionEnitity();
		instruction.setTaskId("T1");
		instruction.setInstruction("LST MSC");
		results.InsertCheckResultInstruction(List.of(instruction));
		for (InstructionEnitity stored : results.getInstructionList("T1")) {
			System.out.println("instruction of T1: " + stored.getInstruction());
		}

		// The file holds one std_data row and one case_rule row. Its path is passed to each call
		// that reads it, so the loop below prints R1 for case C1.
		String file = StartedContext.standardTableFile(
				"INSERT INTO std_data VALUES ('316a', 'v1', 'core', 'SOL1', 'timer', '30')",
				"INSERT INTO case_rule VALUES ('C1', 'R1')");
		DataMatcherService matcher = manager.getDBService(DBServiceManager.DB_DATAMATCH_SERVICE);
		for (CaseRuleInfo rule : matcher.getCaserule(Map.of("caseCode", "C1"), file)) {
			System.out.println("rule of case C1: " + rule.getRuleCode());
		}
		DBBusinessSolutionService solutions = manager.getDBService(DBServiceManager.DB_BUSINESSSOLUTION_SERVICE);
		System.out.println("solutions of 316a v1: "
				+ solutions.getStdTableSolutionIds(Map.of("stdTable", "316a", "version", "v1"), file));
	}
}
