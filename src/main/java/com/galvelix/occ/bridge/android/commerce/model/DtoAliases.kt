package com.galvelix.occ.bridge.android.commerce.model

/**
 * These aliases let callers in this package name sdk and library models without importing them.
 * Models that no longer exist in the SDK (Action, App, Basket...) have no alias.
 */
typealias Address = com.galvelix.sdk.models.Address

typealias AddToCartEntity = com.galvelix.library.eshop.commerce.models.AddToCartEntity
