/*
 * Serializable pair of integer bounds, low and high, for a slider filter value.
 */
package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.Serializable

@Serializable
data class SliderFilterValueEntity(val low: Int, val high: Int)
