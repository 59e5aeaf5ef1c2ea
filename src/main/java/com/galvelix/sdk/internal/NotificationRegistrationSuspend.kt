/*
 * Holds a notification registration until invoke, then forwards it with the SDK's price formatter
 * and vendor builder to the delegation.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.NotificationRegistration

internal class NotificationRegistrationSuspend(
    private val registration: NotificationRegistration,
    private val sdk: GalvelixSDKImpl,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, Unit> {
        // Unlike the product, search and wishlist wrappers, no secondary price formatter is read
        // or passed here.
        val priceFormatter = sdk.getPriceFormatter()
        val vendorBuilder = sdk.configurator.vendorBuilder
        return delegation.notificationRegistration(registration, priceFormatter, vendorBuilder)
    }
}
