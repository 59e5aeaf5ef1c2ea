/*
 * Receives one typed service result of value and errors.
 */
package com.galvelix.library.hybris.common;

public interface ServiceCallback<TValue, TErrors> {
	void handle(ServiceResponse<TValue, TErrors> response);
}
