/*
 * Implements ServiceResponse with fields fixed at construction, and as a top-level class it needs
 * no enclosing instance. isOK is true only for 200 or 201, so a 204 reply reports not OK.
 */
package com.galvelix.library.hybris.common;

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
		return responseCode == Service.Response.STATUS_CODE_OK || responseCode == Service.Response.STATUS_CODE_SUCCESS;
	}
}
