/*
 * Holds the status code, value and errors passed to the constructor in final fields; isOK is true
 * only for codes 200 and 201, so 204 and every other code report false.
 */
package com.galvelix.library.common.service;

public class ServiceResponseImpl<TValue, TErrors> implements ServiceResponse<TValue, TErrors> {
	private final int responseCode;
	private final TValue value;
	private final TErrors errors;

	public ServiceResponseImpl(int responseCode, TValue value, TErrors errors) {
		super();
		this.responseCode = responseCode;
		this.value = value;
		this.errors = errors;
	}

	@Override
	public TErrors getErrors() {
		return errors;
	}

	@Override
	public int getResponseCode() {
		return responseCode;
	}

	@Override
	public TValue getValue() {
		return value;
	}

	@Override
	public boolean isOK() {
		return responseCode == Service.Response.STATUS_CODE_SUCCESS || responseCode == Service.Response.STATUS_CODE_OK;
	}
}
