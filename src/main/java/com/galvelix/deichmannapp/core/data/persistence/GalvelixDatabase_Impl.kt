/*
 * Builds the app's Room database around seven tables: wishlist, stores, places, recent searches,
 * last-viewed products, temp wishlist and temp wishlist products. It also hands out one lazily
 * built DAO per feature. Room calls createOpenDelegate when it opens the file, and that delegate
 * creates the tables on first use, starts invalidation tracking on open and checks each live table
 * against an expected TableInfo. The same seven table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding,
 * renaming or removing a table means editing every one of those places together.
 */
package com.galvelix.deichmannapp.core.data.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate

import com.galvelix.deichmannapp.product.data.LastViewedProductsDao
import com.galvelix.deichmannapp.product.data.LastViewedProductsDao_Impl
import com.galvelix.deichmannapp.product.data.WishlistDao
import com.galvelix.deichmannapp.product.data.WishlistDao_Impl
import com.galvelix.deichmannapp.search.data.SearchDao
import com.galvelix.deichmannapp.search.data.SearchDao_Impl
import com.galvelix.deichmannapp.store.data.PlaceDao
import com.galvelix.deichmannapp.store.data.PlaceDao_Impl
import com.galvelix.deichmannapp.store.data.StoreDao
import com.galvelix.deichmannapp.store.data.StoreDao_Impl
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao_Impl
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao_Impl


import androidx.room.migration.Migration

import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo

