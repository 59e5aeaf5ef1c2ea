/*
 * Callback that receives the typed result of a service call.
 */
package com.galvelix.library.common.service;

public interface ServiceCallback<TValue, TErrors> {
	void handle(ServiceResponse<TValue, TErrors> response);
}
