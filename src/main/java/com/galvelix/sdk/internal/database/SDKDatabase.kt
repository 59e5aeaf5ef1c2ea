/*
 * Keeps the SDK's Room database as a single shared instance and exposes one accessor per DAO to
 * the data layer. getInstance builds the database on its first call, registers migrations 1 to 5,
 * and falls back to a destructive rebuild when no upgrade path exists. reset and
 * resetShopSpecificData clear tables through the DAOs, and the full reset removes stores after the
 * shop-specific tables.
 */
package com.galvelix.sdk.internal.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galvelix.sdk.internal.database.daos.CategoryDao
import com.galvelix.sdk.internal.database.daos.CurrencyDao
import com.galvelix.sdk.internal.database.daos.LocalizationDao
import com.galvelix.sdk.internal.database.daos.NavigationDao
import com.galvelix.sdk.internal.database.daos.ProductTagStyleDao
import com.galvelix.sdk.internal.database.daos.StoreDao
import com.galvelix.sdk.internal.database.daos.StoreOpeningTimeDao
import com.galvelix.sdk.internal.database.daos.SynchronisationDao

/**
 * The Room database of the SDK
 *
 * @see androidx.room.Database
 */
internal abstract class SDKDatabase : RoomDatabase() {

    companion object {

        /**
         * Volatile makes a newly assigned instance visible to threads that read it outside the
         * synchronized block.
         */
        @Volatile
        private var INSTANCE: SDKDatabase? = null

        private fun buildDatabase(context: Context): SDKDatabase {
            // The builder gets the application context so the singleton never holds an Activity.
            // When no migration path exists, the destructive fallback drops and recreates every
            // table.
            return Room.databaseBuilder(
                            context.applicationContext,
                            SDKDatabase::class.java,
                            "galvelix-sdk-database"
                    )
                    .addMigrations(
                            migration1To2,
                            migration2To3,
                            migration3To4,
                            migration4To5
                    )
                    .fallbackToDestructiveMigration()
                    .build()
        }

        fun getInstance(context: Context): SDKDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check stops two threads that both saw null from building
                // separate instances.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Data Access Objects
     *
     * @see androidx.room.Dao
     */

    abstract fun categoryDao(): CategoryDao

    abstract fun currencyDao(): CurrencyDao

    abstract fun localizationDao(): LocalizationDao

    abstract fun navigationDao(): NavigationDao

    abstract fun productTagStyleDao(): ProductTagStyleDao

    abstract fun storeDao(): StoreDao

    abstract fun storeOpeningTime(): StoreOpeningTimeDao

    abstract fun synchronisationDao(): SynchronisationDao

    private suspend fun resetCompanyData() {
        resetShopSpecificData()
        storeDao().deleteAll()
    }

    suspend fun reset() {
        resetCompanyData()
    }

    /**
     * This reset leaves the store table in place; only reset() clears stores as well.
     */
    suspend fun resetShopSpecificData() {
        categoryDao().deleteAll()
        currencyDao().deleteAll()
        navigationDao().deleteAll()
        localizationDao().deleteAll()
        productTagStyleDao().deleteAll()
        synchronisationDao().deleteAll()
    }
}
