/*
 * Runs single queries against two kinds of sources. Standard-table and case-rule lookups use a
 * FILE session opened on a caller-supplied url, while zb-city and lot-number lookups use a DB
 * session on the result database. Each method opens a session, returns the query result directly,
 * closes the session in finally, and wraps any failure in a RuntimeException. The session is
 * opened before the try block, so errors in opening it propagate unwrapped.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;
import com.check.instruction.pojo.common.enitites.CaseRuleInfo;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataMatcherService {
	private static final Log logger = LogFactory
			.getLog(DataMatcherService.class);


	// 获取指定标准表和指定标准版本和指定专业的数据
	private static final String GET_STDTABLE_INFO = "get_stdtbale_data";

	// 获取指定案例对应规则
	private static final String GET_CASERULE_INFO = "get_case_rule_info";



	// 获取指定账户和 局数据
	private static final String GET_ZBCITY_INFO = "get_zbcity_info";

	// 获取局数据的SQL语句名称
	private static final String GET_LotNum_INFO = "get_lotnum_info";

	/**
	 * 根据专业 ,标准表，版本从标准表文件中获取标准数据
	 * 
	 * @param para
	 *            包括316a表的专业和标准表、版本
	 * @param url
	 *            标准表的路径
	 * @return
	 */
	public List<Map<String, String>> getStdDatas(Map<String, String> para,
			String url) {
		// The url selects which standard-table file the FILE session reads, so the same statement
		// name works across different files.
		Session session = SessionFactory.getSession(SessionFactory.FILE, url);
		try {
			return (List<Map<String, String>>) session.query(
					GET_STDTABLE_INFO, para);
		} catch (Throwable e) {
			System.out.println(e.getMessage());
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
	}


	// 获取指定案例对应的规则
	public List<CaseRuleInfo> getCaserule(Map<String, String> para,
			String url) {
		Session session = SessionFactory.getSession(SessionFactory.FILE, url);
		try {
			// Unlike getStdDatas, this catches only Exception and prints nothing before wrapping.
			return (List<CaseRuleInfo>) session.query(
					GET_CASERULE_INFO, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
	}


	/**
	 * 获取指定TGcity
	 * 
	 * @param para
	 *            包括TG、City
	 * @return
	 */
	public List<Map<String, String>> getZbCity(Map<String, String> para) {
		// Uses the result database (DB_RESULT), not the SOAP database used by the other services.
		Session session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_RESULT);
		try {
			return (List<Map<String, String>>) session.query(
					GET_ZBCITY_INFO, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
	}

	/**
	 * 获取局数据
	 * 
	 * @param para
	 *            包括MSC、store_time、zb
	 * @return
	 */
	public List<Map<String, String>> getLotnums(Map<String, String> para) {
		// Same result-database pattern as getZbCity, with the lot-number statement.
		Session session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_RESULT);
		try {
			return (List<Map<String, String>>) session.query(
					GET_LotNum_INFO, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
	}
}
