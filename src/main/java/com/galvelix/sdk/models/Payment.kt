/*
 * A payment carries only its method, one of the PaymentMethod values.
 */
package com.galvelix.sdk.models

data class Payment(val method: PaymentMethod)
