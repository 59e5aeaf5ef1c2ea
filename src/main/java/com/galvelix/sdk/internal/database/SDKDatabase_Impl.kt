/*
 * Implements the SDK's Room database: it creates, validates, opens and empties eight SQLite
 * tables, and hands out one DAO per table. Control enters through createOpenHelper. Its
 * RoomOpenHelper delegate builds the schema for a new file, checks every table against the
 * expected shape, and turns on foreign keys each time the file is opened. Most shared state is
 * inherited from RoomDatabase: mCallbacks, mDatabase and openHelper are read or set here. DAOs are
 * built lazily on first request and bound to this instance. clearAllTables must run off the main
 * thread; it deletes all rows in one transaction and then compacts the file.
 */
package com.galvelix.sdk.internal.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.galvelix.sdk.internal.database.daos.CategoryDao
import com.galvelix.sdk.internal.database.daos.CategoryDao_Impl
import com.galvelix.sdk.internal.database.daos.CurrencyDao
import com.galvelix.sdk.internal.database.daos.CurrencyDao_Impl
import com.galvelix.sdk.internal.database.daos.LocalizationDao
import com.galvelix.sdk.internal.database.daos.LocalizationDao_Impl
import com.galvelix.sdk.internal.database.daos.NavigationDao
import com.galvelix.sdk.internal.database.daos.NavigationDao_Impl
import com.galvelix.sdk.internal.database.daos.ProductTagStyleDao
import com.galvelix.sdk.internal.database.daos.ProductTagStyleDao_Impl
import com.galvelix.sdk.internal.database.daos.StoreDao
import com.galvelix.sdk.internal.database.daos.StoreDao_Impl
import com.galvelix.sdk.internal.database.daos.StoreOpeningTimeDao
import com.galvelix.sdk.internal.database.daos.StoreOpeningTimeDao_Impl
import com.galvelix.sdk.internal.database.daos.SynchronisationDao
import com.galvelix.sdk.internal.database.daos.SynchronisationDao_Impl
import androidx.room.util.dropFtsSyncTriggers

