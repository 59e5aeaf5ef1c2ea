/*
 * Holds a user id and a session id, either of which may be null.
 */
package com.galvelix.sdk.models

data class CheckoutWeldeVexParameter(val userId: String?, val sessionId: String?)
