package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import kotlinx.serialization.Serializable

/**
 * Serializable so it can serve as a typed navigation destination.
 */
@Serializable
object OrderDetailsScreen
