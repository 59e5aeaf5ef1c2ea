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

import app.dispatch.ComposerUtils

import androidx.room.migration.Migration as AutoMigration

import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.room.util.TableInfo

import androidx.sqlite.SQLiteConnection as SqliteConnection

import androidx.room.util.DBUtil as DbUtil
import androidx.sqlite.SQLite as SqlUtil
import androidx.room.util.TableInfo.Companion.read as TableInfoReader

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GalvelixDatabase_Impl : GalvelixDatabase() {
    /**
     * Each DAO is built on first use and then reused. Kotlin's lazy default is synchronized, so
     * concurrent first calls still yield a single instance.
     */
    private val _wishlistDao: Lazy<WishlistDao> = lazy { WishlistDao_Impl(this) }

    private val _tempWishlistDao: Lazy<TempWishlistDao> = lazy { TempWishlistDao_Impl(this) }

    private val _tempWishlistProductsDao: Lazy<TempWishlistProductsDao> =
        lazy { TempWishlistProductsDao_Impl(this) }

    private val _storeDao: Lazy<StoreDao> = lazy { StoreDao_Impl(this) }

    private val _placeDao: Lazy<PlaceDao> = lazy { PlaceDao_Impl(this) }

    private val _searchDao: Lazy<SearchDao> = lazy { SearchDao_Impl(this) }

    private val _lastViewedProductsDao: Lazy<LastViewedProductsDao> =
        lazy { LastViewedProductsDao_Impl(this) }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 9 and the two hashes describe the entity set as a whole. Changing any
        // table, column, default or index without raising the version and updating the hashes
        // makes existing installs fail validation or migration on open.
        val _openDelegate = object : RoomOpenDelegate(9, "83b44fa98adf8952d03ec522b0427479", "b1d8c4257afec2ed35f30e8ead02ab7d") {
            public override fun createAllTables(connection: SqliteConnection) {
                // colorVariantCode carries DEFAULT '' while every other NOT NULL column has none.
                // That default must match the "''" expected in onValidateSchema, or an existing
                // database fails validation.
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`colorVariantCode` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL, `articleCode` TEXT, `sku` TEXT, `title` TEXT NOT NULL, `brand` TEXT NOT NULL, `imageUrl` TEXT, `isLeather` INTEGER NOT NULL, `wishlistTimestamp` INTEGER NOT NULL, `isLowAvailability` INTEGER NOT NULL, `price_current` TEXT NOT NULL, `price_old` TEXT, `price_starting` TEXT, `rating_average` REAL, `rating_count` INTEGER, PRIMARY KEY(`colorVariantCode`))", connection)
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`storeId` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `streetAddress` TEXT NOT NULL, `streetAddressSuffix` TEXT, `zipCode` TEXT NOT NULL, `locality` TEXT NOT NULL, `phoneCode` TEXT, `phoneNumber` TEXT, `favoriteTimestamp` INTEGER, PRIMARY KEY(`storeId`))", connection)
                // This index covers the same column as the primary key. It is still required,
                // because validation expects index_stores_storeId with storeId ascending, and a
                // database without it is reported as not matching.
                SqlUtil.execSQL("CREATE INDEX IF NOT EXISTS `index_stores_storeId` ON `stores` (`storeId`)", connection)
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `places` (`placeId` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `savedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`placeId`))", connection)
                // AUTOINCREMENT makes SQLite keep a sqlite_sequence entry, so ids are not reused
                // after rows are deleted.
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)", connection)
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `last_viewed_products` (`productId` TEXT NOT NULL, `lastViewedProductTimestamp` INTEGER NOT NULL, PRIMARY KEY(`productId`))", connection)
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `temp_wishlist` (`wishlistId` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL, PRIMARY KEY(`wishlistId`))", connection)
                // productId alone is the primary key, so each product can hold only one entryId; a
                // second insert for the same product conflicts rather than adding a row.
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS `temp_wishlist_products` (`productId` TEXT NOT NULL, `entryId` TEXT NOT NULL, PRIMARY KEY(`productId`))", connection)
                SqlUtil.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
                // The value stored here must equal the identity hash passed to the delegate
                // constructor; on open the stored hash is compared with it, so a mismatch means
                // the file was built for a different schema. Row id 42 is the fixed key, and
                // INSERT OR REPLACE keeps exactly one row however often this runs.
                SqlUtil.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83b44fa98adf8952d03ec522b0427479')", connection)
            }

            // Drops exactly the seven entity tables that createAllTables makes. room_master_table
            // is left in place, and createAllTables rewrites its row afterwards.
            public override fun dropAllTables(connection: SqliteConnection) {
                SqlUtil.execSQL("DROP TABLE IF EXISTS `wishlist`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `stores`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `places`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `recent_searches`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `last_viewed_products`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `temp_wishlist`", connection)
                SqlUtil.execSQL("DROP TABLE IF EXISTS `temp_wishlist_products`", connection)
            }

            public override fun onCreate(connection: SqliteConnection) {
            }

            public override fun onOpen(connection: SqliteConnection) {
                // The invalidation tracker must be set up on every open before queries run, so
                // observers see changes to the tables listed in createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SqliteConnection) {
                // Runs before any migration step touches the tables, so the connection is ready
                // before the schema changes.
                DbUtil.prepare(connection)
            }

            public override fun onPostMigrate(connection: SqliteConnection) {
            }

            // Checks the tables one at a time in a fixed order and returns on the first mismatch.
            // The message names the table, the entity class and both the expected and the found
            // schema.
            public override fun onValidateSchema(connection: SqliteConnection): RoomOpenDelegate.ValidationResult {
                // ColumnInfo(name, primary key position, origin flag, type, not null, default value)
                val _columnsWishlist: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "colorVariantCode" to ColumnInfo("colorVariantCode", 1, 1, "TEXT", true, "''"),
                    "code" to ColumnInfo("code", 0, 1, "TEXT", true, null),
                    "articleCode" to ColumnInfo("articleCode", 0, 1, "TEXT", false, null),
                    "sku" to ColumnInfo("sku", 0, 1, "TEXT", false, null),
                    "title" to ColumnInfo("title", 0, 1, "TEXT", true, null),
                    "brand" to ColumnInfo("brand", 0, 1, "TEXT", true, null),
                    "imageUrl" to ColumnInfo("imageUrl", 0, 1, "TEXT", false, null),
                    "isLeather" to ColumnInfo("isLeather", 0, 1, "INTEGER", true, null),
                    "wishlistTimestamp" to ColumnInfo("wishlistTimestamp", 0, 1, "INTEGER", true, null),
                    "isLowAvailability" to ColumnInfo("isLowAvailability", 0, 1, "INTEGER", true, null),
                    "price_current" to ColumnInfo("price_current", 0, 1, "TEXT", true, null),
                    "price_old" to ColumnInfo("price_old", 0, 1, "TEXT", false, null),
                    "price_starting" to ColumnInfo("price_starting", 0, 1, "TEXT", false, null),
                    "rating_average" to ColumnInfo("rating_average", 0, 1, "REAL", false, null),
                    "rating_count" to ColumnInfo("rating_count", 0, 1, "INTEGER", false, null)
                )
                val _foreignKeysWishlist: MutableSet<Nothing> = mutableSetOf()
                val _indicesWishlist: MutableSet<IndexInfo> = mutableSetOf()
                val _infoWishlist: TableInfo = TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist)
                val _existingWishlist: TableInfo = TableInfoReader.read("wishlist", connection)
                // Comparison covers columns, primary key positions, nullability, declared
                // defaults, foreign keys and indices. Any difference, such as a missing DEFAULT ''
                // on colorVariantCode, makes validation fail before any later table is checked.
                if (!_infoWishlist.equals(_existingWishlist)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "wishlist(com.galvelix.deichmannapp.product.data.WishlistProductEntity).\n Expected:\n",
                        _infoWishlist, "\n Found:\n", _existingWishlist))
                }
                val _columnsStores: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "storeId" to ColumnInfo("storeId", 1, 1, "TEXT", true, null),
                    "name" to ColumnInfo("name", 0, 1, "TEXT", true, null),
                    "latitude" to ColumnInfo("latitude", 0, 1, "REAL", true, null),
                    "longitude" to ColumnInfo("longitude", 0, 1, "REAL", true, null),
                    "streetAddress" to ColumnInfo("streetAddress", 0, 1, "TEXT", true, null),
                    "streetAddressSuffix" to ColumnInfo("streetAddressSuffix", 0, 1, "TEXT", false, null),
                    "zipCode" to ColumnInfo("zipCode", 0, 1, "TEXT", true, null),
                    "locality" to ColumnInfo("locality", 0, 1, "TEXT", true, null),
                    "phoneCode" to ColumnInfo("phoneCode", 0, 1, "TEXT", false, null),
                    "phoneNumber" to ColumnInfo("phoneNumber", 0, 1, "TEXT", false, null),
                    "favoriteTimestamp" to ColumnInfo("favoriteTimestamp", 0, 1, "INTEGER", false, null)
                )
                val _foreignKeysStores: MutableSet<Nothing> = mutableSetOf()
                val _indicesStores: MutableSet<IndexInfo> = mutableSetOf()
                // The false flag marks this index as non-unique; uniqueness already comes from the
                // primary key.
                _indicesStores.add(IndexInfo("index_stores_storeId", false, listOf("storeId"), listOf("ASC")))
                val _infoStores: TableInfo = TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores)
                val _existingStores: TableInfo = TableInfoReader.read("stores", connection)
                if (!_infoStores.equals(_existingStores)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "stores(com.galvelix.deichmannapp.store.data.StoreEntity).\n Expected:\n",
                        _infoStores, "\n Found:\n", _existingStores))
                }
                val _columnsPlaces: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "placeId" to ColumnInfo("placeId", 1, 1, "TEXT", true, null),
                    "name" to ColumnInfo("name", 0, 1, "TEXT", true, null),
                    "latitude" to ColumnInfo("latitude", 0, 1, "REAL", true, null),
                    "longitude" to ColumnInfo("longitude", 0, 1, "REAL", true, null),
                    "address" to ColumnInfo("address", 0, 1, "TEXT", true, null),
                    "savedAtMillis" to ColumnInfo("savedAtMillis", 0, 1, "INTEGER", true, null)
                )
                val _foreignKeysPlaces: MutableSet<Nothing> = mutableSetOf()
                val _indicesPlaces: MutableSet<IndexInfo> = mutableSetOf()
                val _infoPlaces: TableInfo = TableInfo("places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces)
                val _existingPlaces: TableInfo = TableInfoReader.read("places", connection)
                if (!_infoPlaces.equals(_existingPlaces)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "places(com.galvelix.deichmannapp.store.data.PlaceEntity).\n Expected:\n",
                        _infoPlaces, "\n Found:\n", _existingPlaces))
                }
                val _columnsRecentSearches: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "id" to ColumnInfo("id", 1, 1, "INTEGER", true, null),
                    "query" to ColumnInfo("query", 0, 1, "TEXT", true, null)
                )
                val _foreignKeysRecentSearches: MutableSet<Nothing> = mutableSetOf()
                val _indicesRecentSearches: MutableSet<IndexInfo> = mutableSetOf()
                val _infoRecentSearches: TableInfo = TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches)
                val _existingRecentSearches: TableInfo = TableInfoReader.read("recent_searches", connection)
                if (!_infoRecentSearches.equals(_existingRecentSearches)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "recent_searches(com.galvelix.deichmannapp.search.data.SearchEntryEntity).\n Expected:\n",
                        _infoRecentSearches, "\n Found:\n", _existingRecentSearches))
                }
                val _columnsLastViewedProducts: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "productId" to ColumnInfo("productId", 1, 1, "TEXT", true, null),
                    "lastViewedProductTimestamp" to ColumnInfo("lastViewedProductTimestamp", 0, 1, "INTEGER", true, null)
                )
                val _foreignKeysLastViewedProducts: MutableSet<Nothing> = mutableSetOf()
                val _indicesLastViewedProducts: MutableSet<IndexInfo> = mutableSetOf()
                val _infoLastViewedProducts: TableInfo = TableInfo("last_viewed_products", _columnsLastViewedProducts, _foreignKeysLastViewedProducts, _indicesLastViewedProducts)
                val _existingLastViewedProducts: TableInfo = TableInfoReader.read("last_viewed_products", connection)
                if (!_infoLastViewedProducts.equals(_existingLastViewedProducts)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "last_viewed_products(com.galvelix.deichmannapp.product.data.LastViewedProductsEntity).\n Expected:\n",
                        _infoLastViewedProducts, "\n Found:\n", _existingLastViewedProducts))
                }
                val _columnsTempWishlist: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "wishlistId" to ColumnInfo("wishlistId", 1, 1, "TEXT", true, null),
                    "isAnonymous" to ColumnInfo("isAnonymous", 0, 1, "INTEGER", true, null)
                )
                val _foreignKeysTempWishlist: MutableSet<Nothing> = mutableSetOf()
                val _indicesTempWishlist: MutableSet<IndexInfo> = mutableSetOf()
                val _infoTempWishlist: TableInfo = TableInfo("temp_wishlist", _columnsTempWishlist, _foreignKeysTempWishlist, _indicesTempWishlist)
                val _existingTempWishlist: TableInfo = TableInfoReader.read("temp_wishlist", connection)
                if (!_infoTempWishlist.equals(_existingTempWishlist)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "temp_wishlist(com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity).\n Expected:\n",
                        _infoTempWishlist, "\n Found:\n", _existingTempWishlist))
                }
                val _columnsTempWishlistProducts: MutableMap<String, ColumnInfo> = mutableMapOf(
                    "productId" to ColumnInfo("productId", 1, 1, "TEXT", true, null),
                    "entryId" to ColumnInfo("entryId", 0, 1, "TEXT", true, null)
                )
                val _foreignKeysTempWishlistProducts: MutableSet<Nothing> = mutableSetOf()
                val _indicesTempWishlistProducts: MutableSet<IndexInfo> = mutableSetOf()
                val _infoTempWishlistProducts: TableInfo = TableInfo("temp_wishlist_products", _columnsTempWishlistProducts, _foreignKeysTempWishlistProducts, _indicesTempWishlistProducts)
                val _existingTempWishlistProducts: TableInfo = TableInfoReader.read("temp_wishlist_products", connection)
                if (!_infoTempWishlistProducts.equals(_existingTempWishlistProducts)) {
                    return RoomOpenDelegate.ValidationResult(false, ComposerUtils.concat(
                        "temp_wishlist_products(com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity).\n Expected:\n",
                        _infoTempWishlistProducts, "\n Found:\n", _existingTempWishlistProducts))
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // These names must match the created table names exactly. A table left out here would
        // never notify observers when its rows change.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "wishlist", "stores", "places", "recent_searches", "last_viewed_products", "temp_wishlist", "temp_wishlist_products")
    }

    public override fun clearAllTables() {
        // The false argument means no table here needs foreign key handling during the clear; no
        // table declares foreign keys.
        super.performClear(false, "wishlist", "stores", "places", "recent_searches", "last_viewed_products", "temp_wishlist", "temp_wishlist_products")
    }

    /**
     * Only the 1 to 2 step is registered here. autoMigrationSpecs is not read, because
     * getRequiredAutoMigrationSpecClasses returns an empty set.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<Any>, Any>): List<AutoMigration> {
        val _autoMigrations: MutableList<AutoMigration> = mutableListOf()
        // Covers only the step from version 1 to version 2.
        _autoMigrations.add(GalvelixDatabase_AutoMigration_1_2_Impl())
        return _autoMigrations
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Maps each DAO to the converter classes its implementation needs, so converters can be
        // checked when the database is built.
        _typeConvertersMap.put(WishlistDao::class, WishlistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TempWishlistDao::class, TempWishlistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TempWishlistProductsDao::class, TempWishlistProductsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlaceDao::class, PlaceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LastViewedProductsDao::class, LastViewedProductsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so building the database never requires an auto-migration spec
     * instance.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<Any>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<Any>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns the same instance on every call once created.
     */
    public override fun getWishlistDao(): WishlistDao = _wishlistDao.value

    public override fun getTempWishlistDao(): TempWishlistDao = _tempWishlistDao.value

    public override fun getTempWishlistProductsDao(): TempWishlistProductsDao = _tempWishlistProductsDao.value

    public override fun getStoreDao(): StoreDao = _storeDao.value

    public override fun getPlaceDao(): PlaceDao = _placeDao.value

    public override fun getSearchDao(): SearchDao = _searchDao.value

    public override fun getLastViewedProductsDao(): LastViewedProductsDao =
        _lastViewedProductsDao.value
}
