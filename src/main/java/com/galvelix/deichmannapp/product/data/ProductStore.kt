package com.galvelix.deichmannapp.product.data

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import kotlinx.coroutines.flow.Flow

public interface ProductStore {
    /**
     * refresh defaults to false. The stream reports loading and result states through RequestState
     * instead of returning one value.
     */
    public fun getProductDetailsStream(productIdentifier: ProductIdentifier, refresh: Boolean = false): Flow<RequestState<Product>>

    /**
     * Suspends until the stored product data is cleared.
     */
    public suspend fun clearAll()
}
