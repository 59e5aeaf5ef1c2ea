/*
 * Declares the Room migrations that SDKDatabase chains from schema version 1 up to 5. When Room
 * opens an older database, it runs them in order, so a version 2 file runs migration2To3, then
 * migration3To4, then migration4To5. JvmName fixes the generated Java class name as SDKDatabaseKt.
 */
@file:JvmName("SDKDatabaseKt")

package com.galvelix.sdk.internal.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration1To2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Room checks the schema after migrating, so the column names, types and nullability here
        // must match the entity definitions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `synchronisations` (`id` INTEGER, `name` TEXT NOT NULL, `timestamp_synchronisation` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        db.execSQL("CREATE TABLE IF NOT EXISTS `localizations` (`id` INTEGER, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")

        db.execSQL("CREATE TABLE IF NOT EXISTS `product_tag_styles` (`id` INTEGER, `scayle_db_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `is_promo` INTEGER NOT NULL, `color` TEXT, `background_color` TEXT, `border_color` TEXT, `category_id` INTEGER, `has_media` INTEGER NOT NULL, `timestamp_active_since` INTEGER NOT NULL, `timestamp_active_until` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `node` TEXT NOT NULL, `level` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))")
    }
}

val migration2To3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Keeps only the lowest rowid for each node, so rows 3 and 7 with the same node leave row
        // 3. Without this step, duplicates would make the unique index below fail.
        db.execSQL("""
            DELETE FROM categories
            WHERE rowid NOT IN (
                SELECT MIN(rowid)
                FROM categories
                GROUP BY node
            )
        """)

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_categories_node ON categories(node)")
    }
}

val migration3To4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM categories")
        db.execSQL("DELETE FROM synchronisations")

        db.execSQL("CREATE TABLE IF NOT EXISTS `navigation` (`id` INTEGER, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `node` TEXT NOT NULL, `level` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))")
        // Because node has a unique index, a later insert that repeats a node conflicts with the
        // existing row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_navigation_node` ON `navigation` (`node`)")
    }
}

val migration4To5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Adds only the currencies table and leaves existing tables and their data unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`id` INTEGER, `source` TEXT NOT NULL, `target` TEXT NOT NULL, `conversion_rate` REAL NOT NULL, `is_enabled` INTEGER NOT NULL, `timestamp_active_since` INTEGER NOT NULL, `timestamp_active_until` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
