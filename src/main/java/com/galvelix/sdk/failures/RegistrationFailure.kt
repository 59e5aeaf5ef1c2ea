/*
 * Sealed registration failures; only Unknown carries data, an Int status.
 */
package com.galvelix.sdk.failures

sealed class RegistrationFailure : Failure.FeatureFailure() {
    data class Unknown(val status: Int) : RegistrationFailure()
    object NotSupportCompanyRegistration : RegistrationFailure()
    object InvalidInput : RegistrationFailure()
    object AccountWithEmailExists : RegistrationFailure()
}
