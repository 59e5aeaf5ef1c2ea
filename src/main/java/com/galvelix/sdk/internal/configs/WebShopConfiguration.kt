/*
 * Web shop host plus the paths to the privacy, terms and checkout pages.
 */
package com.galvelix.sdk.internal.configs

internal data class WebShopConfiguration(
    val baseUrl: String,
    val pathPrivacyPolicy: String,
    val pathTermsOfCondition: String,
    val pathCheckout: String
)
