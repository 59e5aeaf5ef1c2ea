/*
 * Defines a store that streams a product's details by identifier as Either emissions, Failure or
 * Product, with refresh defaulting to false and a suspending clearAll.
 */
package com.galvelix.deichmannapp.product.data

import arrow.core.Either
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow

public interface ProductStore {
    public fun getProductDetailsStream(productIdentifier: ProductIdentifier, refresh: Boolean = false): Flow<Either<Failure, Product>>

    public suspend fun clearAll()
}
