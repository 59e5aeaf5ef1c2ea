/*
 * Lists the possible checkout transaction outcomes and classifies which of them count as
 * successful.
 */
package com.galvelix.deichmannapp.cart.domain

enum class CheckoutTransactionStatus {
    ACCEPTED,
    PENDING,
    ERROR,
    REJECTED,
    ABORTED,
    CAPTURED,
    NOT_AUTHORIZED,
    NOT_SUPPORTED,
    OPEN;

    /**
     * ACCEPTED, PENDING, CAPTURED and OPEN count as success; ERROR, REJECTED, ABORTED,
     * NOT_AUTHORIZED and NOT_SUPPORTED do not.
     */
    fun isSuccessfulTransactionStatus(): Boolean {
        return when (this) {
            ACCEPTED,
            PENDING,
            CAPTURED,
            OPEN -> true
            else -> false
        }
    }

    companion object
}
