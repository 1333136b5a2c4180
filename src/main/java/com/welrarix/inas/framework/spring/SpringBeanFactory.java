package com.welrarix.inas.framework.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Holds the ApplicationContext that Spring hands this bean, so that static callers can reach beans.
 */
public class SpringBeanFactory implements ApplicationContextAware {

	/**
	 * This is static so that code Spring did not create can reach beans. It stays null until
	 * Spring hands the context to this bean.
	 */
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static Object getBean(String name) {
		// Throws NullPointerException before the context is set. For a name with no bean, Spring
		// throws.
		return context.getBean(name);
	}
}
