package com.welrarix.soap.check.result;

/**
 * A sub-task of a check task, as its caller hands it in to be recorded.
 */
public interface ICheckResultSubTaskEO {

	public String getTaskId();

	/**
	 * A sub-task is keyed by taskId and subTaskId together.
	 */
	public String getSubTaskId();
}
