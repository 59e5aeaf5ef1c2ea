package com.galvelix.deichmannapp.core.data.persistence

import androidx.sqlite.SQLite as h6_2

// Schema version 1 -> Schema version 2
@Suppress("ClassName")
class GalvelixDatabase_AutoMigration_1_2_Impl : c3.a_2(1, 2) {
    override fun migrate(connection: j3.a_2) {
        // Existing rows get 0, which MIGRATION_2_3 later turns into a NULL price_starting.
        h6_2.a("ALTER TABLE `wishlist` ADD COLUMN `price_isStartingPrice` INTEGER NOT NULL DEFAULT 0", connection)
    }

}
