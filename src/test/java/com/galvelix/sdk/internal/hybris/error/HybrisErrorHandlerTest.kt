/*
 * Checks how HybrisErrorHandler maps HTTP statuses and shop error messages to SDK failures. The
 * cases are login and registration statuses, network and server errors that win over the cart
 * mapping, and cart failures decided by the first error message. The handler gets a
 * NetworkAvailabilityHelper answering a fixed online flag.
 */
package com.galvelix.sdk.internal.hybris.error

import com.fasterxml.jackson.databind.ObjectMapper
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.LoginFailure
import com.galvelix.sdk.failures.RegistrationFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.models.CartId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HybrisErrorHandlerTest {

    /**
     * Builds a handler whose network check always answers the given flag.
     */
    private fun handler(online: Boolean) = HybrisErrorHandler(object : NetworkAvailabilityHelper {
        override fun isNetworkAvailable() = online
    })

    private val handler = handler(online = true)

    /**
     * Wraps the given message objects in a messages array and reads it with Jackson into
     * ErrorMessages.
     */
    private fun messages(json: String) = ObjectMapper().readValue("""{"messages":[$json]}""", ErrorMessages::class.java)

    @Test
    fun loginAndRegistrationStatusesGetTheirFeatureFailures() {
        assertEquals(LoginFailure.ErroneousInput, handler.handleLoginError(HttpStatus.Unauthorized))
        assertEquals(LoginFailure.InvalidInput, handler.handleLoginError(HttpStatus.BadRequest))
        assertEquals(RegistrationFailure.AccountWithEmailExists, handler.handleRegistrationError(HttpStatus.Conflict))
        // An unmapped status is answered as Unknown, carrying its code, here 404.
        assertEquals(RegistrationFailure.Unknown(404), handler.handleRegistrationError(HttpStatus.NotFound))
    }

    @Test
    fun offlineAndServerErrorsWinOverTheFeatureMapping() {
        // While offline, even a 404 becomes NetworkConnection rather than NotFound.
        assertTrue(handler(online = false).handleGetCartError("c1", 404, null) is Failure.NetworkConnection)
        // A 503 is answered as Server before any cart mapping.
        assertTrue(handler.handleGetCartError("c1", 503, null) is Failure.Server)
        assertEquals(Failure.Unauthorized, handler.handleGetCartError("c1", 401, null))
        // Online, a 404 becomes NotFound and carries the cart id it was called with.
        assertEquals(CartFailure.NotFound(CartId("c1")), handler.handleGetCartError("c1", 404, null))
    }

    @Test
    fun cartFailureFollowsTheFirstMessage() {
        // The first message's reason code decides the failure, even though the second message's
        // text alone would give BaseProductNotAllowed.
        val limit = messages("""{"reasonCode":"PAYMENT_LIMIT_EXCEEDED","text":"x"},{"text":"Choose a variant instead of the base product"}""")
        assertTrue(handler.handleGetCartError("c1", 400, limit) is CartFailure.PriceLimitExceeded)
        val base = messages("""{"text":"Choose a variant instead of the base product"}""")
        // With this text as the first message, the answer is BaseProductNotAllowed.
        assertTrue(handler.handleGetCartError("c1", 400, base) is CartFailure.BaseProductNotAllowed)
        // A 400 whose first message matches no known rule stays BadRequest.
        assertTrue(handler.handleGetCartError("c1", 400, messages("""{"text":"other"}""")) is CartFailure.BadRequest)
    }
}
