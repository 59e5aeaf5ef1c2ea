/*
 * Upgrades the SQLite schema one version at a time. Each object handles one step, from its first
 * constructor number to its second, so an old database reaches the current version when the steps
 * run in ascending order. Steps 2 to 5 rebuild the wishlist table in four moves: create a
 * versioned copy, fill it with INSERT ... SELECT, drop the original, and rename the copy. The
 * rename must follow the drop, because the name stays taken until then. Later steps create,
 * recreate or drop separate tables.
 */
@file:JvmName("GalvelixDatabaseKt")

package com.galvelix.deichmannapp.core.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Replaces the boolean price_isStartingPrice flag with a nullable price_starting column that holds
 * the starting price itself.
 */
internal val MIGRATION_2_3 = object : Migration(2, 3) {
    // The CASE copies price_current only for flagged rows: with price_current '19.99' and flag 1,
    // price_starting becomes '19.99', and flag 0 gives NULL. INSERT ... SELECT matches columns by
    // position, so the select list must follow the CREATE TABLE order exactly.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create the new table
        db.execSQL("""
                CREATE TABLE wishlist_v3 (
                    articleCode TEXT NOT NULL,
                    code TEXT NOT NULL,
                    sku TEXT,
                    title TEXT NOT NULL,
                    brand TEXT NOT NULL,
                    imageUrl TEXT,
                    price_current TEXT NOT NULL,
                    price_old TEXT,
                    price_starting TEXT,
                    rating_average REAL,
                    rating_count INTEGER,
                    isLeather INTEGER NOT NULL,
                    wishlistTimestamp INTEGER NOT NULL,
                    isLowAvailability INTEGER NOT NULL,
                    firstPromoTag TEXT, 
                    PRIMARY KEY (articleCode)
                )
            """)

        // Copy the data
        db.execSQL("""
                    INSERT INTO wishlist_v3 SELECT 
                    articleCode,
                    code,
                    sku,
                    title,
                    brand,
                    imageUrl,
                    price_current,
                    price_old,
                    CASE price_isStartingPrice
                        WHEN 1 THEN price_current
                        ELSE NULL
                        END,
                    rating_average,
                    rating_count,
                    isLeather,
                    wishlistTimestamp,
                    isLowAvailability,
                    firstPromoTag 
                FROM wishlist
            """)

        // Remove the old table
        db.execSQL("DROP TABLE wishlist")

        // Change the table name to the correct one
        db.execSQL("ALTER TABLE wishlist_v3 RENAME to wishlist")
    }
}

/**
 * Moves the primary key from articleCode to a new colorVariantCode column and makes articleCode
 * nullable.
 */
internal val MIGRATION_3_4 = object : Migration(3, 4) {
    // Each row's code fills both colorVariantCode and code, so code 'A1' becomes key 'A1'. Codes
    // must therefore be distinct, or the copy fails on the primary key. DEFAULT '' affects only
    // later inserts that omit the column.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create the new table
        db.execSQL("""
                CREATE TABLE wishlist_v4 (
                    colorVariantCode TEXT NOT NULL DEFAULT '',
                    code TEXT NOT NULL,
                    articleCode TEXT,
                    sku TEXT,
                    title TEXT NOT NULL,
                    brand TEXT NOT NULL,
                    imageUrl TEXT,
                    price_current TEXT NOT NULL,
                    price_old TEXT,
                    price_starting TEXT,
                    rating_average REAL,
                    rating_count INTEGER,
                    isLeather INTEGER NOT NULL,
                    wishlistTimestamp INTEGER NOT NULL,
                    isLowAvailability INTEGER NOT NULL,
                    firstPromoTag TEXT, 
                    PRIMARY KEY (colorVariantCode)
                )
            """)

        // Copy the data
        db.execSQL("""
                    INSERT INTO wishlist_v4 SELECT 
                    code,
                    code,
                    articleCode,
                    sku,
                    title,
                    brand,
                    imageUrl,
                    price_current,
                    price_old,
                    price_starting,
                    rating_average,
                    rating_count,
                    isLeather,
                    wishlistTimestamp,
                    isLowAvailability,
                    firstPromoTag 
                FROM wishlist
            """)

        // Remove the old table
        db.execSQL("DROP TABLE wishlist")

        // Change the table name to the correct one
        db.execSQL("ALTER TABLE wishlist_v4 RENAME to wishlist")
    }
}

