/*
 * Saves a Weekday as its enum name in text form and parses it back with valueOf, which throws on
 * unknown names.
 */
package com.galvelix.sdk.internal.database.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvelix.library.core.enums.Weekday

/**
 * The [DatabaseWeekdayConverter] is a type converter for the database.
 */
@ProvidedTypeConverter
internal class DatabaseWeekdayConverter {
    @TypeConverter
    fun fromState(value: Weekday): String {
        return value.name
    }

    @TypeConverter
    fun toState(value: String): Weekday {
        return Weekday.valueOf(value)
    }
}
