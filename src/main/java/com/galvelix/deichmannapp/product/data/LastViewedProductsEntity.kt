/*
 * Holds one Room row per viewed product, keyed by product id, with its latest view timestamp.
 */
package com.galvelix.deichmannapp.product.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_viewed_products")
class LastViewedProductsEntity(
    @PrimaryKey(autoGenerate = false)
    val productId: String,
    val lastViewedProductTimestamp: Long
)
