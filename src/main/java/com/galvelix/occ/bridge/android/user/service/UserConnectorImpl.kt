package com.galvelix.occ.bridge.android.user.service

import arrow.core.Either
import arrow.core.flatMap
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.User
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * UserConnector over the SDK. The reset listener is reached through a Provider because it
 * depends on use cases that depend on this connector.
 */
class UserConnectorImpl(
    private val galvelixSDK: GalvelixSDK,
    private val pushStateProvider: PushStateProvider,
    private val onUserDataResetListener: Provider<UserConnector.OnUserDataResetListener>,
    private val applicationCoroutineScope: CoroutineScope,
    private val galvelixSDKErrorHandler: GalvelixSDKErrorHandler
) : UserConnector, LoginStatusHolder {

    private val sdkResetListener = object : GalvelixSDK.UserDataResetListener {
        override suspend fun onReset(): Either<com.galvelix.sdk.failures.Failure, Unit> =
            onUserDataResetListener.get().onUserDataReset().mapLeft {
                com.galvelix.sdk.failures.Failure.Unhandled(it.throwable ?: IllegalStateException(it.toString()))
            }
    }

    override val authStateFlow: Flow<AuthState>
        get() = galvelixSDK.getAuthStateFlow()

    override fun isLoggedIn(): Boolean = galvelixSDK.getAuthState() is AuthState.LoggedIn

    override fun isLoggedInFlow(): Flow<Boolean> = authStateFlow.map { it is AuthState.LoggedIn }.distinctUntilChanged()

    override suspend fun onStart(): Either<Failure, Unit> =
        galvelixSDK.setUserDataResetListener(sdkResetListener)
            .flatMap { galvelixSDK.onStart() }
            .mapLeft(galvelixSDKErrorHandler::handleError)

    override suspend fun loginUser(email: String, password: String): Either<Failure, AuthState> =
        galvelixSDK.login(email, password)
            .map { galvelixSDK.getAuthState() }
            .mapLeft(::toLoginFailure)

    override suspend fun registerUser(registration: Registration): Either<Failure, AuthState> =
        galvelixSDK.register(registration)
            .map { galvelixSDK.getAuthState() }
            .mapLeft(::toRegistrationFailure)

    override suspend fun logoutUser(clearWishlistAndCart: Boolean): Either<Failure, Unit> =
        galvelixSDK.logout(notifyUserDataResetListener = clearWishlistAndCart).toConnector()

    override suspend fun resetPassword(email: String): Either<Failure, Unit> =
        galvelixSDK.resetPassword(email).toConnector()

    override suspend fun changeEmail(newEmail: String): Either<Failure, Unit> =
        galvelixSDK.changeEmail(newEmail).toConnector()

    override suspend fun changePassword(password: String, newPassword: String): Either<Failure, Unit> =
        galvelixSDK.changePassword(password, newPassword).toConnector()

    override suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit> =
        galvelixSDK.updateUserInformation(personalInformation).toConnector()

    override suspend fun deleteAccount(): Either<Failure, Unit> = galvelixSDK.deleteAccount().toConnector()

    override suspend fun getUserData(): Either<Failure, User> = galvelixSDK.getUser().toConnector()

    override suspend fun getOrders(): Either<Failure, List<OrderSummary>> = galvelixSDK.getOrderSummaries().toConnector()

    override suspend fun getOrderById(orderId: OrderId): Either<Failure, Order> =
        galvelixSDK.getOrder(orderId.value).toConnector()

    override suspend fun generateReturnLabelAndCode(
        orderId: OrderId,
        labelType: ReturnLabelType
    ): Either<Failure, OrderReturnLabel> =
        galvelixSDK.generateOrderReturnLabel(orderId.value, labelType).toConnector()

    override suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean): Either<Failure, Unit> =
        galvelixSDK.upgradeUserToLoyalty(hasLoyalty).toConnector()

    /**
     * Stores the token, then registers it with the permission the app holds right now.
     */
    override suspend fun sendPushToken(token: String): Either<Failure, Unit> {
        pushStateProvider.setPushToken(token)
        val permission = if (pushStateProvider.isPushEnabled()) PushPermission.AUTHORIZED else PushPermission.DENIED
        return galvelixSDK.setPushToken(token, permission, AppOpenReason.OPEN).toConnector()
    }

    override fun sendPushTokenFireAndForget(token: String) {
        applicationCoroutineScope.launch { sendPushToken(token) }
    }

    /**
     * Reloads the user's data in the background, e.g. after the account changed elsewhere.
     */
    fun refreshUser() {
        applicationCoroutineScope.launch { galvelixSDK.getUser() }
    }

    private fun <T> Either<com.galvelix.sdk.failures.Failure, T>.toConnector(): Either<Failure, T> =
        mapLeft(galvelixSDKErrorHandler::handleError)

    private fun toLoginFailure(failure: com.galvelix.sdk.failures.Failure): Failure = when (failure) {
        com.galvelix.sdk.failures.LoginFailure.Unauthorized -> LoginFailure.Unauthorized
        com.galvelix.sdk.failures.LoginFailure.InvalidInput -> LoginFailure.InvalidInput
        com.galvelix.sdk.failures.LoginFailure.ErroneousInput -> LoginFailure.ErroneousInput
        else -> galvelixSDKErrorHandler.handleError(failure)
    }

    private fun toRegistrationFailure(failure: com.galvelix.sdk.failures.Failure): Failure = when (failure) {
        is com.galvelix.sdk.failures.RegistrationFailure.Unknown -> RegistrationFailure.Unknown(failure.status)
        com.galvelix.sdk.failures.RegistrationFailure.NotSupportCompanyRegistration -> RegistrationFailure.NotSupportCompanyRegistration
        com.galvelix.sdk.failures.RegistrationFailure.InvalidInput -> RegistrationFailure.InvalidInput
        com.galvelix.sdk.failures.RegistrationFailure.AccountWithEmailExists -> RegistrationFailure.AccountWithEmailExists
        else -> galvelixSDKErrorHandler.handleError(failure)
    }
}
