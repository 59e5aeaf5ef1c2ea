/*
 * Models a colored paragraph element with coupon, countdown and deeplink details, placeable in
 * BaseStoreData's top slot.
 */
package com.galvelix.deichmannapp.contentful.data.models.basestore

/**
 * Only id and displayedOn are required; every other property defaults to null.
 */
data class ColoredParagraph(
    val id: String,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val couponCode: String? = null,
    val couponActive: Boolean? = null,
    val countdownStartTime: String? = null,
    val countdownEndTime: String? = null,
    val additionalLineBreak: Boolean? = null,
    val invertIconColor: Boolean? = null,
    val conditions: String? = null,
    val displayedOn: List<String>,
    val contentApp: String? = null,
    val deeplinkHybris: String? = null,
    val deeplinkScayle: String? = null
) : BaseStoreElement
