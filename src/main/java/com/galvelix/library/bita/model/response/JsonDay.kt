/*
 * Holds one weekday's opening hours as Gson parses them and converts them to an
 * OccOpeningHoursEntity by mapping the numeric day id onto Weekday.
 */
package com.galvelix.library.bita.model.response

import com.galvelix.library.bita.model.OccOpeningHoursEntity
import com.galvelix.library.common.enums.Weekday

import com.google.gson.annotations.SerializedName

data class JsonDay(
    @SerializedName("WochenTag_ID") val id: Int? = 0,
    @SerializedName("Wochentage") val name: String? = "",
    @SerializedName("Stunden_von") val opening: String? = "",
    @SerializedName("Stunden_bis") val closing: String? = ""
) {

    fun toItem(): OccOpeningHoursEntity {
        // The id is used directly as an index into Weekday.values(), so id 3 gives values()[3]; a
        // null id, 0, or any value at or beyond the enum size falls through to UNKNOWN with empty
        // times.
        if (id != null && id >= 1 && id < Weekday.values().size) {
            return OccOpeningHoursEntity(
                Weekday.values()[id],
                opening ?: "",
                closing ?: ""
            )
        }
        return OccOpeningHoursEntity(Weekday.UNKNOWN, "", "")
    }

}
