/*
 * Declares the account operations the app calls: login, registration, logout, password and email
 * changes, profile data, orders, return labels, loyalty and the push token. Each suspending call
 * answers with Either, with a Failure on the left and Unit when only success matters. Only
 * sendPushTokenFireAndForget neither suspends nor returns anything.
 */
package com.galvelix.occ.bridge.android.user.service

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.User

/**
 * The user account as the app sees it; SDK failures come back as this module's Failure.
 */
interface UserConnector {
    suspend fun onStart(): Either<Failure, Unit>

    suspend fun loginUser(email: String, password: String): Either<Failure, AuthState>

    /**
     * Like loginUser, answers with the AuthState reached, so the caller learns the new session
     * from the same call.
     */
    suspend fun registerUser(registration: Registration): Either<Failure, AuthState>

    /**
     * [clearWishlistAndCart] tells the listeners to drop the user's local data.
     */
    suspend fun logoutUser(clearWishlistAndCart: Boolean): Either<Failure, Unit>

    suspend fun resetPassword(email: String): Either<Failure, Unit>

    suspend fun changeEmail(newEmail: String): Either<Failure, Unit>

    suspend fun changePassword(password: String, newPassword: String): Either<Failure, Unit>

    suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit>

    suspend fun deleteAccount(): Either<Failure, Unit>

    suspend fun getUserData(): Either<Failure, User>

    /**
     * Orders come back as summaries; getOrderById fetches one full Order.
     */
    suspend fun getOrders(): Either<Failure, List<OrderSummary>>

    suspend fun getOrderById(orderId: OrderId): Either<Failure, Order>

    suspend fun generateReturnLabelAndCode(orderId: OrderId, labelType: ReturnLabelType): Either<Failure, OrderReturnLabel>

    suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean): Either<Failure, Unit>

    /**
     * The awaited form of sendPushTokenFireAndForget, which hands a failure back to the caller.
     */
    suspend fun sendPushToken(token: String): Either<Failure, Unit>

    /**
     * Sends the token in the background; the outcome is not reported.
     */
    fun sendPushTokenFireAndForget(token: String)

    /**
     * A listener reports its own reset outcome as Either, so a failed reset can be told apart from
     * a finished one.
     */
    interface OnUserDataResetListener {
        suspend fun onUserDataReset(): Either<Failure, Unit>
    }
}
