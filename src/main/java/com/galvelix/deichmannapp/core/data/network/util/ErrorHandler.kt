/*
 * Defines the contract for turning some error information into a Failure, with an optional
 * feature-specific mapper.
 */
package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.exception.Failure

interface ErrorHandler<ErrorInformation> {
    fun handle(
        errorInformation: ErrorInformation,
        featureFailureMapper: FeatureFailureMapper<ErrorInformation>? = null,
    ): Failure
}
