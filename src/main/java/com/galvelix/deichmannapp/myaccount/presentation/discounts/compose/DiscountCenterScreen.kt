package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import kotlinx.serialization.Serializable

/**
 * Serializable route object for the discount center destination, carrying no arguments.
 */
@Serializable
object DiscountCenterScreen
