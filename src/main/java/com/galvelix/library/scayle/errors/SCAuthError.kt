/*
 * Auth failure cases as singletons, each declared as a direct SCError subtype.
 */
package com.galvelix.library.scayle.errors

sealed class SCAuthError : SCError() {
    object UserAlreadyRegistered : SCError()
    object EmailNotFound : SCError()
    object InvalidCredentials : SCError()
}
