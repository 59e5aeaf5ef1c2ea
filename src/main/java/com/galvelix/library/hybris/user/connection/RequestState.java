/*
 * Request stages passed to the callback's onProgress; AsyncRequestTask reports CONNECT_SUCCESS,
 * GET_OUTPUT_STREAM_SUCCESS and OUTPUT_WRITTEN.
 */
package com.galvelix.library.hybris.user.connection;

public enum RequestState {

	ERROR(-1),
	CONNECT_SUCCESS(0),
	GET_INPUT_STREAM_SUCCESS(1),
	PROCESS_INPUT_STREAM_IN_PROGRESS(2),
	PROCESS_INPUT_STREAM_SUCCESS(3),
	OUTPUT_WRITTEN(4),
	GET_OUTPUT_STREAM_SUCCESS(5),
	GET_ERROR_STREAM_SUCCESS(6);

	private final int id;

	RequestState(int id) {
		this.id = id;
	}

}
