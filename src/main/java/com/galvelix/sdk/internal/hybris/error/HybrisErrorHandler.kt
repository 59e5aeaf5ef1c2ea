/*
 * Turns failed HTTP results from the commerce backend into the SDK's Failure types. Every public
 * method goes through handleHttpStatus. It first checks network availability, then maps
 * Unauthorized and the server-error range to shared failures, and passes only the remaining
 * statuses to a feature-specific callback. handleError adds a step before that: it converts a raw
 * response code to HttpStatus and forwards the parsed error body to the callback. Feature methods
 * usually name a domain failure for NotFound and otherwise fall back to a server failure that
 * records the response code.
 */
package com.galvelix.sdk.internal.hybris.error

import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessageReasonCode
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.LoginFailure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.failures.RegistrationFailure
import com.galvelix.sdk.failures.SdkFailure
import com.galvelix.sdk.failures.WishlistFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

/**
 * SAP Hybris SDK implementation of the error handling logic.
 */
internal class HybrisErrorHandler(
    private val networkAvailabilityHelper: NetworkAvailabilityHelper
) {
    /**
     * The errors type is generic so callers can pass whatever body they parsed, such as
     * ErrorMessages? or Void?. It is never inspected here, only forwarded. Without a callback, any
     * status the shared checks let through becomes Failure.Server with the response code in its
     * message.
     */
    fun <E> handleError(
        responseCode: Int,
        errors: E,
        featureFailureCallback: (httpStatus: HttpStatus, errors: E) -> Failure = { _, _ ->
            Failure.Server(Throwable("Response code: $responseCode"))
        }
    ): Failure {
        val httpStatus = HttpStatus.getByCode(responseCode)
        // Captures errors so the two-argument feature callback fits the one-argument form that
        // handleHttpStatus expects.
        return handleHttpStatus(httpStatus) { httpStatusFailure ->
            featureFailureCallback.invoke(httpStatusFailure, errors)
        }
    }

    private fun handleHttpStatus(
        httpStatus: HttpStatus,
        featureFailureCallback: (httpStatus: HttpStatus) -> Failure
    ): Failure {
        // Branch order matters: a missing network wins over any status, so an offline 404 yields
        // NetworkConnection rather than a feature failure. Unauthorized is caught before the
        // callback ever sees it.
        return when {
            !networkAvailabilityHelper.isNetworkAvailable() -> Failure.NetworkConnection()
            httpStatus == HttpStatus.Unauthorized -> com.galvelix.sdk.failures.Failure.Unauthorized
            // The range test relies on HttpStatus ordering, so every status from
            // InternalServerError through HttpVersionNotSupported becomes Failure.Server.
            httpStatus in HttpStatus.InternalServerError..HttpStatus.HttpVersionNotSupported -> Failure.Server()
            else -> featureFailureCallback.invoke(httpStatus)
        }
    }

    fun handleInitAndRefreshError(httpStatus: HttpStatus): Failure {
        return handleHttpStatus(httpStatus) {
            SdkFailure.General
        }
    }

    fun handleLoginError(httpStatus: HttpStatus): Failure {
        return handleHttpStatus(httpStatus) {
            when (it) {
                // Any status that passes the shared checks other than BadRequest becomes
                // SdkFailure.General.
                HttpStatus.BadRequest -> LoginFailure.InvalidInput
                HttpStatus.Unauthorized -> LoginFailure.ErroneousInput
                else -> SdkFailure.General
            }
        }.let { failure ->
            /**
             * An [HttpStatus.Unauthorized] on login is mapped to [LoginFailure.ErroneousInput],
             * so that callers don't receive an unauthenticated failure here.
             */
            if (failure is com.galvelix.sdk.failures.Failure.Unauthorized) {
                LoginFailure.ErroneousInput
            } else {
                failure
            }
        }
    }

    fun handleRegistrationError(httpStatus: HttpStatus): Failure {
        return handleHttpStatus(httpStatus) { safeHttpStatus ->
            when (safeHttpStatus) {
                HttpStatus.Conflict -> RegistrationFailure.AccountWithEmailExists
                HttpStatus.BadRequest -> RegistrationFailure.InvalidInput
                else -> RegistrationFailure.Unknown(safeHttpStatus.code)
            }
        }
    }

    fun handleAddProductToWishlistError(
        productId: String,
        responseCode: Int,
        errors: ErrorMessages?
    ) = handleError(responseCode, errors) { httpStatus, _ ->
        when (httpStatus) {
            // For productId "p1", a 404 yields ProductNotFound(ProductId("p1")), while a 400
            // yields Failure.Server with "Response code: 400".
            HttpStatus.NotFound -> WishlistFailure.ProductNotFound(ProductId(productId))
            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    /**
     * Uses the default callback, so even a 404 becomes Failure.Server.
     */
    fun handleCreateWishlistError(responseCode: Int, errors: ErrorMessages?) =
        handleError(responseCode, errors)

    fun handleGetWishlistError(
        wishlistId: String,
        responseCode: Int,
        errors: ErrorMessages?
    ) = handleError(responseCode, errors) { httpStatus, _ ->
        when (httpStatus) {
            HttpStatus.NotFound -> WishlistFailure.NotFound(WishlistId(wishlistId))
            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    fun handleRemoveEntryFromWishlistError(
        wishlistEntryId: String,
        responseCode: Int,
        errors: ErrorMessages?
    ) = handleError(responseCode, errors) { httpStatus, _ ->
        when (httpStatus) {
            HttpStatus.NotFound -> WishlistFailure.EntryNotFound(WishlistEntryId(wishlistEntryId))
            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    fun handleGetProductByIdError(
        productId: String,
        responseCode: Int,
        errors: ErrorMessages?
    ) = handleError(responseCode, errors) { httpStatus, _ ->
        when (httpStatus) {
            HttpStatus.NotFound -> ProductFailure.NotFound(ProductId(productId))
            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    fun handleGetCartError(
        cartId: String,
        responseCode: Int,
        errors: ErrorMessages?
    ) = handleError(responseCode, errors) { httpStatus, hybrisErrorMessages ->
        when {
            // NotFound is checked first, so a 404 whose body also carries messages still yields
            // NotFound.
            httpStatus == HttpStatus.NotFound -> CartFailure.NotFound(CartId(cartId))

            hybrisErrorMessages?.messages?.isNotEmpty() == true -> {
                // The condition above already checked that the list is non-null and non-empty.
                // Only the first message decides the failure, and any later messages are ignored.
                val firstMessage = hybrisErrorMessages.messages!![0]
                when {
                    firstMessage.reasonCode?.isPaymentLimitExceeded() == true -> CartFailure.PriceLimitExceeded()
                    // Matches by exact text equality, so any other wording falls through to
                    // BadRequest.
                    firstMessage.text == "Choose a variant instead of the base product" -> CartFailure.BaseProductNotAllowed()
                    else -> CartFailure.BadRequest()
                }
            }

            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    /**
     * The body is typed Void?, so only the status can choose the failure.
     */
    fun handleCreateCartError(
        cartId: String,
        responseCode: Int,
        errors: Void?
    ) = handleError(responseCode, errors) { httpStatus, _ ->
        when (httpStatus) {
            HttpStatus.NotFound -> CartFailure.NotFound(CartId(cartId))
            else -> Failure.Server(Throwable("Response code: $responseCode"))
        }
    }

    /**
     * Same mapping as handleInitAndRefreshError: every status not caught by the shared checks
     * becomes SdkFailure.General.
     */
    fun handleGeneralError(httpStatus: HttpStatus) =
        handleHttpStatus(httpStatus) {
            SdkFailure.General
        }
}

// internal extensions

private fun ErrorMessageReasonCode.isPaymentLimitExceeded(): Boolean =
    this == ErrorMessageReasonCode.PAYMENT_LIMIT_EXCEEDED
