/*
 * Plain holder of a task id and the instruction text recorded for it. Setters fill it, and getters
 * read it back.
 */
package com.check.instruction.entities;

/**
 * An instruction that a task ran.
 */
public class InstructionEnitity {

	private String taskId;
	private String instruction;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
}
