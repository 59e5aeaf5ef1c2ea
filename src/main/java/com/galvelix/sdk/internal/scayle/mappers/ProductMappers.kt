/*
 * Converts Scayle catalogue models into the SDK's Product model. SCProduct.toProduct is the entry
 * point: it narrows the price formatter to the product's currency and derives prices, sold-out
 * state and labels. It then maps each variant into a size-variant Product and each sibling into a
 * color-variant Product, handing down the parent id, name, brand, images and formatter so children
 * can fall back to parent values. The price, size, stock and color helpers are shared by these
 * mappers. toVerifiedProductEither wraps the nullable result in an Either for callers that need a
 * failure value.
 */
package com.galvelix.sdk.internal.scayle.mappers

import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either

import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCSibling
import com.galvelix.library.scayle.models.SCVariant
import com.galvelix.library.scayle.models.ScayleAdvancedAttributes
import com.galvelix.library.scayle.models.ScayleLoyaltyPrice
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.LabelTag
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.ProductSize
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.ShopUrl
import com.galvelix.sdk.models.SizeSystemCode
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.toProductType

internal fun SCProduct.toProduct(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder,
): Product? {
    // A product whose id does not convert yields null, and toVerifiedProductEither reports that as
    // Corrupted.
    val id = this.id.convertId()
        ?.let(::ProductId)
        ?: return null

    val name = this.attributes.getName()
    val brand = this.attributes.getBrand()
    val images = this.images.map { it.toProductImage() }
    // The full label list is kept in allLabels because isLeather and isOnlineExclusive below read
    // tags from it, including the leather tag that is filtered out of the visible labels.
    val allLabels = labelBuilder.build(
        tags = this.tags,
        categoryIds = this.categories,
    )
    // Leather is reported through isLeather instead of as a visible label.
    val labels = allLabels.filterNot { it.tag == LabelTag.LEATHER }
    val eanCode = this.attributes.getArticleCode()
    // Shadows the parameter, so every price below and in each variant is formatted in the currency
    // of the minimum of the price range. The currency passed here is null when the product has no
    // price range.
    val priceFormatter = priceFormatter.forCurrency(this.priceRange?.min?.currency)
    // && binds tighter than ||, so this reads (variants exist and every variant has zero or
    // missing stock) or (no variants and product stock is zero or null). With variants at stock 0
    // and 0 it is true; with 0 and 2 it is false; with no variants and a null stock it is true.
    val isAllSoldOut = this.variants.isNotEmpty() && this.variants.all { variant ->
        (variant.stock?.quantity ?: 0) == 0
    } || this.variants.isEmpty() && (this.stock ?: 0) == 0
    val price = this.getPrice(priceFormatter)
    val originalPrice = this.getPrice(priceFormatter)
    // A loyalty price is only built when a regular price exists; it takes the entry with the
    // lowest withTax value and is formatted against that regular price.
    val loyaltyPrice = price?.let {
        this.loyaltyPrices.minByOrNull { loyaltyPrice -> loyaltyPrice.price.withTax }
            ?.toLoyaltyPrice(priceFormatter, it)
    }
    val lowestPriorPrice = this.lowestPriorPrice?.toLowestPrice(priceFormatter)
    // Variants whose id or price cannot be converted are dropped by mapNotNull, so sizeVariants
    // may be shorter than this.variants.
    val variants = this.variants.mapNotNull { data ->
        data.toProduct(
            parentId = id,
            name = name,
            brand = brand,
            images = images,
            loyaltyPrice = this.loyaltyPrices.find { loyaltyPrice ->
                loyaltyPrice.variantId == data.id
            },
            priceFormatter = priceFormatter,
            vendorBuilder = vendorBuilder,
        )
    }
    // orEmpty keeps one entry per mapped variant, so a variant with no size in the target system
    // shows up as an empty string and the list stays aligned with sizeVariants.
    val datasetFormattedSizesEu = variants.map { it.size?.getSizeName(target = SizeSystemCode.EU).orEmpty() }
    val datasetFormattedSizesUk = variants.map { it.size?.getSizeName(target = SizeSystemCode.UK).orEmpty() }
    // Blank reference keys are discarded so no SKU is built from whitespace.
    val sku = this.referenceKey
        ?.takeUnless { it.isNullOrBlank() }
        ?.let { SKU(it) }
    // The parent carries no size of its own; sizes live on sizeVariants and in the EU and UK
    // lists.
    return Product(
        id = id,
        articleCode = eanCode,
        sku = sku,
        type = eanCode?.value.toProductType(),
        name = this.displayName ?: name,
        pricePerLiter = this.pricePerLiter,
        color = this.attributes?.getColor(),
        brand = brand,
        price = originalPrice,
        loyaltyPrice = loyaltyPrice,
        lowestPriorPrice = lowestPriorPrice,
        size = null,
        allEUSizes = datasetFormattedSizesEu,
        allUKSizes = datasetFormattedSizesUk,
        images = images,
        colorVariants = this.siblings.mapNotNull { it.toProduct(shopUrl = shopUrl, vendorBuilder = vendorBuilder) },
        colorVariantDots = this.siblings.mapNotNull { sibling -> sibling.toColorHex() },
        sizeVariants = variants,
        stockAvailability = this.stock.toStockAvailability(),
        labels = labels,
        isLeather = this.attributes.isLeather() || allLabels.map { it.tag }.contains(LabelTag.LEATHER),
        isOnlineExclusive = allLabels.containsLabel(LabelTag.ONLINE_EXCLUSIVE),
        isOutOfStock = isAllSoldOut,
        shopUrl = ShopUrl.buildOrNull(shopUrl, this.url),
        information = this.attributes.getInformation(this.advancedAttributes),
        vendor = vendorBuilder.getVendor(supplerIds = this.variants.mapNotNull { it.stock?.supplierId }),
        categoryIds = this.categories
            .reversed()
            .mapNotNull { it.convertId()?.let(::CategoryId) },
    )
}

