package com.welrarix.inas.framework.mybatis;

import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;

/**
 * Registry of MyBatis SqlSessionFactory instances keyed by a factory name.
 */
public interface IDBAccessManager {
	
	/**
	 * 获取所有SqlSessionFactory
	 * @return Map<String,SqlSessionFactory>
	 */
	public Map<String,SqlSessionFactory> getFactorys();

	/**
	 * 设置SqlSessionFactory
	 * @params Map<String,SqlSessionFactory>
	 */
	public void setFactorys(Map<String,SqlSessionFactory> factorys);
	
	/**
	 * 添加SqlSessionFactory
	 * @params String,SqlSessionFactory
	 */
	public void addFactory(String factoryName,SqlSessionFactory factory);
	
	/**
	 * 删除SqlSessionFactory
	 * @params String
	 */
	public void removeFactory(String factoryName);
	
	/**
	 * 获取SqlSessionFactory
	 * @params String
	 */
	public SqlSessionFactory getFactory(String factoryName);
	
	/**
	 * 获取SqlSessionFactory个数
	 */
	public int getFactorysSize();
}
