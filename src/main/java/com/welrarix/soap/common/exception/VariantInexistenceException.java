package com.welrarix.soap.common.exception;

/**
 * Thrown when a variant or a param change that a lookup names does not exist.
 */
public class VariantInexistenceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a checked exception. Callers of the lookup services receive it as the cause of a
	 * RuntimeException.
	 */
	public VariantInexistenceException(String message) {
		super(message);
	}
}
