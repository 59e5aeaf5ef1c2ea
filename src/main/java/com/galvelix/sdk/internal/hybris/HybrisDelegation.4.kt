package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left as b_2
import arrow.core.Either.Right as c_2
import arrow.core.Either as d_2
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity
import com.galvelix.sdk.failures.ConfirmationError
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toWishlist
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CheckoutConfirmation
import com.galvelix.sdk.models.Wishlist
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * An internal Delegation implementation for SAP Hybris connector.
 *
 * @property connector The HybrisConnector instance used for connecting to SAP Hybris.
 * @property operationsDispatcher The CoroutineDispatcher on which the configuration runs.
 */
internal class HybrisDelegation(
    private val connector: HybrisConnector,
    private val errorHandler: HybrisErrorHandler,
    private val operationsDispatcher: CoroutineDispatcher,
) : Delegation {

    /**
     * Only set by configure, before the connector calls run; createCart dereferences it with !!,
     * so creating a cart before configure throws a NullPointerException.
     */
    private var cartConstraints: CartConstraints? = null

    /** Configure the Service with relevant parameters. */
    override suspend fun configure(
        acronym: Acronym,
        environment: Environment,
        language: Language,
        cartConstraints: CartConstraints
    ): d_2<Failure, Unit> {
        return withContext(operationsDispatcher) {
            // Every path resumes exactly once: c_2 on success, or b_2 wrapping the exception as
            // Failure.Configuration.
            suspendCancellableCoroutine { cont ->
                try {
                    // Stored first, so the new constraints are kept even when the connector calls
                    // below throw and a failure is returned.
                    this@HybrisDelegation.cartConstraints = cartConstraints
                    connector.configure(acronym, environment)
                    connector.setLanguage(language)
                    cont.resume(c_2(Unit))
                } catch (e: Exception) {
                    cont.resume(b_2(Failure.Configuration(e)))
                }
            }.also {
                // Listeners hear about the auth state only after a successful configuration, never
                // after a failure.
                if (it is c_2) {
                    notifyAuthStateChanged()
                }
            }
        }
    }

    override suspend fun checkConfirmation(url: String): d_2<Failure, CheckoutConfirmation> =
        try {
            val confirmation = connector.checkConfirmation(url)
            // The cart stays null here; only the confirmation from the connector is carried.
            c_2(CheckoutConfirmation(cart = null, checkoutConfirmation = confirmation, null))
        } catch (e: Throwable) {
            // Any Throwable from the connector is caught here, not only Exception.
            ErrorResult(e)
        }.run {
            // Whatever was thrown is replaced with ConfirmationError.InvalidUrl, so callers cannot
            // tell a bad URL from any other failure.
            when (this) {
                is c_2 -> c_2(a)
                is b_2 -> b_2(
                    ConfirmationError.InvalidUrl
                )
            }
        }

    override suspend fun createCart(
        oldCartId: String?,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): d_2<Failure, Cart> {
        return doRequestWithFreshToken {
            suspendCancellableCoroutine { cont ->
                connector.createCart(
                    serviceCallback(cont, oldCartId),
                    CartCreationEntity(listOf(), oldCartId)
                )
            }
        }.transformEntity {
            it.toCartEither(cartConstraints!!, priceFormatter)
        }
    }

    override suspend fun createWishlist(
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): d_2<Failure, Wishlist> {
        return doRequestWithFreshToken {
            suspendCancellableCoroutine { cont -> connector.createWishlist(serviceCallback(cont)) }
        }.transformEntityWithEither {
            it.toWishlist(priceFormatter)
                .extendWishlist(priceFormatter, vendorBuilder)
        }
    }

    override suspend fun deleteAccount(): d_2<Failure, Unit> {
        // Passes true to ensureFreshToken; the deletion call runs only when that returns success,
        // and its failure is passed through unchanged.
        return ensureFreshToken(true).mapWithEither { _ ->
            suspendCancellableCoroutine { continuation ->
                connector.deleteCustomer(resultCallback(continuation, CustomerDeletionHandler(errorHandler)))
            }.also {
                // The local user session is reset only when the deletion succeeds, so a failed
                // deletion leaves the user signed in.
                if (it is c_2) {
                    resetUserSession()
                }
            }
        }
    }
}
