/*
 * Holds a user id and session id, either of which may be null.
 */
package com.galvelix.library.hybris.models

data class HybrisCheckoutWeldeVexParameter(val userId: String?, val sessionId: String?)
