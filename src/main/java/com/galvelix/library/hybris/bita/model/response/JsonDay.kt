/*
 * Holds one day's opening hours read from JSON under the SerializedName keys, and toItem converts
 * it into an OccOpeningHoursEntity.
 */
package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.core.enums.Weekday
import com.galvelix.library.hybris.bita.model.OccOpeningHoursEntity
import com.google.gson.annotations.SerializedName

data class JsonDay(
    @field:SerializedName("WochenTag_ID")
    val id: Int? = 0,
    @field:SerializedName("Wochentage")
    val name: String? = "",
    @field:SerializedName("Stunden_von")
    val opening: String? = "",
    @field:SerializedName("Stunden_bis")
    val closing: String? = ""
) {
    // Ids outside 1 until Weekday.values().size map to Weekday.UNKNOWN with empty times
    fun toItem(): OccOpeningHoursEntity {
        // The id is used directly as the enum index, so index 0 is never chosen; for example, id 3
        // yields Weekday.values()[3].
        return if (id != null && id >= 1 && id < Weekday.values().size)
            // Null times become empty strings even when the day is valid.
            OccOpeningHoursEntity(Weekday.values()[id], opening ?: "", closing ?: "")
        else
            OccOpeningHoursEntity(Weekday.UNKNOWN, "", "")
    }
}
