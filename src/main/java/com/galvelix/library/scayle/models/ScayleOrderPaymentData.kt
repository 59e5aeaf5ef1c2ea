/*
 * Jackson model for an order's payment data, wrapping a single optional payment means object.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderPaymentData(@JsonProperty("paymentMeans") val paymentMeans: PaymentMeans? = null)
