/*
 * A feature failure for the user domain, with a single password-reset case.
 */
package com.galvelix.deichmannapp.user.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class UserFailure : Failure.FeatureFailure() {
    object ResetPasswordFailure : UserFailure()
}
