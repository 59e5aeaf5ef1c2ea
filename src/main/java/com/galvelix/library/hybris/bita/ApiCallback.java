package com.galvelix.library.hybris.bita;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of an asynchronous call of the generated API client; the progress
 * notifications are optional.
 */
public interface ApiCallback<T> {
    /**
     * statusCode is 0 and responseHeaders null when no response arrived.
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * The progress methods do nothing by default, so an implementation only has to supply the two
     * outcome methods.
     */
    default void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    default void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
