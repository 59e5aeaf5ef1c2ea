/*
 * Product failures, where each case carries the identifier that could not be resolved: a product
 * id, list of ids, SKU, article code or raw barcode.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU

sealed class ProductFailure : Failure.FeatureFailure() {
    /**
     * This is the only case here that can hold a throwable, which defaults to null.
     */
    data class ProductsNotFound(val productIds: List<ProductId>, override val throwable: Throwable? = null) : ProductFailure()
    data class NotFound(val productId: ProductId) : ProductFailure()
    data class Corrupted(val id: ProductId) : ProductFailure()
    data class SizeNotFound(val productId: ProductId) : ProductFailure()
    data class VariantNotFound(val sku: SKU) : ProductFailure()
    data class ArticleCodeNotFound(val articleCode: ArticleCode) : ProductFailure()
    data class BarcodeNotResolved(val barcode: String) : ProductFailure()
}
