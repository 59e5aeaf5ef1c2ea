/*
 * One weekday's opening and closing times, held as unparsed strings.
 */
package com.galvelix.library.bita.model

import com.galvelix.library.common.enums.Weekday

data class OccOpeningHoursEntity(
    val weekday: Weekday,

    val opening: String,

    val closing: String
)
