/*
 * Fetches all variant rows that match a filter map as key-value maps. Failures are rethrown
 * wrapped in a RuntimeException instead of being logged and turned into null.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBVariantService
{
    private static final Logger logger = LoggerFactory
            .getLogger(DBVariantService.class);


    private static final String GET_ALL_VARIANT = "get_all_variant";

	public List<Map<String, String>> getAllVariant(Map<String, String> map) {

		Session session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
		List<Map<String, String>> result = null;
		try
		{
			// The map is passed unchanged as the statement parameter, so its keys must match the
			// statement's placeholders.
			result = (List<Map<String, String>>) session.query(GET_ALL_VARIANT, map);
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		} finally
		{
			session.close();
		}

		return result;
	}
}
