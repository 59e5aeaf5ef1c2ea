/*
 * Adds a check that a reason code is PAYMENT_LIMIT_EXCEEDED.
 */
package com.galvelix.occ.bridge.android.core

import com.galvelix.library.eshop.commerce.models.ErrorMessageReasonCode

fun ErrorMessageReasonCode.isPaymentLimitExceeded() = (this == ErrorMessageReasonCode.PAYMENT_LIMIT_EXCEEDED)
