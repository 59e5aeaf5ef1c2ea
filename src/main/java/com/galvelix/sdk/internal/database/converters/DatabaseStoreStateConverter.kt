/*
 * Maps DatabaseStoreState to its constant name and back. Renaming a constant therefore breaks
 * reading rows already stored under the old name, because valueOf then throws.
 */
package com.galvelix.sdk.internal.database.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvelix.sdk.internal.database.models.DatabaseStoreState

/**
 * The [DatabaseStoreStateConverter] is a type converter for the database.
 */
@ProvidedTypeConverter
internal class DatabaseStoreStateConverter {
    @TypeConverter
    fun fromState(value: DatabaseStoreState): String {
        return value.name
    }

    @TypeConverter
    fun toState(value: String): DatabaseStoreState {
        return DatabaseStoreState.valueOf(value)
    }
}
