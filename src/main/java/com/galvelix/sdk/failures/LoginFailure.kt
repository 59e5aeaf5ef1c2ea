/*
 * Sealed login failures; each case is a singleton whose throwable stays null.
 */
package com.galvelix.sdk.failures

sealed class LoginFailure : Failure.FeatureFailure() {

    object Unauthorized : LoginFailure()
    object InvalidInput : LoginFailure()
    object ErroneousInput : LoginFailure()
}
