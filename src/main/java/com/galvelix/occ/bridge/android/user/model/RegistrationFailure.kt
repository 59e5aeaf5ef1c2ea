/*
 * Kinds of registration failure for the user feature; Unknown carries the status it was raised
 * with.
 */
package com.galvelix.occ.bridge.android.user.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class RegistrationFailure : Failure.FeatureFailure() {
    data class Unknown(val status: Int) : RegistrationFailure()
    object NotSupportCompanyRegistration : RegistrationFailure()
    object InvalidInput : RegistrationFailure()
    object AccountWithEmailExists : RegistrationFailure()
}
