package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.models.AppOpenReason as SdkAppOpenReason
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.PushPermission as SdkPushPermission
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import arrow.core.Either
import arrow.core.Either.Right as Success

class HybrisDelegation(
    private val connector: HybrisConnector,
    private val errorHandler: HybrisErrorHandler,
    private val productCache: Cache<ProductId, Product>,
    private val cartCache: Cache<CartId, Cart>,
    private val operationsDispatcher: CoroutineDispatcher,
) : Delegation {

    /**
     * Volatile, because reset() reads this on operationsDispatcher while setUserDataResetListener
     * can write it from any thread.
     */
    @Volatile
    private var userDataResetListener: GalvelixSDK.UserDataResetListener? = null


    override suspend fun reset(): Either<Failure, Boolean> =
        withContext(operationsDispatcher) {
            // If the connector throws, the error comes back as Failure.Unhandled and no listener,
            // cache or auth state is touched.
            tryEither {
                connector.reset()
            }.map { true }.mapLeft {
                Failure.Unhandled(it)
            }.also { either ->
                if (either is Success) {
                    // Listeners hear of the reset before the shop caches and auth state are
                    // cleared, and only after the connector reset has succeeded.
                    notifyUserDataResetListener()
                    // A failure to clear the caches is thrown here instead of being returned,
                    // because the result of this block has already been fixed as a success.
                    resetShopCache().unwrapOrFail()
                    updateAuthState(AuthState.Uninitialised)
                }
            }
        }

    override suspend fun resetPassword(email: String): Either<Failure, Unit> =
        ensureFreshToken().flatMap {
            // This suspends until the connector calls back. resultCallback turns that callback
            // into the Either, using errorHandler::mapper for errors.
            suspendCancellableCoroutine {
                connector.forgotPassword(
                    email,
                    resultCallback(it, errorHandler::mapper)
                )
            }
        }.map { }

    /**
     * Both caches are cleared in turn. If the product cache throws, the cart cache is left as it
     * was.
     */
    override suspend fun resetShopCache(): Either<Failure, Unit> = tryEither<Throwable, Unit> {
        productCache.clearAll()
        cartCache.clearAll()
    }.mapLeft {
        Failure.Unhandled(it)
    }


    override suspend fun setPushToken(
        token: String,
        permission: SdkPushPermission,
        appOpenReason: SdkAppOpenReason
    ): Either<Failure, Unit> =
        ensureFreshToken().flatMap {
            suspendCancellableCoroutine {
                connector.updatePushToken(
                    token,
                    when (permission) {
                        SdkPushPermission.DENIED -> PushPermission.DENIED
                        SdkPushPermission.NOT_DETERMINED -> PushPermission.NOT_DETERMINED
                        SdkPushPermission.AUTHORIZED -> PushPermission.AUTHORIZED
                    },
                    when (appOpenReason) {
                        SdkAppOpenReason.PUSH -> AppOpenReason.PUSH
                        SdkAppOpenReason.OPEN -> AppOpenReason.OPEN
                        SdkAppOpenReason.REOPEN -> AppOpenReason.REOPEN
                        SdkAppOpenReason.INITIALIZE -> AppOpenReason.INITIALIZE
                    },
                    true,
                    resultCallback(it, errorHandler::mapper)
                )
            }
        }.map { }

    /**
     * Passing null removes the listener.
     */
    override fun setUserDataResetListener(listener: GalvelixSDK.UserDataResetListener?) {
        userDataResetListener = listener
    }
}
