package com.galvelix.library.hybris.bita.model

import com.galvelix.library.core.enums.Weekday

/**
 * Represents the opening hours for a store on a given week day
 */
data class OccOpeningHoursEntity(val weekday: Weekday, val opening: String, val closing: String)