import androidx.sqlite.SQLiteConnection

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GalvelixDatabase_Impl : GalvelixDatabase() {
    /**
     * Each DAO sits behind a Lazy, so it is built on first access through its public getter and
     * the same instance is reused afterwards. Kotlin's default lazy is synchronized, so two
     * threads racing on first access still get a single instance. Every DAO is constructed with
     * this database, so its queries run against this instance.
     */
    private val _wishlistDao: Lazy<WishlistDao> = lazy { WishlistDao_Impl(this) }

    private val _tempWishlistDao: Lazy<TempWishlistDao> = lazy { TempWishlistDao_Impl(this) }

    /**
     * The initializer is split over two lines only for length; it follows the same lazy pattern as
     * the other DAOs.
     */
    private val _tempWishlistProductsDao: Lazy<TempWishlistProductsDao> =
        lazy { TempWishlistProductsDao_Impl(this) }

    private val _storeDao: Lazy<StoreDao> = lazy { StoreDao_Impl(this) }

    private val _placeDao: Lazy<PlaceDao> = lazy { PlaceDao_Impl(this) }

    private val _searchDao: Lazy<SearchDao> = lazy { SearchDao_Impl(this) }

    private val _lastViewedProductsDao: Lazy<LastViewedProductsDao> =
        lazy { LastViewedProductsDao_Impl(this) }

    /**
     * Room calls this when opening the database, and the returned delegate drives creation,
     * migration hooks and schema validation for this file.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument, 9, is the schema version that Room compares with the version stored
        // in the file to decide whether migrations run. The second string is the identity hash
        // that createAllTables writes into room_master_table, and Room compares the two on open.
        // If the schema changes, this string and the one written below must change together.
        val _openDelegate = object : RoomOpenDelegate(9, "83b44fa98adf8952d03ec522b0427479", "b18f8f35f82d53eccefd745f2294b5ba") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // The wishlist primary key is colorVariantCode, and its default is the empty
                // string. Because that default is also the key, at most one row can hold the
                // default value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`colorVariantCode` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL, `articleCode` TEXT, `sku` TEXT, `title` TEXT NOT NULL, `brand` TEXT NOT NULL, `imageUrl` TEXT, `isLeather` INTEGER NOT NULL, `wishlistTimestamp` INTEGER NOT NULL, `isLowAvailability` INTEGER NOT NULL, `price_current` TEXT NOT NULL, `price_old` TEXT, `price_starting` TEXT, `rating_average` REAL, `rating_count` INTEGER, PRIMARY KEY(`colorVariantCode`))")
                // Stores are keyed by storeId, and favoriteTimestamp is nullable, so a store row
                // can exist without a favourite time.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`storeId` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `streetAddress` TEXT NOT NULL, `streetAddressSuffix` TEXT, `zipCode` TEXT NOT NULL, `locality` TEXT NOT NULL, `phoneCode` TEXT, `phoneNumber` TEXT, `favoriteTimestamp` INTEGER, PRIMARY KEY(`storeId`))")
                // The validation step expects this index exactly: named index_stores_storeId, not
                // unique, on storeId ascending. Changing it here without changing the matching
                // Index entry makes validation fail.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stores_storeId` ON `stores` (`storeId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `places` (`placeId` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `savedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`placeId`))")
                // AUTOINCREMENT means an id is not reused after rows are deleted. The query column
                // has no unique constraint, so the schema itself allows the same search text to be
                // stored twice.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)")
                // Keyed by productId, so each product holds one row, and its timestamp records the
                // latest view.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `last_viewed_products` (`productId` TEXT NOT NULL, `lastViewedProductTimestamp` INTEGER NOT NULL, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `temp_wishlist` (`wishlistId` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL, PRIMARY KEY(`wishlistId`))")
                // Keyed by productId alone, so each product maps to at most one entryId. No
                // foreign key links these rows to temp_wishlist.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `temp_wishlist_products` (`productId` TEXT NOT NULL, `entryId` TEXT NOT NULL, PRIMARY KEY(`productId`))")
                // Room keeps the identity hash in this table so that it can detect a changed
                // schema on the next open.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the single row with this id, so re-running creation
                // still leaves one hash row. The hash value must equal the one passed to the
                // delegate constructor.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83b44fa98adf8952d03ec522b0427479')")
            }

            // Drops the seven app tables but leaves room_master_table in place. Room uses this
            // when it rebuilds the schema destructively.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `wishlist`")
                connection.execSQL("DROP TABLE IF EXISTS `stores`")
                connection.execSQL("DROP TABLE IF EXISTS `places`")
                connection.execSQL("DROP TABLE IF EXISTS `recent_searches`")
                connection.execSQL("DROP TABLE IF EXISTS `last_viewed_products`")
                connection.execSQL("DROP TABLE IF EXISTS `temp_wishlist`")
                connection.execSQL("DROP TABLE IF EXISTS `temp_wishlist_products`")
            }

            // No seed data or extra setup runs after the tables are created.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts invalidation tracking on this connection so that observed queries are
                // told when one of the tracked tables is written. Without this step, those
                // observed queries would not refresh.
                internalInitInvalidationTracker(connection)
            }

            // Runs before any migration step.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes full-text-search sync triggers so they cannot fire while tables are
                // being altered. No FTS tables are declared in this schema.
                dropFtsSyncTriggers(connection)
            }

            // No fix-up work is needed once migrations have finished.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the tables one at a time in a fixed order and returns on the first mismatch
            // with an "Expected / Found" message. For example, if an older file's wishlist table
            // had no rating_count column, the two column maps would differ. Validation would then
            // fail at wishlist and never reach stores.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Column(name, type, not null, primary key position, default value, origin flag)
                val _columnsWishlist: MutableMap<String, Column> = mutableMapOf(
                    "colorVariantCode" to Column("colorVariantCode", "TEXT", true, 1, "''", 1),
                    "code" to Column("code", "TEXT", true, 0, null, 1),
                    "articleCode" to Column("articleCode", "TEXT", false, 0, null, 1),
                    "sku" to Column("sku", "TEXT", false, 0, null, 1),
                    "title" to Column("title", "TEXT", true, 0, null, 1),
                    "brand" to Column("brand", "TEXT", true, 0, null, 1),
                    "imageUrl" to Column("imageUrl", "TEXT", false, 0, null, 1),
                    "isLeather" to Column("isLeather", "INTEGER", true, 0, null, 1),
                    "wishlistTimestamp" to Column("wishlistTimestamp", "INTEGER", true, 0, null, 1),
                    "isLowAvailability" to Column("isLowAvailability", "INTEGER", true, 0, null, 1),
                    "price_current" to Column("price_current", "TEXT", true, 0, null, 1),
                    "price_old" to Column("price_old", "TEXT", false, 0, null, 1),
                    "price_starting" to Column("price_starting", "TEXT", false, 0, null, 1),
                    "rating_average" to Column("rating_average", "REAL", false, 0, null, 1),
                    "rating_count" to Column("rating_count", "INTEGER", false, 0, null, 1)
                )
                // No table declares foreign keys, so each foreign-key set is empty and its element
                // type is Nothing.
                val _foreignKeysWishlist: MutableSet<Nothing> = mutableSetOf()
                // Wishlist has no secondary index, so an empty index set is expected.
                val _indicesWishlist: MutableSet<Index> = mutableSetOf()
                val _infoWishlist: TableInfo = TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist)
                // Reads the table's real columns, keys and indices from the open connection so
                // they can be compared with the expected description.
                val _existingWishlist: TableInfo = TableInfo.read(connection, "wishlist")
                // A difference in any column's type, nullability, primary-key position or default,
                // or in the index set, fails the comparison.
                if (!_infoWishlist.equals(_existingWishlist)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "wishlist(com.galvelix.deichmannapp.product.data.WishlistProductEntity).\n Expected:\n" +
                            _infoWishlist + "\n Found:\n" + _existingWishlist)
                }
                // The expected store columns mirror the CREATE TABLE statement above, and only
                // storeId has primary-key position 1.
                val _columnsStores: MutableMap<String, Column> = mutableMapOf(
                    "storeId" to Column("storeId", "TEXT", true, 1, null, 1),
                    "name" to Column("name", "TEXT", true, 0, null, 1),
                    "latitude" to Column("latitude", "REAL", true, 0, null, 1),
                    "longitude" to Column("longitude", "REAL", true, 0, null, 1),
                    "streetAddress" to Column("streetAddress", "TEXT", true, 0, null, 1),
                    "streetAddressSuffix" to Column("streetAddressSuffix", "TEXT", false, 0, null, 1),
                    "zipCode" to Column("zipCode", "TEXT", true, 0, null, 1),
                    "locality" to Column("locality", "TEXT", true, 0, null, 1),
                    "phoneCode" to Column("phoneCode", "TEXT", false, 0, null, 1),
                    "phoneNumber" to Column("phoneNumber", "TEXT", false, 0, null, 1),
                    "favoriteTimestamp" to Column("favoriteTimestamp", "INTEGER", false, 0, null, 1)
                )
                val _foreignKeysStores: MutableSet<Nothing> = mutableSetOf()
                val _indicesStores: MutableSet<Index> = mutableSetOf()
                // Mirrors the CREATE INDEX statement for stores. The false flag means not unique,
                // and the sort order is ascending on storeId.
                _indicesStores.add(Index("index_stores_storeId", false, listOf("storeId"), listOf("ASC")))
                val _infoStores: TableInfo = TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores)
                val _existingStores: TableInfo = TableInfo.read(connection, "stores")
                if (!_infoStores.equals(_existingStores)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "stores(com.galvelix.deichmannapp.store.data.StoreEntity).\n Expected:\n" +
                            _infoStores + "\n Found:\n" + _existingStores)
                }
                // Places need latitude, longitude, address and savedAtMillis to all be non-null,
                // which matches the CREATE TABLE statement.
                val _columnsPlaces: MutableMap<String, Column> = mutableMapOf(
                    "placeId" to Column("placeId", "TEXT", true, 1, null, 1),
                    "name" to Column("name", "TEXT", true, 0, null, 1),
                    "latitude" to Column("latitude", "REAL", true, 0, null, 1),
                    "longitude" to Column("longitude", "REAL", true, 0, null, 1),
                    "address" to Column("address", "TEXT", true, 0, null, 1),
                    "savedAtMillis" to Column("savedAtMillis", "INTEGER", true, 0, null, 1)
                )
                val _foreignKeysPlaces: MutableSet<Nothing> = mutableSetOf()
                val _indicesPlaces: MutableSet<Index> = mutableSetOf()
                val _infoPlaces: TableInfo = TableInfo("places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces)
                val _existingPlaces: TableInfo = TableInfo.read(connection, "places")
                if (!_infoPlaces.equals(_existingPlaces)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "places(com.galvelix.deichmannapp.store.data.PlaceEntity).\n Expected:\n" +
                            _infoPlaces + "\n Found:\n" + _existingPlaces)
                }
                // The id column is INTEGER with primary-key position 1, which matches the
                // AUTOINCREMENT key in the create statement.
                val _columnsRecentSearches: MutableMap<String, Column> = mutableMapOf(
                    "id" to Column("id", "INTEGER", true, 1, null, 1),
                    "query" to Column("query", "TEXT", true, 0, null, 1)
                )
                val _foreignKeysRecentSearches: MutableSet<Nothing> = mutableSetOf()
                val _indicesRecentSearches: MutableSet<Index> = mutableSetOf()
                val _infoRecentSearches: TableInfo = TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches)
                val _existingRecentSearches: TableInfo = TableInfo.read(connection, "recent_searches")
                if (!_infoRecentSearches.equals(_existingRecentSearches)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "recent_searches(com.galvelix.deichmannapp.search.data.SearchEntryEntity).\n Expected:\n" +
                            _infoRecentSearches + "\n Found:\n" + _existingRecentSearches)
                }
                // Both columns of last_viewed_products are non-null, and productId is the only
                // key.
                val _columnsLastViewedProducts: MutableMap<String, Column> = mutableMapOf(
                    "productId" to Column("productId", "TEXT", true, 1, null, 1),
                    "lastViewedProductTimestamp" to Column("lastViewedProductTimestamp", "INTEGER", true, 0, null, 1)
                )
                val _foreignKeysLastViewedProducts: MutableSet<Nothing> = mutableSetOf()
                val _indicesLastViewedProducts: MutableSet<Index> = mutableSetOf()
                val _infoLastViewedProducts: TableInfo = TableInfo("last_viewed_products", _columnsLastViewedProducts, _foreignKeysLastViewedProducts, _indicesLastViewedProducts)
                val _existingLastViewedProducts: TableInfo = TableInfo.read(connection, "last_viewed_products")
                if (!_infoLastViewedProducts.equals(_existingLastViewedProducts)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "last_viewed_products(com.galvelix.deichmannapp.product.data.LastViewedProductsEntity).\n Expected:\n" +
                            _infoLastViewedProducts + "\n Found:\n" + _existingLastViewedProducts)
                }
                // temp_wishlist expects wishlistId as its key and isAnonymous stored as a non-null
                // INTEGER.
                val _columnsTempWishlist: MutableMap<String, Column> = mutableMapOf(
                    "wishlistId" to Column("wishlistId", "TEXT", true, 1, null, 1),
                    "isAnonymous" to Column("isAnonymous", "INTEGER", true, 0, null, 1)
                )
                val _foreignKeysTempWishlist: MutableSet<Nothing> = mutableSetOf()
                val _indicesTempWishlist: MutableSet<Index> = mutableSetOf()
                val _infoTempWishlist: TableInfo = TableInfo("temp_wishlist", _columnsTempWishlist, _foreignKeysTempWishlist, _indicesTempWishlist)
                val _existingTempWishlist: TableInfo = TableInfo.read(connection, "temp_wishlist")
                if (!_infoTempWishlist.equals(_existingTempWishlist)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "temp_wishlist(com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity).\n Expected:\n" +
                            _infoTempWishlist + "\n Found:\n" + _existingTempWishlist)
                }
                // temp_wishlist_products expects productId as its key and entryId as non-null
                // TEXT.
                val _columnsTempWishlistProducts: MutableMap<String, Column> = mutableMapOf(
                    "productId" to Column("productId", "TEXT", true, 1, null, 1),
                    "entryId" to Column("entryId", "TEXT", true, 0, null, 1)
                )
                val _foreignKeysTempWishlistProducts: MutableSet<Nothing> = mutableSetOf()
                val _indicesTempWishlistProducts: MutableSet<Index> = mutableSetOf()
                val _infoTempWishlistProducts: TableInfo = TableInfo("temp_wishlist_products", _columnsTempWishlistProducts, _foreignKeysTempWishlistProducts, _indicesTempWishlistProducts)
                val _existingTempWishlistProducts: TableInfo = TableInfo.read(connection, "temp_wishlist_products")
                if (!_infoTempWishlistProducts.equals(_existingTempWishlistProducts)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "temp_wishlist_products(com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity).\n Expected:\n" +
                            _infoTempWishlistProducts + "\n Found:\n" + _existingTempWishlistProducts)
                }
                // Validation succeeds only after all seven tables have matched, so the failure
                // message is null.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Only the tables named here can notify observers when they change.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema declares no FTS shadow tables and no views.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // A table that is created above but left out of this list would still work, but writes to
        // it would not wake any observer.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "wishlist", "stores", "places", "recent_searches", "last_viewed_products", "temp_wishlist", "temp_wishlist_products")
    }

    /**
     * Deletes the rows from every listed table but keeps the tables themselves.
     */
    public override fun clearAllTables() {
        // The false argument means no table uses foreign keys, so rows can be cleared without any
        // foreign-key handling.
        super.performClear(false, "wishlist", "stores", "places", "recent_searches", "last_viewed_products", "temp_wishlist", "temp_wishlist_products")
    }

    /**
     * The spec map is not read, because the one migration listed below needs no spec.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // Provides the step from version 1 to version 2 as an auto migration, added by class.
        _autoMigrations.add(GalvelixDatabase_AutoMigration_1_2_Impl())
        return _autoMigrations
    }

    /**
     * Maps each DAO interface to the type converters its queries need. Room uses this map to check
     * that those converters were registered when the database was built.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(WishlistDao::class, WishlistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TempWishlistDao::class, TempWishlistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TempWishlistProductsDao::class, TempWishlistProductsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlaceDao::class, PlaceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LastViewedProductsDao::class, LastViewedProductsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Returns an empty set, which fits with the 1-to-2 auto migration taking no spec.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Each getter unwraps its Lazy, so the first call builds the DAO and later calls return that
     * same instance.
     */
    public override val wishlistDao: WishlistDao get() = _wishlistDao.value

    public override val tempWishlistDao: TempWishlistDao get() = _tempWishlistDao.value

    public override val tempWishlistProductsDao: TempWishlistProductsDao get() = _tempWishlistProductsDao.value

    public override val storeDao: StoreDao get() = _storeDao.value

    public override val placeDao: PlaceDao get() = _placeDao.value

    public override val searchDao: SearchDao get() = _searchDao.value

    /**
     * Follows the same lazy-unwrap pattern as the getters above.
     */
    public override val lastViewedProductsDao: LastViewedProductsDao get() =
        _lastViewedProductsDao.value
}
