/*
 * Outcome of a service call: status code, typed value, errors, OK flag.
 */
package com.galvelix.library.common.service;

public interface ServiceResponse<TValue, TError> {
	TError getErrors();

	int getResponseCode();

	TValue getValue();

	boolean isOK();
}