/**
 * Builds one size variant, using parentId, name, brand and images from the parent product as
 * fallbacks or shared values.
 */
internal fun SCVariant.toProduct(
    parentId: ProductId?,
    name: String,
    brand: Brand?,
    images: List<Asset.Image>,
    loyaltyPrice: ScayleLoyaltyPrice?,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
): Product? {
    val id = this.id.convertId()
        ?.let(::ProductId)
        ?: return null
    // A variant without a convertible price is rejected, unlike the parent, where a missing price
    // is allowed.
    val price = this.price.toProductPrice(priceFormatter) ?: return null
    val eanCode = this.attributes.getArticleCode()
    val sku = this.referenceKey
        ?.takeUnless { it.isNullOrBlank() }
        ?.let { SKU(it) }
    // A blank variant name and a null variant brand fall back to the parent's values; stock and
    // vendor come from the variant's own stock record.
    return Product(
        id = id,
        parentId = parentId,
        articleCode = eanCode,
        sku = sku,
        name = this.attributes.getName().takeUnless { it.isBlank() } ?: name,
        brand = this.attributes.getBrand() ?: brand,
        price = price,
        loyaltyPrice = loyaltyPrice?.toLoyaltyPrice(priceFormatter, price),
        size = this.getProductSize(),
        images = images,
        stockAvailability = this.stock?.quantity.toStockAvailability(),
        information = this.attributes.getInformation(advancedAttributes = null),
        vendor = vendorBuilder.buildBySupplierId(supplierId = this.stock?.supplierId),
    )
}

/**
 * Builds a color-sibling Product with no prices and no size variants; it returns null only when no
 * id can be found.
 */
internal fun SCSibling.toProduct(
    shopUrl: String,
    vendorBuilder: VendorBuilder,
): Product? {
    // When the sibling id does not convert, the id is recovered from the meta name of the first
    // image; with no images the sibling is dropped.
    val id = this.id.convertId()
        ?: this.images
            .firstOrNull()
            ?.getProductIdFromMetaName()
        ?: return null
    val images = this.images.map { it.toProductImage() }
    val eanCode = this.attributes.getArticleCode()
    // A blank reference key falls back to a SKU read from the first image's meta name.
    val sku = this.referenceKey
        ?.takeUnless { it.isNullOrBlank() }
        ?: this.images
            .firstOrNull()
            ?.getSKUFromMetaName()
    return Product(
        id = ProductId(id),
        articleCode = eanCode,
        sku = sku?.let { SKU(it) },
        type = eanCode?.value.toProductType(),
        name = this.attributes.getName(),
        brand = this.attributes.getBrand(),
        color = this.attributes?.getColor(),
        images = images,
        sizeVariants = emptyList(),
        isLeather = this.attributes.isLeather(),
        shopUrl = ShopUrl.buildOrNull(shopUrl, this.url),
        information = this.attributes.getInformation(advancedAttributes = null),
        vendor = vendorBuilder.getVendor(supplerIds = this.variants.mapNotNull { it.stock?.supplierId }),
    )
}

/**
 * A range with different min and max becomes a StartingPrice at the minimum. Otherwise a non-blank
 * wasPrice makes a Sale, and anything else gives a Normal price. Every exception, including the
 * one from the missing-range check, is turned into null.
 */
