/*
 * Looks up solution ids from a file-based source, and case info and network elements from the soap
 * database. Unlike the other services, failures are logged and swallowed, so callers get an empty
 * list or null. Sessions are closed only when one was actually obtained.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;
import com.welrarix.soap.common.pojo.impl.NeElementImpl;
import com.check.instruction.pojo.common.enitites.CaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBBusinessSolutionService {
	
	 private static final Logger logger = LoggerFactory.getLogger(DBBusinessSolutionService.class);

	 private static final String GET_STDTABLE_SOLUTION_ID = "get_stdtbale_solutionId";
	 private static final String GET_CASEINFO_BY_ID = "get_caseinfo_by_id";
	 private static final String GET_NEELEMENT_NAME = "get_neelement_by_name";

	public List<Map<String, String>> getStdTableSolutionIds(
			Map<String, String> para,String dbfile) {
		// Starts as null so the finally block can tell whether a session was opened before a
		// failure.
		Session session = null;
		List<Map<String, String>> solutions = new ArrayList<Map<String, String>>();
		try {
			// A null or empty dbfile makes getSession return null. The following query call then
			// throws NullPointerException, which is caught below, and the method returns the empty
			// list.
			session = SessionFactory.getSession(SessionFactory.FILE,dbfile);
			solutions = (List<Map<String, String>>) session.query(GET_STDTABLE_SOLUTION_ID, para);
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("getStdTableSolutionIds error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		// After any caught failure this is still the empty list created above.
		return solutions;
	}

	public CaseInfo getCaseInfoById(
			Map<String, String> para) {
		Session session = null;
		List<CaseInfo> caseInfos = null;
		CaseInfo caseInfo = null;
		try {
			session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_SOAP);
			caseInfos = (List<CaseInfo>) session.query(GET_CASEINFO_BY_ID, para);
			// Only the first row is used. Any extra rows are ignored, and no rows leaves caseInfo
			// null.
			if(caseInfos != null && caseInfos.size()>0){
				caseInfo = caseInfos.get(0);
			}
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("getCaseInfoById error", e);
			}
		} finally {
			if (session != null) {
				session.close();
			}
		}
		// Null means either no match or a logged failure; callers cannot tell the two apart.
		return caseInfo;
	}

	public NeElementImpl getNeElement(String nename) {
        Session session = null;
        List<NeElementImpl> neElements = null;
        NeElementImpl neElement = null;
        // The name travels under the key "name", which the get_neelement_by_name statement must
        // read.
        Map<String, String> para = new HashMap<String, String>();
        para.put("name", nename);
        try {
            session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_SOAP);
            neElements = (List<NeElementImpl>) session.query(GET_NEELEMENT_NAME, para);
            if (neElements != null && neElements.size() > 0) {
                neElement = neElements.get(0);
            }
        } catch (Exception e) {
            if (logger.isErrorEnabled()) {
                logger.error("getNename error", e);
            }
        } finally {
            if (session != null) {
                session.close();
            }
        }
        //覆盖地区不为空时，添加网元的覆盖城市
        if(neElement!=null && neElement.getCorverAddr()!=null){
            neElement.addCoverCity(neElement);
        }
		return neElement;
	}

}
