/*
 * Lets Room persist a Country as its enum constant name in a text column. On read, valueOf throws
 * IllegalArgumentException for text matching no current constant.
 */
package com.galvelix.sdk.internal.database.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvelix.library.core.enums.Country

/**
 * The [DatabaseCountryConverter] is a type converter for the database.
 */
@ProvidedTypeConverter
internal class DatabaseCountryConverter {
    @TypeConverter
    fun fromState(value: Country): String {
        return value.name
    }

    @TypeConverter
    fun toState(value: String): Country {
        return Country.valueOf(value)
    }
}
