/*
 * Sends wishlist add and remove requests to the online wishlist one at a time, in the order they
 * were enqueued. Each call to enqueue adds to a concurrent queue and starts a processing chain
 * unless one is already running. Each item then runs on the IO dispatcher before the next is
 * polled. When an online request fails, the opposite local operation is run. If that revert also
 * fails, it is logged and reported as a non-fatal error.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue

import arrow.core.Either
import timber.log.Timber
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.occ.bridge.android.core.exception.Failure
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WishlistQueue(
    private val addProductToOnlineWishlist: AddProductToOnlineWishlist,
    private val removeProductFromOnlineWishlist: RemoveProductFromOnlineWishlist,
    private val addProductToWishlist: AddProductToWishlist,
    private val removeProductFromWishlist: RemoveProductFromWishlist,
    private val crashTracking: CrashTracking
) {
    /**
     * True while a chain is running. The catch block also writes it outside the lock, and Volatile
     * makes that write visible to later callers of processQueue.
     */
    @Volatile
    private var isProcessing = false
    private val wishlistQueue: Queue<ToggleProductIsOnWishlistParams> = ConcurrentLinkedQueue()

    /**
     * Picks the online call that matches the request. Only a Left result leads to the local
     * revert; a success leaves the local state as it is.
     */
    private suspend fun handleAction(param: ToggleProductIsOnWishlistParams) = when (param) {
        is ToggleProductIsOnWishlistParams.AddToWishlist -> {
            val result = addProductToOnlineWishlist.run(param.productId)
            when (result) {
                is Either.Left -> {
                    handleFailure(param, result.value)
                }

                is Either.Right -> {
                    /* Ignore */
                }
            }
        }

        is ToggleProductIsOnWishlistParams.RemoveFromWishlist -> {
            val result = removeProductFromOnlineWishlist.run(param.productId)
            when (result) {
                is Either.Left -> {
                    handleFailure(param, result.value)
                }

                is Either.Right -> {
                    /* Ignore */
                }
            }
        }
    }

    // Reverts the local wishlist change after the online request failed.
    private suspend fun handleFailure(param: ToggleProductIsOnWishlistParams, failure: Failure) {
        (when (param) {
            is ToggleProductIsOnWishlistParams.AddToWishlist -> removeProductFromWishlist.run(param.productId)
            is ToggleProductIsOnWishlistParams.RemoveFromWishlist -> addProductToWishlist.run(param.productId)
        }).also { result ->
            when (result) {
                is Either.Left -> {
                    val errorMessage = buildString {
                        "Failure on revert wishlist changes".ifBlank { null }?.let { errorMsg ->
                            appendLine(errorMsg)
                        }
                        append("Failure: ${result.value}")
                    }
                    Timber.d(result.value.throwable)
                    // Nothing retries the revert, so this report is the only trace that the local
                    // change could not be undone.
                    crashTracking.sendNonFatalError(FailureTrackingException(errorMessage, result.value.throwable))
                }

                is Either.Right -> {
                    /* Ignore */
                }
            }
        }
    }

    /**
     * The flag is cleared in the same lock as an empty poll. For example, if A is running when B
     * is enqueued, B's processQueue returns early, and A's chain polls B after A finishes.
     */
    private fun processNext() {
        val item = synchronized(this) {
            wishlistQueue.poll().also { if (it == null) isProcessing = false }
        }
        if (item == null) {
            return
        }
        // Each item gets a new scope that no lifecycle owns. The recursive call runs only after
        // handleAction returns, which keeps requests strictly sequential.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                handleAction(item)
                processNext()
            } catch (ignored: Exception) {
                isProcessing = false
            }
        }
    }

    private fun processQueue() {
        // The flag is read and set under the same lock as the empty-queue check, so only one
        // chain runs at a time.
        synchronized(this) {
            if (isProcessing) return
            isProcessing = true
        }
        processNext()
    }

    /**
     * Safe to call from any thread, since the add needs no lock and processQueue decides whether a
     * chain must start.
     */
    fun enqueue(param: ToggleProductIsOnWishlistParams) {
        wishlistQueue.add(param)
        processQueue()
    }
}
