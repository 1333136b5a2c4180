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
   * Always returns false, even when the context starts; failures are only printed, never rethrown.
   */
  public boolean startUp(String config[]) {
	 boolean result = false;
    try {
      // The context is not kept, so it cannot be closed through this call.
      new ClassPathXmlApplicationContext(config);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }


}
