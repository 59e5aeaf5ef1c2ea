package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Feature-level failure raised when a searched dynamic element is missing.
 */
sealed class DynamicElementSearchFailure : Failure.FeatureFailure() {

    /**
     * The element with the id [elementId] can not be found.
     */
    data class ElementNotFound(val elementId: String) : DynamicElementSearchFailure()
}
