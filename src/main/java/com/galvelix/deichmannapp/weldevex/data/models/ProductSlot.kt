package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * Represents a WeldeVex slot.
 * Frequently hides behind the acronym: DY.
 */
@Serializable
data class ProductSlot(val sku: String, val slotId: String)
