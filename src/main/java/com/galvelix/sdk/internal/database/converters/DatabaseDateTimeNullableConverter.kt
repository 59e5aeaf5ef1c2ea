/*
 * Nullable counterpart of the date-time converter. It uses the same UTC epoch-second encoding, so
 * nullable and non-null columns share one format.
 */
package com.galvelix.sdk.internal.database.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The [DatabaseDateTimeNullableConverter] is a type converter for the database.
 */
@ProvidedTypeConverter
internal class DatabaseDateTimeNullableConverter {
    @TypeConverter
    fun fromDate(dateTime: LocalDateTime?): Long? {
        // A null date stays null, so the column holds SQL NULL rather than zero.
        return dateTime?.toEpochSecond(ZoneOffset.UTC)
    }

    @TypeConverter
    fun toDate(value: Long?): LocalDateTime? {
        // Null is checked first because ofEpochSecond takes a primitive long.
        return if (value == null) {
            null
        } else {
            LocalDateTime.ofEpochSecond(value, 0, ZoneOffset.UTC)
        }
    }
}
