/*
 * Typed service result: status code, value, errors and an OK check.
 */
package com.galvelix.library.hybris.common;

public interface ServiceResponse<TValue, TError> {
	TError getErrors();

	int getResponseCode();

	TValue getValue();

	boolean isOK();
}
