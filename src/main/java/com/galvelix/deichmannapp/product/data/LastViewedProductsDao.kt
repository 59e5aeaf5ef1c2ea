/*
 * Declares the database access for recently viewed products. Both reads return the 20 newest rows
 * by timestamp: one as a Flow and one as a single suspending query. Writes insert one row or
 * delete them all.
 */
package com.galvelix.deichmannapp.product.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LastViewedProductsDao {
    @Query("""SELECT * FROM last_viewed_products ORDER BY lastViewedProductTimestamp DESC LIMIT 20""")
    fun observeLastViewedProducts(): Flow<List<LastViewedProductsEntity>>

    @Query("""SELECT * FROM last_viewed_products ORDER BY lastViewedProductTimestamp DESC LIMIT 20""")
    suspend fun getLastViewedProducts(): List<LastViewedProductsEntity>

    /**
     * Because productId is the primary key, viewing the same product again replaces its row. The
     * product then appears once, ranked by the new timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastViewedProduct(lastViewedProductsEntity: LastViewedProductsEntity)

    @Query("DELETE FROM last_viewed_products")
    suspend fun clearLastViewedProducts()
}
