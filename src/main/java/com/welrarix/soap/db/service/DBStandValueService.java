/*
 * Looks up single configuration records from the SOAP database: a parameter change by name, and a
 * variant by net type, element type, manufacture and invoke name. Both methods fill a probe entity
 * as the query parameter and return the first matching row. They throw when nothing matches, so a
 * null record is never returned. The session is opened outside the try block, so a failure to open
 * it propagates unwrapped and nothing is closed.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;
import com.welrarix.soap.common.exception.VariantInexistenceException;
import com.check.instruction.pojo.common.enitites.ParamChangeEnitites;
import com.check.instruction.pojo.common.enitites.ParamVariantEnitites;

import java.util.List;

public class DBStandValueService
{
	private final String GET_PARAM_CHANGE_ENITITES_BY_NAME = "get_param_change_enitites_by_name";
	private final String GET_PARAM_VARIANT_ENITITES = "get_param_variant_enitites";	
	
	public ParamChangeEnitites getParamChangeEnititesByName(String name){

		ParamChangeEnitites enitites = new ParamChangeEnitites();
		// Only the name is set; the probe entity itself is the query parameter.
		enitites.setChangename(name);

		Session session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);	
		try
		{
			List<ParamChangeEnitites> list = (List<ParamChangeEnitites>) session.query(GET_PARAM_CHANGE_ENITITES_BY_NAME, enitites);
			// This exception is caught by the catch below and rethrown inside a RuntimeException,
			// so callers see it only as the cause.
			if( list.size() ==0 )
				throw new VariantInexistenceException("参数变换 ： [" + name + "]不存在，请检查指令参数的参数变换设置");
			// If several rows match, only the first is used; which one is first depends on the
			// statement's ordering.
			return list.get(0);
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		} finally
		{
			session.close();
		}	
	}

	public ParamVariantEnitites getParamVariantEnitites(int netType, int neType, int manufacture, String invokeName){

		ParamVariantEnitites enities = new ParamVariantEnitites();
		enities.setNet_type(netType);
		enities.setNe_type(neType);
		enities.setManufacture(manufacture);
		enities.setName(invokeName);
		Session session = SessionFactory.getSession(SessionFactory.DB, SysResource.DB_SOAP);
		try
		{
			// All four fields set above take part in the lookup.
			List<ParamVariantEnitites> list = (List<ParamVariantEnitites>) session.query(GET_PARAM_VARIANT_ENITITES, enities);
			if( list.size() ==0 )
				throw new VariantInexistenceException("变量 ：[ " + invokeName + "]不存在，请检查指令参数的变量设置");
			return list.get(0);
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		} finally
		{
			session.close();
		}	
	}
}
