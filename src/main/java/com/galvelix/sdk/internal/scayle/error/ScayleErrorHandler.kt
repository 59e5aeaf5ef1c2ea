/*
 * Converts Scayle library errors into SDK Failure values. Every public method first asks whether
 * the network is available and returns a network-connection failure when it is not, whatever the
 * error. handleError maps the generic error kinds itself and passes any other error to a callback.
 * The category, discount, product, user and wishlist handlers supply callbacks that map their own
 * error types and fall back to mapToUnhandled. Login and registration use their own when blocks,
 * so their feature errors are checked before the generic ones, and several generic errors map to
 * flow-specific failures.
 */
package com.galvelix.sdk.internal.scayle.error

import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCCategoryError
import com.galvelix.library.scayle.errors.SCDiscountError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCProductError
import com.galvelix.library.scayle.errors.SCUserError
import com.galvelix.library.scayle.errors.SCWishlistError
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.DiscountFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.LoginFailure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.failures.RegistrationFailure
import com.galvelix.sdk.failures.WishlistFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.WishlistId

internal class ScayleErrorHandler(
    private val networkAvailabilityHelper: NetworkAvailabilityHelper
) {
    /**
     * If no callback is given, an unmatched error becomes Unhandled, with the error's throwable
     * set as the cause of a new Throwable.
     */
    fun handleError(error: SCError, featureFailureCallback: (SCError) -> Failure = {
        Failure.Unhandled(Throwable(it.throwable))
    }): Failure =
        if (networkAvailabilityHelper.isNetworkAvailable().not()) {
            Failure.NetworkConnection()
        } else {
            // Generic kinds are matched first, so a feature callback only sees errors that fit
            // none of these branches; ServerError, BadRequest and Unhandled all keep only their
            // response code in the message.
            when (error) {
                is SCError.ServerError -> Failure.Server(Throwable("Response code: ${error.code}"))
                is SCError.BadRequest -> Failure.Server(Throwable("Response code: ${error.code}"))
                is SCError.Unauthorized -> Failure.Unauthorized
                is SCError.Exception -> Failure.Server(error.throwable)
                is SCError.Unhandled -> Failure.Server(Throwable("Response code: ${error.code}"))
                else -> featureFailureCallback(error)
            }
        }

    /**
     * The error's own throwable is kept when it has one; otherwise a new Throwable carries the
     * error's string form.
     */
    private fun mapToUnhandled(error: SCError): Failure =
        Failure.Unhandled(error.throwable ?: Throwable("Unknown exception, error: $error"))

    /**
     * A NotFound error's id is turned into a string to build the CategoryId; other feature errors
     * become Unhandled.
     */
    fun handleCategoryError(error: SCError): Failure = handleError(error) { featureError ->
        featureError.let {
            when (it) {
                is SCCategoryError.NotFound -> CategoryFailure.NotFound(CategoryId(it.id.toString()))
                else -> mapToUnhandled(error)
            }
        }
    }

    fun handleDiscountError(error: SCError): Failure = handleError(error) { featureError ->
        featureError.let {
            when (it) {
                is SCDiscountError.NotFound -> DiscountFailure.NotFound()
                is SCDiscountError.Forbidden -> DiscountFailure.Forbidden()
                else -> mapToUnhandled(featureError)
            }
        }
    }

    /**
     * Because this does not go through handleError, InvalidCredentials is checked first.
     * Unauthorized maps to the login-specific failure, not Failure.Unauthorized, and BadRequest is
     * treated as invalid input.
     */
    fun handleLoginError(error: SCError): Failure =
        if (networkAvailabilityHelper.isNetworkAvailable().not()) {
            Failure.NetworkConnection()
        } else {
            when (error) {
                is SCAuthError.InvalidCredentials -> LoginFailure.ErroneousInput
                is SCError.Unauthorized -> LoginFailure.Unauthorized
                is SCError.BadRequest -> LoginFailure.InvalidInput
                is SCError.ServerError -> Failure.Server(Throwable("Response code: ${error.code}"))
                is SCError.Exception -> Failure.Server(error.throwable)
                is SCError.Unhandled -> Failure.Server(Throwable("Response code: ${error.code}"))
                else -> mapToUnhandled(error)
            }
        }

    /**
     * A product NotFound is mapped to ProductFailure.NotFound, with its id turned into a string;
     * any other feature error falls back to Unhandled.
     */
    fun handleProductError(error: SCError): Failure = handleError(error) { featureError ->
        featureError.let {
            when (it) {
                is SCProductError.NotFound -> ProductFailure.NotFound(ProductId(it.id.toString()))
                else -> mapToUnhandled(error)
            }
        }
    }

    /**
     * Unlike handleError, ServerError here carries no response code, Unhandled stays Unhandled
     * instead of becoming Server, and Exception falls through to mapToUnhandled, which keeps its
     * throwable.
     */
    fun handleRegistrationError(error: SCError): Failure =
        if (networkAvailabilityHelper.isNetworkAvailable().not()) {
            Failure.NetworkConnection()
        } else {
            when (error) {
                is SCAuthError.UserAlreadyRegistered -> RegistrationFailure.AccountWithEmailExists
                is SCError.BadRequest -> RegistrationFailure.InvalidInput
                is SCError.Unauthorized -> Failure.Unauthorized
                is SCError.ServerError -> Failure.Server()
                is SCError.Unhandled -> Failure.Unhandled(Throwable("Response code: ${error.code}"))
                else -> mapToUnhandled(error)
            }
        }

    /**
     * A Forbidden user error is reported as the generic Unauthorized failure rather than a
     * user-specific one.
     */
    fun handleUserError(error: SCError): Failure =
        handleError(error) { featureError ->
            featureError.let {
                when (it) {
                    is SCUserError.Forbidden -> Failure.Unauthorized
                    is SCUserError.NoUserId -> Failure.Unhandled(Throwable("No user id"))
                    is SCUserError.NotFound -> Failure.NotFound(Throwable("User not found"))
                    else -> mapToUnhandled(error)
                }
            }
        }

    /**
     * The wishlist id of a NotFound error is converted to a string to build the WishlistId.
     */
    fun handleWishlistError(error: SCError): Failure =
        handleError(error) { featureError ->
            featureError.let {
                when (it) {
                    is SCWishlistError.NotFound -> WishlistFailure.NotFound(WishlistId(it.id.toString()))
                    else -> mapToUnhandled(featureError)
                }
            }
        }
}
