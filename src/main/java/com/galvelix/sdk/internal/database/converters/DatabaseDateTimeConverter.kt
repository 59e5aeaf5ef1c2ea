/*
 * Stores a LocalDateTime as whole epoch seconds, reading the value as if it were UTC. Any offset
 * of the original clock is not recorded.
 */
package com.galvelix.sdk.internal.database.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The [DatabaseDateTimeConverter] is a type converter for the database.
 */
@ProvidedTypeConverter
internal class DatabaseDateTimeConverter {
    @TypeConverter
    fun fromDate(dateTime: LocalDateTime): Long {
        // Drops sub-second parts. For example, 1970-01-01T00:01:30.5 becomes 90 and reads back as
        // 00:01:30.
        return dateTime.toEpochSecond(ZoneOffset.UTC)
    }

    @TypeConverter
    fun toDate(value: Long): LocalDateTime {
        val time = LocalDateTime.ofEpochSecond(value, 0, ZoneOffset.UTC)
        return time
    }
}