internal fun SCProduct.getPrice(priceFormatter: PriceFormatter): ProductPrice? {
    try {
        val data = this.priceRange
        require(data != null) { "ProductDto.priceRange was null." }
        val price = data.min.withTax
        val maxPrice = data.max.withTax
        // For example, min 1999 and max 2999 gives StartingPrice(1999), and wasPrice is not
        // consulted.
        if (price != maxPrice) {
            return ProductPrice.StartingPrice(price = price.buildPrice(priceFormatter))
        }
        val wasPrice = this.wasPrice
        return if (!wasPrice.isNullOrBlank()) {
            val basePrice = data.min.withTax
            // The old price is the minimum plus the absolute value of every reduction, with
            // missing amounts counted as 0. For example, 1999 with reductions of 500 and 300 gives
            // 2799.
            val pefPrice = data.min.reductions.sumOf { it.amount?.absoluteWithTax ?: 0 } + basePrice
            ProductPrice.Sale(price.buildPrice(priceFormatter), pefPrice.buildPrice(priceFormatter))
        } else {
            ProductPrice.Normal(price = price.buildPrice(priceFormatter))
        }
    } catch (ex: Exception) {
        return null
    }
}

/**
 * Unlike the product version, a variant is a Sale whenever it has reductions, whatever wasPrice
 * says. For example, a price of 1500 with reductions of 300 and one with a null amount gives
 * Sale(1500, old 1800).
 */
internal fun SCVariant.getPrice(priceFormatter: PriceFormatter): ProductPrice? {
    try {
        val p = this.price
        requireNotNull(p) { "ProductDto.priceRange was null." }
        return if (p.reductions.isNotEmpty()) {
            ProductPrice.Sale(
                price = p.withTax.buildPrice(priceFormatter),
                oldPrice = (p.withTax + p.reductions.sumOf { reduction ->
                    reduction.amount?.absoluteWithTax ?: 0
                }).buildPrice(priceFormatter),
            )
        } else {
            ProductPrice.Normal(price = p.withTax.buildPrice(priceFormatter))
        }
    } catch (ex: Exception) {
        return null
    }
}

/**
 * Takes the first entry at each nesting level of the description; null is returned when any
 * nullable link in the chain is null.
 */
internal val ScayleAdvancedAttributes?.productDescription
    get() = this?.description?.values?.first()?.fieldSet?.first()?.first()?.value

internal fun SCVariant.getProductSize(): ProductSize? {
    val attributes = this.attributes ?: return null
    // The order is EU, UK, US, so a variant that has all three systems reports its EU size as the
    // main value.
    val sizes = listOfNotNull(attributes.sizeEu, attributes.sizeUk, attributes.sizeUs)
    val size = attributes.size
    return when {
        sizes.isNotEmpty() -> {
            // otherSizeSystemValues also includes the main value, which lets getSizeName find any
            // present system through one list.
            ProductSize(
                value = sizes.first().toSize(),
                otherSizeSystemValues = sizes.map { it.toSize() },
            )
        }

        // Reached only when no system-specific size exists; the generic size then has no
        // alternatives.
        size != null -> {
            ProductSize(value = size.toSize())
        }

        else -> {
            null
        }
    }
}

/**
 * Reads the first value of the color attribute, or of colorSpace when color is absent, lowercases
 * it and maps it to a hex string by substring match. The result is null only when no such value
 * exists.
 */
