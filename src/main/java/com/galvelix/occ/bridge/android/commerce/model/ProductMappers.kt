/*
 * Converts SDK product models into the app's Product model and returns failures as Either values
 * instead of throwing. toProductThrowing builds a Product recursively: each color variant and each
 * split size variant is converted again, and the parent's price is passed down as a fallback.
 * Private helpers derive promotion tags, a per-star rating distribution and split size variants
 * during that pass. Image URLs are classified or rewritten by matching two asset host prefixes,
 * and URLs from any other host are treated like the templated host.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.util.SparseIntArray
import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Label
import com.galvelix.sdk.models.LabelTag
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.ProductSize
import com.galvelix.sdk.models.Rating
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.Wishlist
import okhttp3.internal.toImmutableMap
import kotlin.math.roundToInt
import com.galvelix.sdk.models.Product as SdkProduct

/**
 * Both prefixes are only compared with startsWith, in buildProductImage and
 * transformProductImageToSquareImage.
 */
private const val ASSET_BASE_URL_CLOUDINARY: String = "https://asset.shop.example"
private const val ASSET_BASE_URL_MOSAIC: String = "https://media.shop.example"

/**
 * Any exception thrown during conversion, including the missing-price IllegalArgumentException,
 * becomes Failure.Unhandled.
 */
fun SdkProduct.toProductEither(): Either<Failure, Product> =
    Either
        .catch { toProductThrowing() }
        .mapLeft { Failure.Unhandled(it) }

fun ProductListPage.toProductEither(): Either<Failure, List<Product>> =
    Either
        .catch {
            // bindAll stops at the first item that fails, so one bad product fails the whole page
            // with that item's Failure.
            either<Failure, List<Product>> {
                // The outer catch yields a nested Either; mapLeft wraps stray exceptions and
                // flatten collapses the two levels into one.
                items.map { it.toProductEither() }.bindAll()
            }
        }.mapLeft { Failure.Unhandled(it) }
        .flatten()

fun buildProductImage(
    url: String,
    description: String?,
): ProductImage =
    when {
        // Only the cloudinary prefix produces a Cloudinary image; every other URL, including
        // unknown hosts, becomes Mosaic.
        url.startsWith(ASSET_BASE_URL_MOSAIC) -> ProductImage.Mosaic(url, description)
        url.startsWith(ASSET_BASE_URL_CLOUDINARY) -> ProductImage.Cloudinary(url, description)
        else -> ProductImage.Mosaic(url, description)
    }

private fun SdkProduct.getPromotionTags(): List<PromotionTag> =
    labels.map {
        // Text labels keep their text and optional style colors; Image labels keep only their tag.
        when (it) {
            is Label.Text ->
                PromotionTag(
                    promotionTagType = it.tag,
                    description = it.text,
                    fontColor = it.style?.fontColor,
                    backgroundColor = it.style?.backgroundColor,
                    frameColor = it.style?.frameColor,
                )
            is Label.Image ->
                PromotionTag(
                    promotionTagType = it.tag,
                    description = null,
                    fontColor = null,
                    backgroundColor = null,
                    frameColor = null,
                )
        }
    }

/**
 * Holds star buckets 1 through 5, each mapped to a percentage from getRatingProgress.
 */
private fun Rating.getRatingDistribution(): SparseIntArray {
    val result = SparseIntArray()
    (1 until 6).forEach { rating ->
        result.put(rating, getRatingProgress(rating))
    }
    return result
}

private fun Rating.getRatingProgress(rating: Int): Int {
    // Returns 0 for every bucket when hasReviews is false, without looking at reviews.
    if (!hasReviews) {
        return 0
    }

    var total = 0

    reviews?.let {
        it.forEach { review ->
            val normalizedRating = review.rating ?: return@forEach
            if (normalizedRating.roundToInt() == rating) {
                total++
            }
        }
    }

    // The divisor is count, not the number of listed reviews. For example, 3 matches with count 8
    // gives 3 / 8.0 * 100 = 37.5, which rounds to 38.
    return (total / count.toDouble() * 100).roundToInt()
}

/**
 * Colorvariant size variant might have two different sizes system in one size.
 */
private fun SdkProduct.splitIntoSizingSystem(): List<SdkProduct> {
    // The set removes repeated values across sizing systems, and a variant with no size produces
    // an empty list.
    val sizeValues =
        size?.let { size ->
            buildSet {
                add(size.value)
                addAll(size.otherSizeSystemValues)
            }
        } ?: emptySet()

    // Each copy carries a single size value, so one SDK variant can become several products.
    return sizeValues.map { value ->
        copy(size = ProductSize(value = value))
    }
}

/**
 * Reviews are sorted newest first; compareValues puts null dates last in this reversed order.
 */
private fun Rating.toProductRating(): ProductRating =
    ProductRating(
        averageRating = average,
        ratingCount = count,
        customerReviews = reviews.sortedWith { review1, review2 -> compareValues(review2.date, review1.date) },
        ratingDistribution = getRatingDistribution(),
    )

