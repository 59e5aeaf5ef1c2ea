/*
 * Upgrades schema 1 to 2 by adding the NOT NULL price_isStartingPrice column. DEFAULT 0 fills
 * existing rows, and migration 2 to 3 later reads the flag.
 */
package com.galvelix.deichmannapp.core.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 1 -> Schema version 2
@Suppress("ClassName")
class GalvelixDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `wishlist` ADD COLUMN `price_isStartingPrice` INTEGER NOT NULL DEFAULT 0")
    }

}
