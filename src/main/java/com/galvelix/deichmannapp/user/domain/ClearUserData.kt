/*
 * Wipes local user state by clearing the cart, resetting wishlist data, cleaning the web view and
 * resetting the WeldeVex session concurrently on Dispatchers.Default. run gathers the four steps
 * into one either block, so a Left from any step becomes the overall result, and that Failure is
 * logged and sent to crash tracking before it is returned.
 */
package com.galvelix.deichmannapp.user.domain

import timber.log.Timber

import arrow.core.Either
import arrow.core.raise.either
import arrow.core.right
import arrow.fx.coroutines.parMap
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.wishlist.domain.ResetAllWishlistData
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import kotlinx.coroutines.Dispatchers

class ClearUserData(
    private val cartRepository: CartRepository,
    private val resetAllWishlistData: ResetAllWishlistData,
    private val webViewCleaner: WebViewCleaner,
    private val weldeVex: WeldeVex,
    private val crashTracking: CrashTracking,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // The clean-up steps run in parallel; a failing step raises its Failure.
        val result = either {
            // Every step returns Either so parMap can bind them the same way; clearCart returns no
            // Either, so its step is wrapped as Right and can only fail by throwing.
            listOf<suspend () -> Either<Failure, Unit>>(
                { cartRepository.clearCart(); Unit.right() },
                { resetAllWishlistData.run(Unit) },
                { cleanWebView() },
                { clearWeldeVex() },
            ).parMap(Dispatchers.Default) { effect ->
                effect().bind()
            }
        }.map { }

        result.onLeft { failure ->
            val tag = "Failure in ClearUserData"
            val message = buildString {
                if (tag.isNotBlank()) {
                    appendLine(tag)
                }
                append("Failure: $failure")
            }
            Timber.i(failure.throwable, message)
            // Sends the same text as the log, with the Failure's throwable kept as the cause.
            crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))
        }
        return result
    }

    /**
     * Nothing is bound inside, so this yields Right once cleanWebView returns.
     */
    private suspend fun cleanWebView(): Either<Failure, Unit> = either { webViewCleaner.cleanWebView() }

    private suspend fun clearWeldeVex(): Either<Failure, Unit> = either { weldeVex.resetSession() }
}