fun SdkProduct.toProductThrowing(parentPrice: ProductPrice? = null): Product {
    val id = this.id

    // Keeps the unfiltered tags so LEATHER still feeds isLeather after it is hidden from tags.
    val allPromotionTags = getPromotionTags()

    val promotionTags =
        allPromotionTags
            .filterNot { it.promotionTagType == LabelTag.LEATHER }

    // A product needs its own price or the parent's; nested variants without one inherit it
    // through parentPrice.
    val productPrice =
        price ?: parentPrice
        ?: throw IllegalArgumentException("Product price should not be null $id")

    val partnered =
        (colorVariants + sizeVariants).firstOrNull {
            it.vendor?.isPartner ?: false
        }

    val vendor = partnered?.vendor

    val splitSizeVariants = sizeVariants.flatMap { it.splitIntoSizingSystem() }

    // Size variants keyed by the name of their sizing system; variants without a system are left out
    val sizesMap = mutableMapOf<String, List<Product>>()

    // Groups the split variants by size code, converting each with this product's price so that
    // priceless variants inherit it.
    splitSizeVariants
        .mapNotNull { it.size?.value?.code }
        .toSet()
        .forEach { code ->
            sizesMap[code.name] =
                splitSizeVariants
                    .filter { it.size?.value?.code == code }
                    .map { it.toProductThrowing(productPrice) }
        }

    // Each attribute becomes a "title: text" line.
    val attributes = information?.attributes?.joinToString("\n") { "${it.title}: ${it.text}" }

    val methods = information?.materials?.joinToString("\n") { "${it.title}: ${it.text}" }

    val dangerousGoods =
        information?.dangerousGoods
            ?.map { DangerousItem(it.title, it.text, it.image?.url) }
            .orEmpty()

    // Builds the materials text. Attributes and methods are separated by a blank line, so "A: x"
    // and "M: y" become "A: x\n\nM: y".
    var description = ""

    when {
        attributes != null -> description = description.plus(attributes)
    }

    when {
        attributes != null && methods != null -> description = description.plus("\n\n")
    }

    when {
        methods != null -> description = description.plus(methods.toString())
    }

    // A sized product uses its parentId as the color variant code; otherwise it uses its own id.
    val productId = size?.let { parentId } ?: id

    // zip truncates the size table to the shorter of the EU and UK lists, the color variant
    // matching this product's id is dropped, and a missing vendor falls back to a non-partner
    // default.
    return Product(
        id = ProductIdentifier.ProductId(id.value),
        colorVariantCode = ProductIdentifier.ColorVariantCode(productId.value),
        articleCode = articleCode?.let { ProductIdentifier.ArticleCode(it.value) },
        sku = sku?.let { ProductIdentifier.SKU(it.value) },
        productType = type,
        title = name,
        brand = brand?.name.orEmpty(),
        price = productPrice,
        loyaltyPrice = loyaltyPrice,
        lowestPriorPrice = lowestPriorPrice,
        color = color,
        size = size,
        sizeTable = allEUSizes.zip(allUKSizes).map { SizeEUUK(it.first, it.second) },
        images = images.map { buildProductImage(url = it.url, description = it.description) },
        sizingSystemToSizeVariants = sizesMap.toImmutableMap(),
        colorVariants =
            colorVariants
                .map { it.toProductThrowing(productPrice) }
                .filter { it.id.id != id.value },
        colorVariantDots = colorVariantDots,
        pricePerLiter = pricePerLiter,
        rating = rating?.toProductRating(),
        isLeather = isLeather || allPromotionTags.map { it.promotionTagType }.contains(LabelTag.LEATHER),
        lowAvailability = stockAvailability == StockAvailability.LOW_STOCK,
        tags = promotionTags,
        dangerousGoods = dangerousGoods,
        webshopUrl = shopUrl?.url,
        description = information?.description,
        materialDescription = information?.materialDescription,
        materialList = description.trim(),
        onlineExclusive = isOnlineExclusive,
        vendor = this.vendor ?: Vendor(isPartner = false, name = "Example Store"),
        variantsPartnerVendor = vendor,
        manufacturerInfo = information?.manufacturer,
    )
}

/**
 * Rewrites every wishlist product's image URLs to square tile dimensions before display.
 */
fun Wishlist.transformImage(): Wishlist = copy(entries = entries.map { entry -> entry.copy(product = entry.product.transformImagesForWishlist()) })

fun SdkProduct.transformImagesForWishlist(): SdkProduct = copy(images = images.map { it.copy(url = it.url.transformProductImageToSquareImage(ProductImageTransformer.tileDimensions)) })

fun String.transformProductImageToSquareImage(imageDimensions: ImageDimensions): String =
    when {
        // Uses the same prefix order as buildProductImage, so unknown hosts take the templated
        // route.
        startsWith(ASSET_BASE_URL_MOSAIC) -> ProductImageTransformer.resolveTemplatedUrl(this, imageDimensions)
        startsWith(ASSET_BASE_URL_CLOUDINARY) -> ProductImageTransformer.resolveCloudinaryUrl(this, imageDimensions)
        else -> ProductImageTransformer.resolveTemplatedUrl(this, imageDimensions)
    }
