/*
 * Discount failures, forbidden or not found, as singleton SCError subtypes.
 */
package com.galvelix.library.scayle.errors

sealed class SCDiscountError : SCError() {
    object Forbidden : SCError()
    object NotFound : SCError()
}
