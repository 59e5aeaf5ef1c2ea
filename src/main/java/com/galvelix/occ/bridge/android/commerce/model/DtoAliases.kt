package com.galvelix.occ.bridge.android.commerce.model

/**
 * These aliases let callers in this package name sdk and library models without importing them.
 */
typealias Action = com.galvelix.sdk.models.Action

typealias Address = com.galvelix.sdk.models.Address

typealias AgeRestriction = com.galvelix.sdk.models.AgeRestriction

typealias AddToCartEntity = com.galvelix.library.eshop.commerce.models.AddToCartEntity

typealias App = com.galvelix.sdk.models.App

typealias Appointment = com.galvelix.sdk.models.Appointment

typealias Avatar = com.galvelix.sdk.models.Avatar

typealias Basket = com.galvelix.sdk.models.Basket
