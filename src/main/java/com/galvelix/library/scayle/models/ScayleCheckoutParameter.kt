/*
 * Carries a required cart id, while the guest data, secondary currency and conversion rate are
 * optional and default to null.
 */
package com.galvelix.library.scayle.models

data class ScayleCheckoutParameter(
    val cartId: String,
    val guest: ScayleGuestCheckoutParameter? = null,
    val secondaryCurrency: String? = null,
    val conversionRate: String? = null,
)
