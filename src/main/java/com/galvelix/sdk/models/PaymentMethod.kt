/*
 * Enumerates five payment methods: two card networks, PayPal, cash on delivery and TWINT.
 */
package com.galvelix.sdk.models

enum class PaymentMethod {
    MASTERCARD,
    VISA,
    PAYPAL,
    CASH_ON_DELIVERY,
    TWINT
}
