package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Failures raised while resolving content pages; new cases must extend this sealed class.
 */
sealed class ContentPageFailure : Failure() {

    /**
     * The shop acronym is not present.
     *
     * The operation trying to run can not be performed.
     */
    object ShopAcronymNotPresent : ContentPageFailure()
}
