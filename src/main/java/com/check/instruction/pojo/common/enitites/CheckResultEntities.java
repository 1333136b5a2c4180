/*
 * Mutable holder that ties a piece of evidence content to a task id and a sub-task id. Each of its
 * three fields has a getter and a setter.
 */
package com.check.instruction.pojo.common.enitites;

/**
 * An evidence row of a sub-task.
 */
public class CheckResultEntities {

	private String taskId;
	private String subTaskId;
	private String content;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getSubTaskId() {
		return subTaskId;
	}

	public void setSubTaskId(String subTaskId) {
		this.subTaskId = subTaskId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
