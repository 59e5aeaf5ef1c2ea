/*
 * Defines the failure cases produced when a Store response is mapped to an Either. NoNewData
 * carries no data, while the other cases record the response origin, a message or a throwable, and
 * their throwable defaults to a descriptive exception.
 */
package com.galvelix.deichmannapp.core.utils

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.dropbox.android.external.store4.ResponseOrigin

sealed class StoreFailure: Failure.FeatureFailure() {

    object NoNewData: StoreFailure()

    data class NonTerminalResponseToEither(override val throwable: Throwable? =
                                               IllegalArgumentException("Tried to map non-terminal StoreResponse to Either")
        ): StoreFailure()

    /**
     * The default wraps message in a RuntimeException, so throwable is non-null unless a caller
     * passes null.
     */
    data class StoreErrorMessage(val responseOrigin: ResponseOrigin, val message: String,
                                 override val throwable: Throwable? = RuntimeException(message)): StoreFailure()

    data class StoreErrorException(val responseOrigin: ResponseOrigin, override val throwable: Throwable? = null): StoreFailure()

}
