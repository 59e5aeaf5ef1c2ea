/*
 * Receives either a parsed API result or an integer failure status.
 */
package com.galvelix.library.hybris.user.connection;

import com.galvelix.library.hybris.user.data.ApiJSONObject;

public interface ResultCallback<T extends ApiJSONObject> {

	void onCompletion(T result);

	void onFailure(final int status);

}
