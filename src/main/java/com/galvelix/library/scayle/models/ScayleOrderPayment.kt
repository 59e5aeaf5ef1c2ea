/*
 * Model of one payment made on an order, flagging gift cards and optionally carrying nested
 * payment data.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * key and transactionKey default to empty strings and isGiftCard to false, while data stays null
 * unless a ScayleOrderPaymentData is supplied.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderPayment(
    @JsonProperty("key") val key: String = "",

    @JsonProperty("isGiftCard") val isGiftCard: Boolean = false,

    @JsonProperty("transactionKey") val transactionKey: String = "",

    @JsonProperty("data") val data: ScayleOrderPaymentData? = null
)
