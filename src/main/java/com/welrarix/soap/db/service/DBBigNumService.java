/*
 * Reads four lookup lists of string maps from the result database, one named statement per method.
 * Each method opens its own session, runs a query with no parameter, closes the session in
 * finally, and rethrows any failure wrapped in RuntimeException.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能说明：获取号码区号相关数据
 * 
 **/
public class DBBigNumService {
	private static final Log log = LogFactory.getLog(DBBigNumService.class);
	/**
	 * Statement ids passed to the session; they must match the mapper statement ids exactly as
	 * spelled here.
	 */
	private static final String QUERY_MOBLIE_NUM = "getmoblienum";
	private static final String QUERY_UNICOME_NUM = "getunicomenum";
	private static final String QUERY_TELECOM_NUM = "gettelecomnum";
	private static final String QUERY_PREFIX_NUM = "getprefix";
	
	/**
	 * 
	 * 功能说明：获取号码区号
	 */
	public List<Map<String,String>> getMoblieBigNum(){
		List<Map<String,String>> getMoblieBigNum = new ArrayList<Map<String,String>>();
		// SysResource.DB_RESULT is non-empty, so the null branch in SessionFactory is not taken
		// and session is never null here.
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// The raw List cast is unchecked, so the map element types are not verified until
			// callers read them. The empty list above is always replaced, because a failure throws
			// instead of returning it.
			getMoblieBigNum = (List)session.query(QUERY_MOBLIE_NUM, null);
		} catch (Exception e) {
			// Callers see a failed lookup as an unchecked exception, never as an empty list.
			throw new RuntimeException(e);
		}finally{
			// Runs on both success and failure, so the session is released before the result or
			// the exception leaves the method.
			session.close();
		}
		return getMoblieBigNum;
	}
	
	/**
	 * 
	 * 功能说明：获取联通号码区号
	 */
	public List<Map<String,String>> getUnicomeBigNum(){
		List<Map<String,String>> getUnicomeBigNum = new ArrayList<Map<String,String>>();
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// Same open, query and close sequence as getMoblieBigNum, using QUERY_UNICOME_NUM.
			getUnicomeBigNum = (List)session.query(QUERY_UNICOME_NUM, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
        }
		return getUnicomeBigNum;
	}
	
	/**
	 * 
	 * 功能说明：获取电信号码区号
	 */
	public List<Map<String,String>> getTelecomBigNum(){
		List<Map<String,String>> getTelecomBigNum = new ArrayList<Map<String,String>>();
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			getTelecomBigNum = (List)session.query(QUERY_TELECOM_NUM, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
        }
		return getTelecomBigNum;
	}
	
	/**
	 * 功能说明：获取区号
	 */
	public List<Map<String,String>> getPrefix(){
		List<Map<String,String>> getPrefix = new ArrayList<Map<String,String>>();
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// No parameter is sent; the statement itself decides which prefix rows come back.
			getPrefix = (List)session.query(QUERY_PREFIX_NUM, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
		return getPrefix;
	}

}
