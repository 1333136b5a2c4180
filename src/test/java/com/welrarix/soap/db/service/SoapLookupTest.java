/*
 * Checks the lookup services that read the soap database: rule matching, standard values,
 * variants, case info and network elements. rows seeds the tables once through JDBC on soap.url,
 * often with pairs of rows where only one should match. That way each assertion shows a query
 * filtering by its key. Misses are checked two ways: case info and network element lookups return
 * null, while the stand value lookups throw a RuntimeException whose cause is a
 * VariantInexistenceException.
 */
package com.welrarix.soap.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.check.instruction.pojo.common.enitites.InstructionParam;
import com.check.instruction.pojo.common.enitites.ParamVariantEnitites;
import com.welrarix.soap.common.exception.VariantInexistenceException;
import com.welrarix.soap.common.pojo.impl.NeElementImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * StartedContext.startUp runs first and sets soap.url, which rows then reads.
 */
public class SoapLookupTest extends StartedContext {

	private final DBServiceManager manager = DBServiceManager.getInstance();

	@BeforeClass
	public static void rows() throws Exception {
		// The cover address has a space after its comma, to exercise trimming. Variant rows differ
		// from one another in one column at a time.
		execute(System.getProperty("soap.url"),
				"INSERT INTO case_info VALUES ('7', 'C1', 'first case')",
				"INSERT INTO ne_element VALUES ('MSC1', 'Beijing, Tianjin')",
				"INSERT INTO case_rule VALUES ('C1', 'R1'), ('C2', 'R2')",
				"INSERT INTO rule_busi_cons VALUES ('R1', 'B1'), ('R2', 'B2')",
				"INSERT INTO rule_instruction VALUES ('I1', 'R1'), ('I2', 'R2')",
				"INSERT INTO instruction_param VALUES ('I1', 'p', 'v1'), ('I2', 'p', 'v2')",
				"INSERT INTO param_change VALUES ('toUpper', 'upper')",
				"INSERT INTO param_variant VALUES (1, 2, 3, 'hlr', 'x'), (1, 2, 4, 'hlr', 'y'), (5, 2, 3, 'msc', 'z')");
	}

	@Test
	public void ruleMatcherReturnsOnlyTheGivenKey() {
		DBRuleMatcherService rules = manager.getDBService(DBServiceManager.DB_NERULEMATCH_SERVICE);
		assertEquals("R1", rules.getCaseRuleListByCaseCode(Collections.singletonMap("caseCode", "C1")).get(0).getRuleCode());
		// Two case_rule rows exist, so a single result shows the filter on C1.
		assertEquals(1, rules.getCaseRuleListByCaseCode(Collections.singletonMap("caseCode", "C1")).size());
		assertEquals("R2", rules.getRuleInsInfoListByInsCode(Collections.singletonMap("instructionCode", "I2")).get(0).getRuleCode());
		List<Map<String, String>> cons = rules.getBusiConsListByRuleCode(Collections.singletonMap("ruleCode", "R2"));
		assertEquals(1, cons.size());
		// Business constraint rows come back as maps keyed by the column name busi_cons_code.
		assertEquals("B2", cons.get(0).get("busi_cons_code"));
		List<InstructionParam> params = rules.getInsParamListByInsCode(Collections.singletonMap("instructionCode", "I1"));
		assertEquals(1, params.size());
		assertEquals("v1", params.get(0).getParamValue());
	}

	@Test
	public void standValuesMatchNameAndAllFourKeys() {
		DBStandValueService values = manager.getDBService(DBServiceManager.DB_SERVICE_STANDVALUE);
		assertEquals("upper", values.getParamChangeEnititesByName("toUpper").getChangerule());
		// Of the two hlr rows, the one whose third key is 4 gives y rather than x.
		ParamVariantEnitites variant = values.getParamVariantEnitites(1, 2, 4, "hlr");
		assertEquals("y", variant.getValue());
	}

	@Test
	public void unknownNamesThrowVariantInexistence() {
		DBStandValueService values = manager.getDBService(DBServiceManager.DB_SERVICE_STANDVALUE);
		try {
			// No row has these four values: msc exists only with first key 5, so a partial match
			// does not count.
			values.getParamVariantEnitites(1, 2, 3, "msc");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof VariantInexistenceException);
		}
		try {
			values.getParamChangeEnititesByName("toLower");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof VariantInexistenceException);
		}
	}

	@Test
	public void allVariantsOfANetworkType() {
		DBVariantService variants = manager.getDBService(DBServiceManager.DB_VARIANT_SERVICE);
		// net_type is passed as the text "5" and still selects the row stored with 5.
		List<Map<String, String>> rows = variants.getAllVariant(Collections.singletonMap("net_type", "5"));
		assertEquals(1, rows.size());
		assertEquals("z", rows.get(0).get("value"));
	}

	@Test
	public void caseInfoAndNeElement() {
		DBBusinessSolutionService solutions = manager.getDBService(DBServiceManager.DB_BUSINESSSOLUTION_SERVICE);
		assertEquals("first case", solutions.getCaseInfoById(Collections.singletonMap("id", "7")).getCaseName());
		// An unknown id gives null instead of throwing, unlike the stand value lookups.
		assertNull(solutions.getCaseInfoById(Collections.singletonMap("id", "8")));
		NeElementImpl ne = solutions.getNeElement("MSC1");
		// The address "Beijing, Tianjin" is split on the comma into trimmed city names.
		assertEquals(Arrays.asList("Beijing", "Tianjin"), ne.getCoverCities());
		assertNull(solutions.getNeElement("MSC9"));
	}
}
