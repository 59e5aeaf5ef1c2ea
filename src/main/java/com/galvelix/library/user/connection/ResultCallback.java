package com.galvelix.library.user.connection;

import com.galvelix.library.user.data.ApiJSONObject;

/**
 * Success and failure are reported through separate methods; T is the parsed response type.
 */
public interface ResultCallback<T extends ApiJSONObject> {
    /**
     * This method is called after the request finished successfully
     * @param result Resulting data object
     */
    void onCompletion(T result);

    /**
     * This method is called when the request failed
     * @param errorCode error code of the failure
     */
    void onFailure(int errorCode);
}
