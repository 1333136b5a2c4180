/*
 * Runs four named queries against the SOAP database and returns the mapped rows, each method
 * taking a parameter map that is passed straight to the statement. Every method opens its own
 * session, runs one statement and closes the session in the finally block. On any exception the
 * method logs the error and returns null rather than throwing, so callers must handle null as well
 * as an empty list. The methods share nothing except the static logger and the statement-name
 * constants.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;
import com.check.instruction.pojo.common.enitites.CaseRuleInfo;
import com.check.instruction.pojo.common.enitites.InstructionParam;
import com.check.instruction.pojo.common.enitites.RuleInstructionInfo;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实现单条策略的匹配和返回结果
 *
 */
public class DBRuleMatcherService {
	private static final Logger logger = LoggerFactory
			.getLogger(DBRuleMatcherService.class);

	// 按案例code获取CaseRuleInfo信息
	private static final String GET_CASERULELIST_BY_CASECODE = "get_caseRuleList_By_caseCode";

	// 按规则含义code获取busi_cons_code 信息
	private static final String GET_BUSCONS_BY_RULECODE = "get_busiConsList_By_rulecode";
 
	
	// 按指令code获取指令对应规则信息
	private static final String GET_RULEINSINFOLIST_BY_INSCODE = "get_ruleInsInfoList_By_instructioncode";
		
	// 按指令code获取指令参数的信息
	private static final String GET_INSPATAMLIST_BY_INSCODE = "get_insParamList_By_instructioncode";
			
	
	/**
	 * 根据案例code获取案例对应规则信息
	 * 
	 * @param para
	 *            案例code
	 * @return 规则code对应的实体
	 */
	public List<CaseRuleInfo> getCaseRuleListByCaseCode(
			Map<String, String> para) {
		// Starts as null so the finally block can tell whether getSession succeeded before it
		// tries to close anything.
		Session session = null;
		List<CaseRuleInfo> caseRuleInfos = null;
		try {
			session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
			// The unchecked cast trusts the mapped statement's result type; a mismatch only shows
			// up when the caller reads the elements.
			caseRuleInfos = (List<CaseRuleInfo>) session.query(GET_CASERULELIST_BY_CASECODE,
					para);

		} catch (Exception e) {
			// The exception is swallowed here after logging, so a database failure reaches the
			// caller only as a null result.
			if (logger.isErrorEnabled()) {
				logger.error("getCaseRuleListByCaseCode error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		// Null if opening the session or the query failed, otherwise whatever list the query
		// produced.
		return caseRuleInfos;
	}
	
	
	/**
	 * 根据指令code获取指令对应规则信息
	 * 
	 * @param para
	 *            指令code
	 * @return 规则code对应的实体
	 */
	public List<RuleInstructionInfo> getRuleInsInfoListByInsCode(
			Map<String, String> para) {
		Session session = null;
		List<RuleInstructionInfo> ruleInsInfos = null;
		try {
			session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
			// Same open–query–close pattern as above, with the instruction-code statement.
			ruleInsInfos = (List<RuleInstructionInfo>) session.query(GET_RULEINSINFOLIST_BY_INSCODE,
					para);

		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("getRuleInsInfoListByInsCode error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return ruleInsInfos;
	}
	
	/**
	 * 根据策略规则code获取策略规则和业务策略的对应关系
	 * 
	 * @param para
	 *            策略规则code
	 * @return 约束code对应的实体
	 */
	public List<Map<String, String>> getBusiConsListByRuleCode(
			Map<String, String> para) {
		Session session = null;
		List<Map<String, String>> businessConstraint = null;
		try {
			session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
			// Each row comes back as a map rather than an entity, so callers read the values by
			// key.
			businessConstraint = (List<Map<String, String>>) session.query(
					GET_BUSCONS_BY_RULECODE, para);

		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("getBusiConsListByRuleCode error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return businessConstraint;
	}

	
	
	/**
	 * 根据指令code获取指令参数信息列表
	 * @param para
	 *            指令code
	 * @return 指令参数信息列表
	 */
	public List<InstructionParam> getInsParamListByInsCode(Map<String, String> para){
		
		Session session = null;
		List<InstructionParam> insParamList = null;
		try {
			session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
			// The statement constant is spelled GET_INSPATAMLIST_BY_INSCODE and maps to the
			// instruction-parameter query.
			insParamList = (List<InstructionParam>) session.query(GET_INSPATAMLIST_BY_INSCODE,
					para);

		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("getInsParamListByInsCode error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return insParamList;
	}
	
	
	
}