/**
 * Concrete SDKDatabase. The abstract DAO accessors are answered from the lazy fields below, and
 * the open-helper, invalidation-tracker and converter hooks are what RoomDatabase calls during
 * init. The suppressions let the class use Room members deprecated at error level, and unchecked
 * casts, without failing the build.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal class SDKDatabase_Impl : SDKDatabase() {
    /**
     * Each DAO is held in a Kotlin lazy with the default synchronized mode. The implementation is
     * constructed on the first accessor call, with this database passed in. Every later call, from
     * any thread, returns that same instance.
     */
    private val _synchronisationDao = lazy {
        SynchronisationDao_Impl(this@SDKDatabase_Impl)
    }

    private val _productTagStyleDao = lazy {
        ProductTagStyleDao_Impl(this@SDKDatabase_Impl)
    }

    private val _storeOpeningTimeDao = lazy {
        StoreOpeningTimeDao_Impl(this@SDKDatabase_Impl)
    }

    /**
     * Same single-instance pattern for stores; storeDao() reads it.
     */
    private val _storeDao = lazy { StoreDao_Impl(this@SDKDatabase_Impl) }

    private val _currencyDao = lazy { CurrencyDao_Impl(this@SDKDatabase_Impl) }

    private val _categoryDao = lazy { CategoryDao_Impl(this@SDKDatabase_Impl) }

    private val _localizationDao = lazy {
        LocalizationDao_Impl(this@SDKDatabase_Impl)
    }

    private val _navigationDao = lazy { NavigationDao_Impl(this@SDKDatabase_Impl) }

    /**
     * RoomDatabase calls this during init with the builder's configuration. It returns the helper
     * whose callback drives creation, migration checks and opening of the SQLite file.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration):
        SupportSQLiteOpenHelper {
            // Delegate(5) declares schema version 5, which RoomOpenHelper compares with the file's
            // stored version to choose between creating, migrating or just opening. The first
            // string after the delegate is the identity hash that is also written into
            // room_master_table at creation; the second is a further hash RoomOpenHelper also
            // accepts as a match. Any change to the tables needs a higher version and a new
            // identity hash, or existing installs fail on open.
            val _openCallback: SupportSQLiteOpenHelper.Callback =
                RoomOpenHelper(config, object :
                    RoomOpenHelper.Delegate(5) {
                    // Runs only for a brand-new database file, before onCreate. The SQL here and
                    // the TableInfo expectations in onValidateSchema must agree column by column:
                    // type, NOT NULL, primary-key position, indices and foreign keys. A freshly
                    // created file is validated too, so any drift fails at once.
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // id is INTEGER PRIMARY KEY without NOT NULL, so in SQLite it aliases the
                        // rowid, and an insert with a null id is given the next rowid.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `categories`"
                            + " (`id` INTEGER, `code` TEXT NOT NULL, `name`"
                            + " TEXT NOT NULL, `node` TEXT NOT NULL, `level`"
                            + " INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))")
                        // Unique index: inserting a second categories row with an existing node
                        // value fails with a constraint error unless the statement carries a
                        // conflict clause.
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS"
                            + " `index_categories_node` ON `categories` (`node`)")
                        // Currencies have no index beyond the primary key, and both activity
                        // timestamps are NOT NULL here, unlike in stores.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `currencies`"
                            + " (`id` INTEGER, `source` TEXT NOT NULL, `target`"
                            + " TEXT NOT NULL, `conversion_rate` REAL NOT NULL,"
                            + " `is_enabled` INTEGER NOT NULL,"
                            + " `timestamp_active_since` INTEGER NOT NULL,"
                            + " `timestamp_active_until` INTEGER NOT NULL,"
                            + " PRIMARY KEY(`id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `localizations`"
                            + " (`id` INTEGER, `key` TEXT NOT NULL, `value`"
                            + " TEXT NOT NULL, PRIMARY KEY(`id`))")
                        // Same column layout and unique node index as categories, kept in its own
                        // table with its own index name.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `navigation`"
                            + " (`id` INTEGER, `code` TEXT NOT NULL, `name`"
                            + " TEXT NOT NULL, `node` TEXT NOT NULL, `level`"
                            + " INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))")
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS"
                            + " `index_navigation_node` ON `navigation` (`node`)")
                        // Thirteen columns. Besides id, only the three colour columns and
                        // category_id may hold NULL.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `product_tag_styles`"
                            + " (`id` INTEGER, `scayle_db_id` INTEGER NOT NULL,"
                            + " `priority` INTEGER NOT NULL, `name` TEXT NOT NULL,"
                            + " `is_enabled` INTEGER NOT NULL,"
                            + " `is_promo` INTEGER NOT NULL, `color` TEXT,"
                            + " `background_color` TEXT, `border_color` TEXT,"
                            + " `category_id` INTEGER, `has_media` INTEGER NOT NULL,"
                            + " `timestamp_active_since` INTEGER NOT NULL,"
                            + " `timestamp_active_until` INTEGER NOT NULL,"
                            + " PRIMARY KEY(`id`))")
                        // This is the only table whose id is declared NOT NULL. The activity
                        // timestamps are nullable here, while the synchronisation and update
                        // timestamps are required.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `stores`"
                            + " (`id` INTEGER NOT NULL, `store_no` TEXT NOT NULL,"
                            + " `name` TEXT NOT NULL, `state` TEXT NOT NULL,"
                            + " `city` TEXT NOT NULL, `street` TEXT NOT NULL,"
                            + " `additional` TEXT, `zip_code` TEXT NOT NULL,"
                            + " `country` TEXT NOT NULL, `longitude` REAL NOT NULL,"
                            + " `latitude` REAL NOT NULL, `phone` TEXT NOT NULL,"
                            + " `position` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL,"
                            + " `is_primary` INTEGER NOT NULL,"
                            + " `timestamp_active_since` INTEGER,"
                            + " `timestamp_active_until` INTEGER,"
                            + " `timestamp_synchronisation` INTEGER NOT NULL,"
                            + " `timestamp_updated` INTEGER NOT NULL,"
                            + " PRIMARY KEY(`id`))")
                        // The composite key (store_id, weekday, position) lets store 7 hold two
                        // rows for the same weekday at positions 0 and 1, but a second row with
                        // all three values equal violates the key. The foreign key ties every row
                        // to an existing stores.id. ON DELETE CASCADE removes a store's opening
                        // times when the store is deleted, but only while foreign_keys is ON,
                        // which onOpen sets.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `stores_opening_times`"
                            + " (`store_id` INTEGER NOT NULL, `weekday` TEXT NOT NULL,"
                            + " `position` INTEGER NOT NULL, `from` TEXT NOT NULL,"
                            + " `until` TEXT NOT NULL,"
                            + " `timestamp_synchronisation` INTEGER NOT NULL,"
                            + " PRIMARY KEY(`store_id`, `weekday`, `position`),"
                            + " FOREIGN KEY(`store_id`) REFERENCES `stores`(`id`)"
                            + " ON UPDATE NO ACTION ON DELETE CASCADE )")
                        // Non-unique index on store_id, so lookups by store, and the cascade when
                        // a store is deleted, can use an index instead of scanning the table.
                        db.execSQL("CREATE INDEX IF NOT EXISTS "
                            + "`index_stores_opening_times_store_id` ON "
                            + "`stores_opening_times` (`store_id`)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `synchronisations`"
                            + " (`id` INTEGER, `name` TEXT NOT NULL,"
                            + " `timestamp_synchronisation` INTEGER NOT NULL,"
                            + " PRIMARY KEY(`id`))")
                        // room_master_table holds one row whose identity_hash RoomOpenHelper reads
                        // on later opens and compares with the hashes passed to its constructor. A
                        // mismatch at the same version is reported as a schema change made without
                        // a version change.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // INSERT OR REPLACE keeps a single row at the fixed id, so running
                        // creation again overwrites it rather than adding a duplicate. This value
                        // must stay equal to the first hash argument given to RoomOpenHelper.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                            + " VALUES(42, '6a1ab7d36785af5697cd6c7087c4a92f')")
                    }

                    // Used when RoomOpenHelper falls back to a destructive migration. All eight
                    // data tables are dropped, room_master_table is left in place, and each
                    // registered callback's onDestructiveMigration runs after the drops. The
                    // schema is then rebuilt through createAllTables.
                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `categories`")
                        db.execSQL("DROP TABLE IF EXISTS `currencies`")
                        db.execSQL("DROP TABLE IF EXISTS `localizations`")
                        db.execSQL("DROP TABLE IF EXISTS `navigation`")
                        db.execSQL("DROP TABLE IF EXISTS `product_tag_styles`")
                        db.execSQL("DROP TABLE IF EXISTS `stores`")
                        db.execSQL("DROP TABLE IF EXISTS `stores_opening_times`")
                        db.execSQL("DROP TABLE IF EXISTS `synchronisations`")
                        // The size is read once before the loop, so a callback added to mCallbacks
                        // while the loop runs is not called in this pass. The same holds in
                        // onCreate and onOpen.
                        if (mCallbacks != null){
                            val _size = mCallbacks!!.size
                            for (_i in 0 until _size) {
                                mCallbacks!![_i].onDestructiveMigration(db)
                            }
                        }
                    }

                    // Runs after createAllTables on a new file and only forwards to the builder's
                    // callbacks, in the order they were registered.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        if (mCallbacks != null){
                            val _size = mCallbacks!!.size
                            for (_i in 0 until _size) {
                                mCallbacks!![_i].onCreate(db)
                            }
                        }
                    }

                    // Order matters. mDatabase is set first so the tracker and user callbacks see
                    // an open database. Foreign keys are switched on before any callback can
                    // write, and user onOpen hooks run last.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        mDatabase = db
                        // SQLite leaves foreign-key enforcement off for each new connection, so it
                        // is enabled on every open. Without it, neither the store_id reference nor
                        // the cascade from stores to stores_opening_times would be enforced.
                        db.execSQL("PRAGMA foreign_keys = ON")
                        // Prepares the state that the InvalidationTracker from
                        // createInvalidationTracker uses to notice writes to the eight listed
                        // tables.
                        internalInitInvalidationTracker(db)
                        if (mCallbacks != null){
                            val _size = mCallbacks!!.size
                            for (_i in 0 until _size) {
                                mCallbacks!![_i].onOpen(db)
                            }
                        }
                    }

                    // Runs before any migration step and removes the triggers Room uses to keep
                    // FTS tables in sync.
                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        dropFtsSyncTriggers(db)
                    }

                    // No post-migration work is needed here; validation follows through
                    // onValidateSchema.
                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                        // Nothing to do
                    }

                    // For each table, builds the expected TableInfo and compares it with
                    // TableInfo.read, which reads the live schema from the file. Tables are
                    // checked in a fixed order, and the first mismatch returns at once with that
                    // table's expected and found shapes, so later tables go unchecked. A true
                    // result is returned only after all eight match.
                    override fun onValidateSchema(db: SupportSQLiteDatabase):
                        RoomOpenHelper.ValidationResult {
                            // Capacity 6 matches the six categories columns. Each Column takes the
                            // name, SQL type, notNull flag, primary-key position (0 means not in
                            // the key) and default value.
                            val _columnsCategories = HashMap<String, TableInfo.Column>(6)
                            // Position 1 with notNull false matches the nullable INTEGER PRIMARY
                            // KEY id declared for new files.
                            _columnsCategories["id"] = TableInfo.Column("id", "INTEGER",
                                false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCategories["code"] = TableInfo.Column("code", "TEXT", true, 0,
                                null,  TableInfo.CREATED_FROM_ENTITY)
                            _columnsCategories["name"] = TableInfo.Column("name", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCategories["node"] = TableInfo.Column("node", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCategories["level"] = TableInfo.Column("level", "INTEGER", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCategories["url"] = TableInfo.Column("url", "TEXT", false, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            // No foreign keys are expected. The single expected index is the
                            // unique one on node, in ascending order.
                            val _foreignKeysCategories = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesCategories = HashSet<TableInfo.Index>(1)
                            _indicesCategories.add(TableInfo.Index("index_categories_node", true,
                                listOf("node"), listOf("ASC")))
                            val _infoCategories = TableInfo("categories", _columnsCategories,
                                _foreignKeysCategories, _indicesCategories)
                            // Reads the columns, foreign keys and indices of the existing table.
                            // The != check uses TableInfo equality over all of these, so a missing
                            // index or a single NOT NULL difference is enough to fail.
                            val _existingCategories = TableInfo.read(db, "categories")
                            if (_infoCategories != _existingCategories) {
                                // The message carries the table name, its model class, and both
                                // schema shapes, so a failure can be traced to the entity that
                                // drifted.
                                return RoomOpenHelper.ValidationResult(false, "categories(com.galvelix.sdk.internal.database.models.DatabaseCategory).\n"
                                        + " Expected:\n" + _infoCategories + "\n"
                                        + " Found:\n" + _existingCategories)
                            }
                            // Seven expected currency columns with no foreign keys or indices.
                            val _columnsCurrencies = HashMap<String, TableInfo.Column>(7)
                            _columnsCurrencies["id"] = TableInfo.Column("id", "INTEGER",
                                false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCurrencies["source"] = TableInfo.Column("source", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCurrencies["target"] = TableInfo.Column("target", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsCurrencies["conversion_rate"] = TableInfo.Column(
                                "conversion_rate", "REAL", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsCurrencies["is_enabled"] = TableInfo.Column("is_enabled",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            // Both timestamps are expected as required. If createAllTables ever
                            // made them nullable, newly created files would fail this very check.
                            _columnsCurrencies["timestamp_active_since"] = TableInfo.Column(
                                "timestamp_active_since", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsCurrencies["timestamp_active_until"] = TableInfo.Column(
                                "timestamp_active_until", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysCurrencies = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesCurrencies = HashSet<TableInfo.Index>(0)
                            val _infoCurrencies = TableInfo("currencies", _columnsCurrencies,
                                _foreignKeysCurrencies, _indicesCurrencies)
                            val _existingCurrencies = TableInfo.read(db, "currencies")
                            if (_infoCurrencies != _existingCurrencies) {
                                return RoomOpenHelper.ValidationResult(false, "currencies(com.galvelix.sdk.internal.database.models.DatabaseCurrency).\n"
                                        + " Expected:\n" + _infoCurrencies + "\n"
                                        + " Found:\n" + _existingCurrencies)
                            }
                            // Localizations expect only a required key and value, with no index,
                            // so no uniqueness on key is checked.
                            val _columnsLocalizations = HashMap<String, TableInfo.Column>(3)
                            _columnsLocalizations["id"] = TableInfo.Column("id", "INTEGER",
                                false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsLocalizations["key"] = TableInfo.Column("key", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsLocalizations["value"] = TableInfo.Column("value", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysLocalizations = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesLocalizations = HashSet<TableInfo.Index>(0)
                            val _infoLocalizations = TableInfo("localizations",
                                _columnsLocalizations, _foreignKeysLocalizations,
                                _indicesLocalizations)
                            val _existingLocalizations = TableInfo.read(db, "localizations")
                            if (_infoLocalizations != _existingLocalizations) {
                                return RoomOpenHelper.ValidationResult(false, "localizations(com.galvelix.sdk.internal.database.models.DatabaseLocalization).\n"
                                        + " Expected:\n" + _infoLocalizations + "\n"
                                        + " Found:\n" + _existingLocalizations)
                            }
                            // The expected navigation shape repeats the categories shape,
                            // including a unique node index under its own name.
                            val _columnsNavigation = HashMap<String, TableInfo.Column>(6)
                            _columnsNavigation["id"] = TableInfo.Column("id", "INTEGER", false, 1,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsNavigation["code"] = TableInfo.Column("code", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsNavigation["name"] = TableInfo.Column("name", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsNavigation["node"] = TableInfo.Column("node", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsNavigation["level"] = TableInfo.Column("level", "INTEGER", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsNavigation["url"] = TableInfo.Column("url", "TEXT", false, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysNavigation = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesNavigation = HashSet<TableInfo.Index>(1)
                            _indicesNavigation.add(TableInfo.Index("index_navigation_node", true,
                                listOf("node"), listOf("ASC")))
                            val _infoNavigation = TableInfo("navigation", _columnsNavigation,
                                _foreignKeysNavigation, _indicesNavigation)
                            val _existingNavigation = TableInfo.read(db, "navigation")
                            if (_infoNavigation != _existingNavigation) {
                                return RoomOpenHelper.ValidationResult(false, "navigation(com.galvelix.sdk.internal.database.models.DatabaseNavigation).\n"
                                        + " Expected:\n" + _infoNavigation + "\n"
                                        + " Found:\n" + _existingNavigation)
                            }
                            // Thirteen expected columns. color, background_color, border_color and
                            // category_id are the nullable ones, matching the creation SQL.
                            val _columnsProductTagStyles = HashMap<String, TableInfo.Column>(13)
                            _columnsProductTagStyles["id"] = TableInfo.Column("id", "INTEGER",
                                false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["scayle_db_id"] = TableInfo.Column(
                                "scayle_db_id", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["priority"] = TableInfo.Column("priority",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["name"] = TableInfo.Column("name", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["is_enabled"] = TableInfo.Column("is_enabled",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["is_promo"] = TableInfo.Column("is_promo",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["color"] = TableInfo.Column("color", "TEXT",
                                false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["background_color"] = TableInfo.Column(
                                "background_color", "TEXT", false, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["border_color"] = TableInfo.Column(
                                "border_color", "TEXT", false, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["category_id"] = TableInfo.Column("category_id",
                                "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["has_media"] = TableInfo.Column("has_media",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["timestamp_active_since"] = TableInfo.Column(
                                "timestamp_active_since", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsProductTagStyles["timestamp_active_until"] = TableInfo.Column(
                                "timestamp_active_until", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysProductTagStyles = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesProductTagStyles = HashSet<TableInfo.Index>(0)
                            val _infoProductTagStyles = TableInfo("product_tag_styles",
                                _columnsProductTagStyles, _foreignKeysProductTagStyles,
                                _indicesProductTagStyles)
                            val _existingProductTagStyles = TableInfo.read(db,
                                "product_tag_styles")
                            if (_infoProductTagStyles != _existingProductTagStyles) {
                                return RoomOpenHelper.ValidationResult(false, "product_tag_styles(com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle).\n"
                                        + " Expected:\n" + _infoProductTagStyles + "\n"
                                        + " Found:\n" + _existingProductTagStyles)
                            }
                            val _columnsStores = HashMap<String, TableInfo.Column>(19)
                            // Unlike every other table, stores.id is expected with notNull true,
                            // mirroring its NOT NULL declaration.
                            _columnsStores["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["store_no"] = TableInfo.Column("store_no", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["state"] = TableInfo.Column("state", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["city"] = TableInfo.Column("city", "TEXT", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["street"] = TableInfo.Column("street", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["additional"] = TableInfo.Column("additional", "TEXT",
                                false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["zip_code"] = TableInfo.Column("zip_code", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["country"] = TableInfo.Column("country", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["longitude"] = TableInfo.Column("longitude", "REAL", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["latitude"] = TableInfo.Column("latitude", "REAL", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["phone"] = TableInfo.Column("phone", "TEXT", true, 0,
                                null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["position"] = TableInfo.Column("position", "INTEGER",
                                true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["is_favorite"] = TableInfo.Column("is_favorite",
                                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["is_primary"] = TableInfo.Column("is_primary", "INTEGER",
                                true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            // The activity timestamps are expected as nullable for stores, the
                            // opposite of currencies and product_tag_styles.
                            _columnsStores["timestamp_active_since"] = TableInfo.Column(
                                "timestamp_active_since", "INTEGER", false, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["timestamp_active_until"] = TableInfo.Column(
                                "timestamp_active_until", "INTEGER", false, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["timestamp_synchronisation"] = TableInfo.Column(
                                "timestamp_synchronisation", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            _columnsStores["timestamp_updated"] = TableInfo.Column(
                                "timestamp_updated", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysStores = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesStores = HashSet<TableInfo.Index>(0)
                            val _infoStores = TableInfo("stores", _columnsStores,
                                _foreignKeysStores, _indicesStores)
                            val _existingStores = TableInfo.read(db, "stores")
                            if (_infoStores != _existingStores) {
                                return RoomOpenHelper.ValidationResult(false, "stores(com.galvelix.sdk.internal.database.models.DatabaseStore).\n"
                                        + " Expected:\n" + _infoStores + "\n"
                                        + " Found:\n" + _existingStores)
                            }
                            // Key positions 1, 2 and 3 fix the key column order as store_id,
                            // weekday, position. TableInfo compares these positions, so reordering
                            // the key in the creation SQL would fail validation.
                            val _columnsStoresOpeningTimes = HashMap<String, TableInfo.Column>(6)
                            _columnsStoresOpeningTimes["store_id"] = TableInfo.Column("store_id",
                                "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStoresOpeningTimes["weekday"] = TableInfo.Column("weekday",
                                "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStoresOpeningTimes["position"] = TableInfo.Column("position",
                                "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStoresOpeningTimes["from"] = TableInfo.Column("from", "TEXT",
                                true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStoresOpeningTimes["until"] = TableInfo.Column("until", "TEXT",
                                true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsStoresOpeningTimes["timestamp_synchronisation"] =
                                TableInfo.Column("timestamp_synchronisation", "INTEGER", true, 0,
                                    null, TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysStoresOpeningTimes = HashSet<TableInfo.ForeignKey>(1)
                            // The arguments are the referenced table, onDelete, onUpdate, local
                            // columns and referenced columns. This matches ON DELETE CASCADE ON
                            // UPDATE NO ACTION from store_id to stores.id.
                            _foreignKeysStoresOpeningTimes.add(TableInfo.ForeignKey("stores",
                                "CASCADE", "NO ACTION", listOf("store_id"), listOf("id")))
                            val _indicesStoresOpeningTimes = HashSet<TableInfo.Index>(1)
                            // false marks the index as non-unique, matching CREATE INDEX rather
                            // than CREATE UNIQUE INDEX.
                            _indicesStoresOpeningTimes.add(TableInfo.Index(
                                "index_stores_opening_times_store_id", false, listOf("store_id"),
                                listOf("ASC")))
                            val _infoStoresOpeningTimes = TableInfo("stores_opening_times",
                                _columnsStoresOpeningTimes, _foreignKeysStoresOpeningTimes,
                                _indicesStoresOpeningTimes)
                            val _existingStoresOpeningTimes = TableInfo.read(db,
                                "stores_opening_times")
                            if (_infoStoresOpeningTimes != _existingStoresOpeningTimes) {
                                return RoomOpenHelper.ValidationResult(false, "stores_opening_times(com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime).\n"
                                        + " Expected:\n" + _infoStoresOpeningTimes + "\n"
                                        + " Found:\n" + _existingStoresOpeningTimes)
                            }
                            // Last table checked: a required name and timestamp, with no foreign
                            // keys or indices.
                            val _columnsSynchronisations = HashMap<String, TableInfo.Column>(3)
                            _columnsSynchronisations["id"] = TableInfo.Column("id", "INTEGER", false,
                                1, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsSynchronisations["name"] = TableInfo.Column("name", "TEXT", true,
                                0, null, TableInfo.CREATED_FROM_ENTITY)
                            _columnsSynchronisations["timestamp_synchronisation"] =
                                TableInfo.Column("timestamp_synchronisation", "INTEGER", true, 0,
                                    null, TableInfo.CREATED_FROM_ENTITY)
                            val _foreignKeysSynchronisations = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesSynchronisations = HashSet<TableInfo.Index>(0)
                            val _infoSynchronisations = TableInfo("synchronisations",
                                _columnsSynchronisations, _foreignKeysSynchronisations,
                                _indicesSynchronisations)
                            val _existingSynchronisations = TableInfo.read(db, "synchronisations")
                            if (_infoSynchronisations != _existingSynchronisations) {
                                return RoomOpenHelper.ValidationResult(false, "synchronisations(com.galvelix.sdk.internal.database.models.DatabaseSynchronisation).\n"
                                        + " Expected:\n" + _infoSynchronisations + "\n"
                                        + " Found:\n" + _existingSynchronisations)
                            }
                            // Reached only when all eight tables matched their expected shape.
                            return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "6a1ab7d36785af5697cd6c7087c4a92f", "e75141f779052cbbffa0901f7384af87")
            // The file name comes from the builder; with a null name, the platform helper opens an
            // in-memory database. The callback is what connects the delegate above to the actual
            // open.
            val _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
            _sqliteConfig.name(config.name)
            _sqliteConfig.callback(_openCallback)
            // sqliteOpenHelperFactory must be set in config, or the !! throws a
            // NullPointerException. The helper opens the file lazily, on the first read or write.
            return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
    }

    /**
     * Lists every table whose writes notify observers. Both maps are empty because no table here
     * is FTS and no view is declared. A table added to createAllTables but not listed here would
     * never trigger observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "categories",
                "currencies",
                "localizations",
                "navigation",
                "product_tag_styles",
                "stores",
                "stores_opening_times",
                "synchronisations")
    }

    /**
     * Deletes every row but keeps the schema and room_master_table, then compacts the file.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // Goes through RoomDatabase.beginTransaction rather than the raw database, so
            // invalidation tracking is synced before the deletes.
            super.beginTransaction()
            // Foreign-key checks are deferred to commit, so no DELETE can hit a constraint error
            // midway, whatever the order. Deleting stores also cascades to stores_opening_times,
            // which is emptied right after.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `categories`")
            _db.execSQL("DELETE FROM `currencies`")
            _db.execSQL("DELETE FROM `localizations`")
            _db.execSQL("DELETE FROM `navigation`")
            _db.execSQL("DELETE FROM `product_tag_styles`")
            _db.execSQL("DELETE FROM `stores`")
            _db.execSQL("DELETE FROM `stores_opening_times`")
            _db.execSQL("DELETE FROM `synchronisations`")
            // Without this call, endTransaction rolls back. An exception in any DELETE skips it,
            // leaving every table as it was.
            super.setTransactionSuccessful()
        } finally {
            // The finally block runs whether or not the deletes succeeded, so the checkpoint and
            // VACUUM also run after a rollback.
            super.endTransaction()
            // A full WAL checkpoint copies logged pages back into the main file. The returned
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer transaction, and the freed pages then stay in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation declares. RoomDatabase
     * checks these against the converters given to the builder. There are eight entries, one per
     * DAO accessor.
     */
    protected override fun getRequiredTypeConverters():
            Map<Class<out Any>, List<Class<out Any>>> {
                val _typeConvertersMap = HashMap<Class<out Any>,
                        List<Class<out Any>>>()
                _typeConvertersMap.put(CategoryDao::class.java,
                        CategoryDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(CurrencyDao::class.java,
                        CurrencyDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(NavigationDao::class.java,
                        NavigationDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(LocalizationDao::class.java,
                        LocalizationDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(ProductTagStyleDao::class.java,
                        ProductTagStyleDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(StoreDao::class.java,
                        StoreDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(StoreOpeningTimeDao::class.java,
                        StoreOpeningTimeDao_Impl.getRequiredConverters())
                _typeConvertersMap.put(SynchronisationDao::class.java,
                        SynchronisationDao_Impl.getRequiredConverters())
                return _typeConvertersMap
    }

    /**
     * Empty: no auto-migration specs exist, and getAutoMigrations returns an empty list. Moving an
     * older file to version 5 therefore depends on migrations or a destructive fallback supplied
     * through the builder.
     */
    public override fun getRequiredAutoMigrationSpecs():
            Set<Class<out AutoMigrationSpec>> {
                val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
                return _autoMigrationSpecsSet
    }

    /**
     * Always a new empty list, so Room registers no automatic migrations for any version pair.
     */
    public override fun getAutoMigrations(autoMigrationSpecs:
            Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
                val _autoMigrations = mutableListOf<Migration>()
                return _autoMigrations
    }

    /**
     * Each accessor returns the value of its lazy field; the first call constructs the DAO, and
     * later calls reuse it.
     */
    public override fun synchronisationDao(): SynchronisationDao {
        return _synchronisationDao.value
    }

    public override fun productTagStyleDao(): ProductTagStyleDao {
        return _productTagStyleDao.value
    }

    /**
     * This accessor is named storeOpeningTime, unlike the other ...Dao accessors, and returns the
     * same StoreOpeningTimeDao_Impl instance on every call.
     */
    public override fun storeOpeningTime(): StoreOpeningTimeDao {
        return _storeOpeningTimeDao.value
    }

    public override fun storeDao(): StoreDao {
        return _storeDao.value
    }

    public override fun currencyDao(): CurrencyDao {
        return _currencyDao.value
    }

    public override fun categoryDao(): CategoryDao {
        return _categoryDao.value
    }

    public override fun navigationDao(): NavigationDao {
        return _navigationDao.value
    }

    public override fun localizationDao(): LocalizationDao {
        return _localizationDao.value
    }
}
