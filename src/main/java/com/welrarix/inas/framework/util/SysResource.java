package com.welrarix.inas.framework.util;

/**
 * Constants naming the access manager services and the data sources passed to SessionFactory.
 */
public class SysResource {
	
	/**
	 * DB Access Mananger Service ID
	 */
	public static final String DB_ACCESS_MANAGER="db_access_manager";

	/**
	 * File Access Manager Service ID
	 */
	public static final String FILE_ACCESS_MANAGER="file_access_manager";
	/**
	 * SOAP数据库名称
	 */
	public static final String DB_SOAP = "soap";
	/**
	 * 权威数据库名称
	 */
	public static final String DB_STD = "std";
	/**
	 * local数据库名称
	 */
	public static final String DB_LOCAL = "local";
	/**
	 * result数据库名称
	 */
	public static final String DB_RESULT = "result";
	
}