/**
 * Drops firstPromoTag and moves the price and rating columns after isLowAvailability.
 */
internal val MIGRATION_4_5 = object : Migration(4, 5) {
    // The copy is positional, so the select list repeats the new column order. Omitting
    // firstPromoTag from both lists is what discards its data.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create the new table
        db.execSQL("""
                CREATE TABLE wishlist_v5 (
                    colorVariantCode TEXT NOT NULL DEFAULT '',
                    code TEXT NOT NULL,
                    articleCode TEXT,
                    sku TEXT,
                    title TEXT NOT NULL,
                    brand TEXT NOT NULL,
                    imageUrl TEXT,
                    isLeather INTEGER NOT NULL,
                    wishlistTimestamp INTEGER NOT NULL,
                    isLowAvailability INTEGER NOT NULL,
                    price_current TEXT NOT NULL,
                    price_old TEXT,
                    price_starting TEXT,
                    rating_average REAL,
                    rating_count INTEGER,
                    PRIMARY KEY (colorVariantCode)
                )
            """)

        // Copy the data
        db.execSQL("""
                    INSERT INTO wishlist_v5 SELECT 
                    colorVariantCode,
                    code,
                    articleCode,
                    sku,
                    title,
                    brand,
                    imageUrl,
                    isLeather,
                    wishlistTimestamp,
                    isLowAvailability,
                    price_current,
                    price_old,
                    price_starting,
                    rating_average,
                    rating_count
                FROM wishlist
            """)

        // Remove the old table
        db.execSQL("DROP TABLE wishlist")

        // Change the table name to the correct one
        db.execSQL("ALTER TABLE wishlist_v5 RENAME to wishlist")
    }
}

/**
 * Rebuilds categories from scratch, so no earlier rows carry over.
 */
internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS categories")

        // parentId refers back into the same table. With ON DELETE CASCADE, deleting a category
        // also deletes its children, and theirs in turn. A NULL parentId is checked against no
        // row.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS categories (
    id INTEGER NOT NULL,
    code TEXT NOT NULL,
    name TEXT NOT NULL,
    type TEXT NOT NULL,
    link TEXT NOT NULL,
    productsLink TEXT,
    itemsLink TEXT,
    parentId INTEGER, 
    imageUrl TEXT DEFAULT null,
    PRIMARY KEY(id),
    FOREIGN KEY(parentId) REFERENCES categories(id) ON UPDATE NO ACTION ON DELETE CASCADE
)"""
        )
        // The index on code is not unique, so duplicate codes stay allowed.
        db.execSQL(
            """
                CREATE INDEX IF NOT EXISTS index_categories_code ON categories(code)
                """
        )
        // Indexing parentId lets the cascade and child queries find rows without scanning the
        // table.
        db.execSQL(
            """
                CREATE INDEX IF NOT EXISTS index_categories_parentId ON categories(parentId)
                """
        )
    }
}

/**
 * Adds two tables for wishlists and their products and leaves the old wishlist table in place.
 */
internal val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS temp_wishlist(
wishlistId TEXT NOT NULL,
isAnonymous INTEGER NOT NULL,
PRIMARY KEY(wishlistId)
)"""
        )
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS temp_wishlist_products(
productId TEXT NOT NULL,
entryId TEXT NOT NULL,
PRIMARY KEY(productId)
)"""
        )
        // Seeds a single wishlist with id local and isAnonymous 1. The products table has no
        // wishlist column, so its entries form one flat set.
        db.execSQL(
            """INSERT INTO temp_wishlist (wishlistId, isAnonymous) VALUES (
"local",
1
)"""
        )

        // Each wishlist row yields one entry whose productId and entryId are both its
        // colorVariantCode, so 'A1' becomes ('A1', 'A1'). colorVariantCode was the primary key, so
        // productId stays unique.
        db.execSQL(
            """
                    INSERT INTO temp_wishlist_products (productId, entryId) SELECT 
                    colorVariantCode,
                    colorVariantCode
                    FROM wishlist
                    """
        )
    }
}

/**
 * Since productId is the primary key, the table stores one last-viewed timestamp per product.
 */
internal val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS last_viewed_products(
productId TEXT NOT NULL,
lastViewedProductTimestamp INTEGER NOT NULL,
PRIMARY KEY(productId)
)"""
        )
    }
}

/**
 * Drops categories without IF EXISTS, so the step fails unless the table exists.
 */
internal val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE categories")
    }
}