internal fun SCSibling.toColorHex(): String? {
    val attributes = this.attributes
    return (attributes?.color ?: attributes?.colorSpace)
        ?.values
        ?.firstOrNull()
        ?.value
        ?.lowercase()
        ?.run {
            // Branches are tested top to bottom and the first substring hit wins. A value such as
            // "blau/gruen" therefore takes the "blau" result, and any value containing "blau" is
            // matched before the later "dunkelblau" and "hellblau" branches.
            when {
                contains("anthrazit") -> {
                    return@run "#ff293133"
                }

                contains("apricot") -> {
                    return@run "#ffff881a"
                }

                contains("aubergine") -> {
                    return@run "#ff3d0734"
                }

                contains("beige") -> {
                    return@run "#ffe9c07b"
                }

                contains("berry") -> {
                    return@run "#ffab0b23"
                }

                contains("blau") || contains("blue") -> {
                    return@run "#ff587ae0"
                }

                contains("bordeaux") -> {
                    return@run "#ff5f021f"
                }

                contains("braun") || contains("brown") -> {
                    return@run "#ff796640"
                }

                contains("brombeer") -> {
                    return@run "#ff660033"
                }

                contains("bronze") -> {
                    return@run "#ffcd7f32"
                }

                contains("burgunder") -> {
                    return@run "#ff800020"
                }

                contains("camel") -> {
                    return@run "#ffc19a6b"
                }

                contains("champagner") -> {
                    return@run "#fff7e7ce"
                }

                contains("cognac") -> {
                    return@run "#ff796640"
                }

                contains("coral") -> {
                    return@run "#ffff7f50"
                }

                contains("creme") -> {
                    return@run "#fffffdd0"
                }

                contains("dunkelblau") -> {
                    return@run "#ff134b86"
                }

                contains("dunkelgruen") -> {
                    return@run "#ff008800"
                }

                contains("dunkelrot") -> {
                    return@run "#ff8b0000"
                }

                contains("elfenbein") -> {
                    return@run "#ffdfcea1"
                }

                contains("flieder") -> {
                    return@run "#ff723298"
                }

                contains("fuchsia") -> {
                    return@run "#fff94ea0"
                }

                contains("gelb") || contains("yellow") -> {
                    return@run "#ffe9ca2b"
                }

                contains("gold") -> {
                    return@run "#ffB79238"
                }

                contains("grau") || contains("gray") -> {
                    return@run "#ff737373"
                }

                contains("gruen") || contains("green") -> {
                    return@run "#ff54b652"
                }

                contains("hellblau") -> {
                    return@run "#ff00bfff"
                }

                contains("hellgrau") -> {
                    return@run "#ffd3d3d3"
                }

                contains("jeans") -> {
                    return@run "#ff1560bd"
                }

                contains("khaki") -> {
                    return@run "#ffe9c07b"
                }

                contains("kupfer") -> {
                    return@run "#ffb87333"
                }

                contains("lila") || contains("purple") -> {
                    return@run "#ffed80ef"
                }

                contains("mint") -> {
                    return@run "#ff3eb489"
                }

                contains("nude") -> {
                    return@run "#ffe3bc9a"
                }

                contains("offwhite") -> {
                    return@run "#fff5f5f5"
                }

                contains("olive") -> {
                    return@run "#ff808000"
                }

                contains("orange") -> {
                    return@run "#ffff881a"
                }

                else -> {
                    // The same first-match order continues here inside else; for example,
                    // "rosegold" contains "rosa"? no, but "rost" and "rot" are checked in this
                    // order, so "rost" is matched before the broader "rot".
                    if (contains("pink") || contains("light_pink")) {
                        return@run "#fff94ea0"
                    } else if (contains("rosa")) {
                        return@run "#ffffc0cb"
                    } else if (contains("rosegold")) {
                        return@run "#fffde3dd"
                    } else if (contains("rost")) {
                        return@run "#ffb94700"
                    } else if (contains("rot")) {
                        return@run "#ffff0000"
                    } else if (contains("schwarz")) {
                        return@run "#ff2b2b2b"
                    } else if (contains("silber") || contains("silver")) {
                        return@run "#ffD3D6DD"
                    } else if (contains("taupe")) {
                        return@run "#ffb38b6d"
                    } else if (!contains("transparent")) {
                        if (contains("tuerkis") || contains("turquoise")) {
                            return@run "#ff40e0d0"
                        } else if (contains("violett")) {
                            return@run "#ffc13acd"
                        } else if (contains("weiss") || contains("weiß") || contains("white")) {
                            return@run "#ffffffff"
                        }
                    }
                }
            }

            // Every value that no branch returned for gets this default, which is the same string
            // as the white branch.
            return@run "#ffffffff"
        }
}

/**
 * Get the size name for a target sizing code.
 * Takes it from the main value or, if that uses another system, from the other size system values.
 */
private fun ProductSize.getSizeName(target: SizeSystemCode): String? {
    val size = when {
        value.code == target -> value
        else -> otherSizeSystemValues.firstOrNull { it.code == target }
    }
    // Null when neither the main value nor any other system value carries the target code.
    return size?.name
}

/**
 * Counts above 5 are IN_STOCK, 1 to 5 are LOW_STOCK and 0 is OUT_OF_STOCK. For example, 6 is
 * IN_STOCK and 3 is LOW_STOCK, while null or a negative count such as -1 is UNKNOWN.
 */
internal fun Int?.toStockAvailability() = when {
    this == null -> StockAvailability.UNKNOWN
    this > 5 -> StockAvailability.IN_STOCK
    this in 1..5 -> StockAvailability.LOW_STOCK
    this == 0 -> StockAvailability.OUT_OF_STOCK
    else -> StockAvailability.UNKNOWN
}

/**
 * expectedId only labels the failure; it is not compared with the id of the mapped product.
 */
internal fun SCProduct.toVerifiedProductEither(
    expectedId: ProductId,
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder,
): Either<ProductFailure, Product> = this.toProduct(
    shopUrl = shopUrl,
    priceFormatter = priceFormatter,
    vendorBuilder = vendorBuilder,
    labelBuilder = labelBuilder,
).let { scProduct ->
    if (scProduct != null) {
        Right(scProduct)
    } else {
        // toProduct returns null only when the product id cannot be converted, so this failure
        // covers that case.
        Left(ProductFailure.Corrupted(id = expectedId))
    }
}
