/*
 * Turns a stream of product details for one color variant into a stream of stock availability
 * results: online, per store, or both, depending on the request subtype. run listens to
 * ProductStore and, for each successful product emission, calls getOnlineAvailability,
 * getStoreAvailability or both, then wraps the outcome in ProductAvailability. Any lookup failure
 * becomes ProductStockFailed carrying fallback availability built from the product itself, so
 * callers still get a value they can show. A failed product load is passed through unchanged.
 */
package com.galvelix.deichmannapp.product.availability.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.product.availability.domain.model.OnlineAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductAvailabilityFailure
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.library.core.enums.Acronym
import com.galvelix.occ.bridge.android.bita.service.BitaConnector
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StoreId

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetProductAvailability(
    private val productStore: ProductStore,
    private val bitaConnector: BitaConnector,
    private val shopConnector: ShopConnector,
    private val appConfig: AppConfiguration,
    private val appPreferences: AppPreferences,
) : FlowInteractor<ProductAvailability, ProductSizeAvailabilityRequest> {

    /**
     * The opt-in is needed because mapLatest is marked as an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run(params: ProductSizeAvailabilityRequest): Flow<Either<Failure, ProductAvailability>> {
        // mapLatest cancels an availability lookup that is still running when the store emits
        // newer product details, so only results for the latest product are emitted.
        return productStore.getProductDetailsStream(params.colorVariantCode)
            .mapLatest { productResult ->
                when (productResult) {
                    is Right -> {
                        val product = productResult.value
                        // Only the request subtype decides which lookups run. Store and
                        // OnlineAndStore pass the requested store ids to both the lookup and the
                        // fallback.
                        when (params) {
                            is ProductSizeAvailabilityRequest.Online -> getOnlineAvailability(product)
                                .map { ProductAvailability(onlineAvailability = it) }
                                .mapLeft {
                                    // The underlying Failure is dropped here, and the left side is
                                    // replaced by fallback online availability built from the
                                    // product.
                                    ProductAvailabilityFailure.ProductStockFailed(
                                        ProductAvailability(onlineAvailability = product.getFailureOnlineAvailability())
                                    )
                                }

                            is ProductSizeAvailabilityRequest.Store -> getStoreAvailability(product, storeIds = params.storeIds)
                                .map { ProductAvailability(perStoreAvailability = it) }
                                .mapLeft {
                                    // This also covers a product without an article code: the
                                    // ProductStockFailed that getStoreAvailability returns for it
                                    // is replaced by this one.
                                    ProductAvailabilityFailure.ProductStockFailed(
                                        ProductAvailability(
                                            perStoreAvailability = product.getFailureStoreAvailability(storeIds = params.storeIds)
                                        )
                                    )
                                }

                            is ProductSizeAvailabilityRequest.OnlineAndStore -> {
                                // The two lookups run one after the other in the same coroutine,
                                // not in parallel.
                                val onlineResult = getOnlineAvailability(product)
                                val storeResult = getStoreAvailability(product, params.storeIds)
                                // This is all-or-nothing. If online succeeds but store fails, the
                                // online result is discarded and both sides get fallback values.
                                if (onlineResult is Left || storeResult is Left) {
                                    Left(
                                        ProductAvailabilityFailure.ProductStockFailed(
                                            ProductAvailability(
                                                onlineAvailability = product.getFailureOnlineAvailability(),
                                                perStoreAvailability = product.getFailureStoreAvailability(params.storeIds)
                                            )
                                        )
                                    )
                                } else {
                                    // Both results are Right in this branch, so the online value
                                    // and the store map come straight from them.
                                    Right(
                                        ProductAvailability(
                                            onlineAvailability = onlineResult.getOrNull(),
                                            perStoreAvailability = (storeResult as? Right)?.value ?: emptyMap()
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is Left -> productResult
                }
            }
    }

    private suspend fun getOnlineAvailability(
        product: Product
    ): Either<Failure, OnlineAvailability> {
        return when (val sku = product.sku) {
            // Without a SKU no online query is made, and the product is reported with UNKNOWN
            // stock instead of a failure.
            null -> {
                Right(
                    OnlineAvailability(
                        ProductWithAvailabilityStatus(product, StockAvailability.UNKNOWN)
                    )
                )
            }

            else -> {
                // The response is converted with this product as the base, so each status stays
                // tied to it.
                shopConnector.getOnlineAvailabilityForProductId(productId = product.id, sku = sku)
                    .map { it.toOnlineAvailability(baseProduct = product) }
            }
        }
    }

    private suspend fun getStoreAvailability(
        product: Product,
        storeIds: List<String>
    ): Either<Failure, Map<String, List<ProductWithAvailabilityStatus>>> {
        // A product without an article code returns a failure before any network call. That
        // failure holds fallback per-store availability for every requested id.
        val articleCode = product.articleCode
            ?: return Left(
                ProductAvailabilityFailure.ProductStockFailed(
                    ProductAvailability(
                        perStoreAvailability = product.getFailureStoreAvailability(storeIds = storeIds),
                    )
                )
            )

        // The shop falls back to DSD when no shop acronym is stored. The acronym is passed as the
        // country when the stock response is mapped.
        val currentShopAcronym: Acronym = appPreferences.selectedShopAcronym.get()?.acronym ?: Acronym.DSD

        // The configured limited-availability threshold is passed as the low-stock threshold, with one
        // StoreId for each requested store id.
        return bitaConnector.getProductStock(
            articleCode = articleCode.id,
            storeIds = storeIds.map { StoreId(it) },
            lowStockThreshold = appConfig.shoppingExperienceConfiguration.limitedAvailabilityThreshold
        )
            .map {
                // The result is keyed by string using the requested store ids, and the selected
                // country is passed in with them.
                it.toStoreProductVariantAvailabilityModels(
                    baseProduct = product,
                    storeIds = storeIds,
                    country = currentShopAcronym,
                )
            }
    }
}
