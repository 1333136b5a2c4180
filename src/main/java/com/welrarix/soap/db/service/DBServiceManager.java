/*
 * Hands out database service beans by name through a single shared instance, fetching each bean
 * from the Spring container on request. The constants are the bean names that callers pass to
 * getDBService.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.spring.SpringBeanFactory;

public class DBServiceManager
{
	public static final String DB_DATAMATCH_SERVICE = "db_datamatch_service";
	public static final String DB_BIGNUM_SERVICE = "db_bignum_service";
	public static final String DB_DATACURNET_SERVICE = "db_datacurnet_service";
	public static final String DB_NERULEMATCH_SERVICE = "db_nerulematch_service";
	public static final String DB_BUSINESSSOLUTION_SERVICE = "db_businesssolution_service";
	public static final String DB_SERVICE_STANDVALUE = "db_service_standvalue";
	public static final String DB_SERVICE_CHECK_RESULT = "db_service_check_result";
	public static final String DB_SERVICE_DT = "db_service_dt";
	public static final String DB_LOCAL_SERVICE = "db_local_service";
	public static final String DB_VARIANT_SERVICE = "db_variant_service";

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static DBServiceManager instance = new DBServiceManager();
	
	public static DBServiceManager getInstance()
	{
	  return instance;
	}

	 private DBServiceManager()
	 {
	 }
	 
	 public <T> T getDBService(String name){
		 
		 // The unchecked cast takes the type from the caller's assignment, so a wrong name or type
		 // surfaces as a ClassCastException at the call site, not here.
		 return (T) SpringBeanFactory.getBean(name);
	 }

}
