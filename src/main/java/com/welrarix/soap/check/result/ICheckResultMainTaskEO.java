package com.welrarix.soap.check.result;

/**
 * A check task as its caller hands it in to be recorded.
 */
public interface ICheckResultMainTaskEO {

	/**
	 * The sub-tasks, evidence and instructions of this task refer to it by this id.
	 */
	public String getTaskId();

	public String getTaskName();
}
