package com.galvelix.occ.bridge.android.user.model

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Why a login failed. RepeatedErroneousInput is raised by the screen after several
 * ErroneousInput answers in a row, never by the connector.
 */
sealed class LoginFailure : Failure.FeatureFailure() {
    object Unauthorized : LoginFailure()
    object InvalidInput : LoginFailure()
    object ErroneousInput : LoginFailure()
    /**
     * toLoginFailure never produces this case; it maps only the three cases above.
     */
    object RepeatedErroneousInput : LoginFailure()
}
