package com.galvelix.sdk.internal.scayle

private const val TAG = "ScayleDelegation"
/**
 * Used as a count of similar products.
 */
private const val SIMILAR_PRODUCTS = 16
