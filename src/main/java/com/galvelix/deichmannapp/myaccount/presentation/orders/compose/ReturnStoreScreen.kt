/*
 * Serializable singleton that carries no data; every reference is the same instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import kotlinx.serialization.Serializable

@Serializable
object ReturnStoreScreen
