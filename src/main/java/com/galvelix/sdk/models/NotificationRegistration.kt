/*
 * Sealed notification sign-up; BackInStock carries the mail, product and variant IDs, and is the
 * only variant.
 */
package com.galvelix.sdk.models

sealed class NotificationRegistration {
    data class BackInStock(
        val mail: String,
        val productId: ProductId,
        val variantId: ProductId
    ) : NotificationRegistration()
}
