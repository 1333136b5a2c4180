package com.welrarix.inas.framework.util;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StartUp {

	private static StartUp instance = new StartUp();

    private StartUp(){
        super();
    }

    public static StartUp getInstance(){
        return instance;
    }

  /**
   * Returns true once the context has started; failures are only printed, never rethrown.
   */
  public boolean startUp(String config[]) {
	 boolean result = false;
    try {
      // The context is not kept, so it cannot be closed through this call.
      new ClassPathXmlApplicationContext(config);
      result = true;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }


}
