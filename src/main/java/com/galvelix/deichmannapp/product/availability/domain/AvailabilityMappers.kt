/*
 * Builds availability models for a product and its size variants, either from backend responses or
 * as fallbacks when a lookup fails. flattenSizeVariants gives the variant list used by the failure
 * builders and the store mapper. The failure builders mark the base product and every variant
 * UNKNOWN. The response mappers mark any variant with no matching entry OUT_OF_STOCK. Store
 * results are keyed by each requested store id.
 */
package com.galvelix.deichmannapp.product.availability.domain

import com.galvelix.deichmannapp.product.availability.domain.model.OnlineAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.library.core.enums.Acronym
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.common.model.ProductOnlineAvailability
import com.galvelix.occ.bridge.android.common.model.ProductVariantAvailability
import com.galvelix.sdk.models.SizeSystemCode
import com.galvelix.sdk.models.StockAvailability

/**
 * A size variant stands for itself. Otherwise the lists of every sizing system are concatenated in
 * map iteration order, and an empty map yields an empty list.
 */
fun Product.flattenSizeVariants(): List<Product> =
    if (isSizeVariant()) {
        listOf(this)
    } else {
        sizingSystemToSizeVariants.values.flatten()
    }

/**
 * Get the assumed sizing system for products of a country that does not have it specified
 */
fun Acronym.getCountrySizingSystem(): SizeSystemCode =
    when (this) {
        // Only DUK maps to UK, and every other acronym falls back to EU.
        Acronym.DUK -> SizeSystemCode.UK
        else -> SizeSystemCode.EU
    }

/**
 * Both the base product and each flattened variant get UNKNOWN, because no real status is
 * available.
 */
fun Product.getFailureOnlineAvailability(): OnlineAvailability =
    OnlineAvailability(
        ProductWithAvailabilityStatus(
            product = this,
            availabilityStatus = StockAvailability.UNKNOWN
        ),
        flattenSizeVariants().map {
            ProductWithAvailabilityStatus(
                product = it,
                availabilityStatus = StockAvailability.UNKNOWN
            )
        }
    )

/**
 * Each store id gets its own all-UNKNOWN variant list, and duplicate ids collapse into one map
 * entry.
 */
fun Product.getFailureStoreAvailability(storeIds: List<String>): Map<String, List<ProductWithAvailabilityStatus>> =
    storeIds.associateWith {
        flattenSizeVariants().map {
            ProductWithAvailabilityStatus(
                product = it,
                availabilityStatus = StockAvailability.UNKNOWN
            )
        }
    }

fun ProductOnlineAvailability.toOnlineAvailability(
    baseProduct: Product
): OnlineAvailability {
    val sizeVariantStatuses = baseProduct.sizingSystemToSizeVariants
        .values
        .flatten()
        .map {
            // Variants are matched by SKU id, and the first match wins. A variant that the
            // response omits is treated as OUT_OF_STOCK.
            val sizeVariantAvailabilityStatus = sizeVariantsAvailability
                .firstOrNull { variantAvailability ->
                    variantAvailability.variantIdentifier.id == it.sku?.id
                }?.availabilityStatus
                ?: StockAvailability.OUT_OF_STOCK

            ProductWithAvailabilityStatus(
                product = it,
                availabilityStatus = sizeVariantAvailabilityStatus
            )
        }
    // The base status is copied from the response as is and is not derived from the variant
    // statuses.
    return OnlineAvailability(
        ProductWithAvailabilityStatus(
            product = baseProduct,
            availabilityStatus = baseProductAvailability.availabilityStatus
        ),
        sizeVariantStatuses
    )
}

fun Map<String, List<ProductVariantAvailability.ProductVariantStoreAvailability>>.toStoreProductVariantAvailabilityModels(
    baseProduct: Product,
    storeIds: List<String>,
    country: Acronym
): Map<String, List<ProductWithAvailabilityStatus>> =
    storeIds.associateWith { storeId ->
        val countrySizingSystem = country.getCountrySizingSystem()
        // A store missing from this map, or a variant whose SKU is not found in that store's list,
        // gives OUT_OF_STOCK.
        baseProduct
            .flattenSizeVariants()
            .filter {
                val code = it.size?.value?.code
                // For example, with DUK only UK or UNKNOWN variants are kept, so EU ones are
                // dropped. A variant with a null size code matches neither and is dropped too.
                code == countrySizingSystem || code == SizeSystemCode.UNKNOWN
            }
            .map { product ->
                ProductWithAvailabilityStatus(
                    product = product,
                    availabilityStatus = this[storeId]
                        ?.find { it.variantIdentifier == product.sku }
                        ?.availabilityStatus ?: StockAvailability.OUT_OF_STOCK
                )
            }
    }
