/*
 * Converts product records from the commerce API into the SDK's product model, along with their
 * prices, stock, colours, sizes, reviews and descriptive attributes. toProduct is the main entry
 * point; toVerifiedBrandEither and Products.toList build on it. It derives labels and stock first,
 * then builds color and size variants through toVariant. A variant borrows the parent's price,
 * images and labels when its own are missing. No state is shared; the PriceFormatter is passed
 * down to every price conversion.
 */
package com.galvelix.sdk.internal.hybris.mappers

import org.jsoup.Jsoup

import org.jsoup.select.Elements

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.library.hybris.eshop.commerce.enums.ProductType
import com.galvelix.library.hybris.eshop.commerce.enums.StockStatus
import com.galvelix.library.hybris.eshop.commerce.models.AvailableColorIcon
import com.galvelix.library.hybris.eshop.commerce.models.Classification
import com.galvelix.library.hybris.eshop.commerce.models.CustomerReview
import com.galvelix.library.hybris.eshop.commerce.models.Manufacturer
import com.galvelix.library.hybris.eshop.commerce.models.Product
import com.galvelix.library.hybris.eshop.commerce.models.ProductColor
import com.galvelix.library.hybris.eshop.commerce.models.ProductRating
import com.galvelix.library.hybris.eshop.commerce.models.ProductSize
import com.galvelix.library.hybris.eshop.commerce.models.ProductStock
import com.galvelix.library.hybris.eshop.commerce.models.Products
import com.galvelix.library.hybris.eshop.commerce.models.Value
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.formatSizeName
import com.galvelix.sdk.internal.common.utils.findSizeSystemCodeByName
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.LabelTag
import com.galvelix.sdk.models.ProductAttribute
import com.galvelix.sdk.models.ProductColorId
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductInformation
import com.galvelix.sdk.models.ProductManufacturer
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.Rating
import com.galvelix.sdk.models.Review
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.ShopUrl
import com.galvelix.sdk.models.Size
import com.galvelix.sdk.models.SizeSystemCode
import com.galvelix.sdk.models.StockAvailability

import org.jsoup.nodes.Document

/**
 * Returns Left(Corrupted) carrying the caller's expectedId whenever toProduct yields null, for
 * example when the code cannot be converted, so the failure names the requested id rather than
 * anything read from the record.
 */
internal fun Product.toVerifiedBrandEither(
    expectedId: ProductId,
    priceFormatter: PriceFormatter
): Either<ProductFailure, com.galvelix.sdk.models.Product> =
    toProduct(priceFormatter)?.let {
        Right(it)
    } ?: Left(
        ProductFailure.Corrupted(id = expectedId)
    )

/**
 * Returns null only when code.convertId() gives null; every other missing field falls back to an
 * empty or UNKNOWN value, so one bad field never drops the whole product.
 */
internal fun Product.toProduct(priceFormatter: PriceFormatter): com.galvelix.sdk.models.Product? = code.convertId()?.let { id ->
    val productId = ProductId(id)
    // Labels are computed once and reused both for the stock fallback and for the isOutOfStock
    // flag.
    val labels = teaserList.toLabels()
    val hasLowStockLabel = labels.any { label ->
        label.tag == LabelTag.LOW_STOCK
    }
    val hasOutOfStockLabel = labels.any { label ->
        label.tag == LabelTag.OUT_OF_STOCK
    }
    // Color dots come from the colors of COLOR_VARIANT references, skipping references without a
    // color. If that list is empty, or there are no references at all, the availableColorIcons are
    // used instead. For example, two references colored "blau" and one with no color give two
    // identical dots, which toSet later merges into one.
    val hexColorsFallback = productReferences?.filter { it.type == COLOR_VARIANT_REFERENCE }?.mapNotNull { it.product.color?.toHex() }
        ?.ifEmpty { availableColorIcons.map { icon -> icon.toHex() } }
        ?: availableColorIcons.map { icon -> icon.toHex() }
    // The stock record wins when its status is one of the three known values. Otherwise a
    // LOW_STOCK teaser gives LOW_STOCK, and anything else gives UNKNOWN. An OUT_OF_STOCK teaser
    // does not change availability here; it only feeds isOutOfStock.
    val availability = stock?.toStockAvailability() ?: if (hasLowStockLabel) {
        StockAvailability.LOW_STOCK
    } else {
        StockAvailability.UNKNOWN
    }
    // True when either the teaser or the stock record reports out of stock, so a product with
    // stock IN_STOCK but an OUT_OF_STOCK label is still flagged.
    val hasOutOfStock = hasOutOfStockLabel || (availability == StockAvailability.OUT_OF_STOCK)
    // Only a sized product points to its base product as parent, and then only if the base product
    // has a code; unsized products, or sized ones without a base code, are their own parent.
    val sizeBaseProductId = if (size != null) baseProduct?.code?.let { ProductId(it) } ?: productId else productId

    // colorVariantDots keeps only the first occurrence of each hex value, in the original order.
    com.galvelix.sdk.models.Product(
        id = productId,
        parentId = sizeBaseProductId,
        articleCode = articleCode?.let { ArticleCode(it) },
        sku = sku?.let { SKU(it) },
        type = type?.toProductType() ?: com.galvelix.sdk.models.ProductType.UNKNOWN,
        name = name ?: "",
        brand = brand?.toBrand(),
        price = getProductPrice(priceFormatter),
        color = color?.toProductColor(),
        size = size?.toProductSize(),
        images = images.toAssetImages(),
        colorVariants = toColorVariants(this, priceFormatter),
        colorVariantDots = hexColorsFallback.toSet().toList(),
        sizeVariants = toSizeVariants(this, priceFormatter),
        stockAvailability = availability,
        rating = rating?.toRating() ?: Rating(),
        labels = labels,
        isLeather = isLeather(),
        isOnlineExclusive = isOnlineExclusive(),
        isOutOfStock = hasOutOfStock,
        shopUrl = _links?.eshop?.href?.let { ShopUrl(it, false) },
        information = ProductInformation(
            description = description.orEmpty().formatText(),
            attributes = descriptionListing?.convertDescriptionListingToAttributes().orEmpty(),
            bulletPoints = descriptionList?.convertDescriptionListToAttributes().orEmpty(),
            classifications = classifications?.convertClassificationsToAttributes().orEmpty(),
            manufacturer = manufacturer?.toProductManufacturer()
        ),
        vendor = vendor?.toVendor()
    )
}

/**
 * Products whose code fails conversion are dropped silently, and a null product array yields an
 * empty list, so the result can be shorter than the input.
 */
internal fun Products.toList(priceFormatter: PriceFormatter): List<com.galvelix.sdk.models.Product> = products?.mapNotNull { it.toProduct(priceFormatter) } ?: emptyList()

/**
 * Value entries without a name are skipped. The remaining names are joined with ", ", so values
 * "Baumwolle" and "Elasthan" become "Baumwolle, Elasthan".
 */
private fun Classification.toAttribute(): ProductAttribute {
    val formatValues = values?.mapNotNull(Value::name) ?: emptyList()
    val formattedValue = formatValues.joinToString(separator = ", ")
    return ProductAttribute(title = name.orEmpty(), text = formattedValue)
}

/**
 * Classifications that end up with a blank name or no named values are removed.
 */
private fun List<Classification>.convertClassificationsToAttributes() = map {
    it.toAttribute()
}.filter { it.title.isNotBlank() && it.text.isNotBlank() }

/**
 * Each entry is split at every colon; the literal two-character sequence backslash-n is removed
 * from each part, which is then trimmed. "Farbe: Rot" gives title "Farbe" and text "Rot". "a:b:c"
 * keeps only "a" and "c". An entry without a colon, such as "Baumwolle", uses the same string as
 * both title and text.
 */
private fun List<String>.convertDescriptionListToAttributes() = map { attribute ->
    val pair = attribute.split(":").map { str -> str.replace("\\n", "").trim() }
    ProductAttribute(title = pair.firstOrNull().orEmpty(), text = pair.lastOrNull().orEmpty())
}.filter { it.title.isNotBlank() && it.text.isNotBlank() }

// Each list item is read as "title: text"; items without a colon get an empty title.
private fun String.convertDescriptionListingToAttributes(): List<ProductAttribute> {
    val selectedAttributes = mutableListOf<ProductAttribute>()
    // The string is parsed as HTML, and only li elements inside ul elements become attributes.
    val document: Document = Jsoup.parse(this)
    val ulList: Elements = document.select("ul")
    val liList: Elements = ulList.select("li")

    liList.forEach { attribute ->
        val item = attribute.text()
        selectedAttributes.add(
            if (item.contains(":")) {
                // Only the first two parts are used, so in "Pflege: 30: Schonwaschgang" the text
                // is "30". The title is not trimmed, and, unlike the other converters, no blank
                // entries are filtered out.
                val pair = item.split(":")
                ProductAttribute(title = pair[0].replace(":", ""), text = pair[1].trim())
            } else {
                ProductAttribute(title = "", text = item.trim())
            }
        )
    }
    return selectedAttributes
}

/**
 * Anchor open and close tags become span tags; their attributes stay in the markup but no longer
 * form a link.
 */
private fun String.formatText() = this.replace("<a", "<span").replace("</a>", "</span>")

/**
 * A price range takes precedence and yields a starting price from its minimum. Otherwise, an old
 * price yields a Sale of current and old price, and no old price yields a Normal price. A missing
 * min or price, or any exception from the formatter, makes the whole result null.
 */
private fun Product.getProductPrice(priceFormatter: PriceFormatter): ProductPrice? = try {
    if (priceRange != null) {
        ProductPrice.StartingPrice(priceRange!!.min!!.toProductPrice(priceFormatter))
    } else {
        if (oldPrice != null) {
            ProductPrice.Sale(price!!.toProductPrice(priceFormatter), oldPrice!!.toProductPrice(priceFormatter))
        } else {
            ProductPrice.Normal(price!!.toProductPrice(priceFormatter))
        }
    }
} catch (e: Exception) {
    null
}

/**
 * True only when a teaser carries the LEATHER tag; a null teaser list gives false.
 */
private fun Product.isLeather() = teaserList?.let { teaserList ->
    teaserList.any { teaserLabel ->
        teaserLabel.tag == com.galvelix.library.hybris.eshop.commerce.enums.ProductTag.LEATHER
    }
} ?: false

/**
 * True when onlineOnly is true or any teaser carries ONLINE_EXCLUSIVE; a null onlineOnly counts as
 * false.
 */
private fun Product.isOnlineExclusive() = (onlineOnly ?: false) || teaserList?.let { teaserList ->
    teaserList.any { teaserLabel ->
        teaserLabel.tag == com.galvelix.library.hybris.eshop.commerce.enums.ProductTag.ONLINE_EXCLUSIVE
    }
} ?: false

/**
 * A color whose code cannot be converted yields null, which leaves the product without a color.
 */
private fun ProductColor.toProductColor(): com.galvelix.sdk.models.ProductColor? = code.convertId()?.let { colorId ->
    com.galvelix.sdk.models.ProductColor(
        id = ProductColorId(colorId),
        name = name.orEmpty()
    )
}

/**
 * Icon codes are stripped of "filter-" before lookup, so "filter-blau" is matched as "blau".
 */
private fun AvailableColorIcon.toHex(): String = code.replace("filter-", "").mapCodeToColorHexValue()

/**
 * A null color or null name becomes an empty string, which matches no prefix and takes the
 * fallback.
 */
private fun com.galvelix.library.hybris.eshop.commerce.models.ProductColor?.toHex(): String = this?.name.orEmpty().mapCodeToColorHexValue()

// Matches the color code by prefix; unmatched codes fall back to white.
private fun String.mapCodeToColorHexValue(): String = when {
    // The first matching branch wins and matching is case-sensitive, so "Blau" reaches the
    // fallback while "dunkelblau_matt" matches the dunkelblau branch. "light_pink" needs its own
    // test because it does not start with "pink".
    startsWith("anthrazit") -> "#ff293133"
    startsWith("apricot") -> "#ffff881a"
    startsWith("aubergine") -> "#ff3d0734"
    startsWith("beige") -> "#ffe9c07b"
    startsWith("berry") -> "#ffab0b23"
    startsWith("blau") || startsWith("blue") -> "#ff587ae0"
    startsWith("bordeaux") -> "#ff5f021f"
    startsWith("braun") || startsWith("brown") -> "#ff796640"
    startsWith("brombeer") -> "#ff660033"
    startsWith("bronze") -> "#ffcd7f32"
    startsWith("burgunder") -> "#ff800020"
    startsWith("camel") -> "#ffc19a6b"
    startsWith("champagner") -> "#fff7e7ce"
    startsWith("cognac") -> "#ff796640"
    startsWith("coral") -> "#ffff7f50"
    startsWith("creme") -> "#fffffdd0"
    startsWith("dunkelblau") -> "#ff134b86"
    startsWith("dunkelgruen") -> "#ff008800"
    startsWith("dunkelrot") -> "#ff8b0000"
    startsWith("elfenbein") -> "#ffdfcea1"
    startsWith("flieder") -> "#ff723298"
    startsWith("fuchsia") -> "#fff94ea0"
    startsWith("gelb") || startsWith("yellow") -> "#ffe9ca2b"
    startsWith("gold") -> "#ffB79238"
    startsWith("grau") || startsWith("gray") -> "#ff737373"
    startsWith("gruen") || startsWith("green") -> "#ff54b652"
    startsWith("hellblau") -> "#ff00bfff"
    startsWith("hellgrau") -> "#ffd3d3d3"
    startsWith("jeans") -> "#ff1560bd"
    startsWith("khaki") -> "#ffe9c07b"
    startsWith("kupfer") -> "#ffb87333"
    startsWith("lila") || startsWith("purple") -> "#ffed80ef"
    startsWith("mint") -> "#ff3eb489"
    startsWith("nude") -> "#ffe3bc9a"
    startsWith("offwhite") -> "#fff5f5f5"
    startsWith("olive") -> "#ff808000"
    startsWith("orange") -> "#ffff881a"
    startsWith("pink") || startsWith("light_pink") -> "#fff94ea0"
    startsWith("rosa") -> "#ffffc0cb"
    startsWith("rosegold") -> "#fffde3dd"
    startsWith("rost") -> "#ffb94700"
    startsWith("rot") -> "#ffff0000"
    startsWith("schwarz") -> "#ff2b2b2b"
    startsWith("silber") || startsWith("silver") -> "#ffD3D6DD"
    startsWith("taupe") -> "#ffb38b6d"
    startsWith("transparent") -> "#ffffffff"
    startsWith("tuerkis") || startsWith("turquoise") -> "#ff40e0d0"
    startsWith("violett") -> "#ffc13acd"
    startsWith("weiss") || startsWith("wei\u00df") || startsWith("white") -> "#ffffffff"
    else -> "#ffffffff"
}

/**
 * Without an address no manufacturer is returned, even when a name exists. A null postalcode or
 * town is printed as "null" in line2.
 */
private fun Manufacturer.toProductManufacturer(): ProductManufacturer? = address?.let { address ->
    ProductManufacturer(
        name = name.orEmpty(),
        line1 = address.streetname,
        line2 = "${address.postalcode} ${address.town}",
        country = address.country?.name.orEmpty(),
        url = address.url.orEmpty()
    )
}

/**
 * The display name adds the resolved size-system code when it is known, otherwise the raw
 * sizing-system name when present. For value "38" and an unknown code with system name "EU", the
 * display name is "38 (EU)" and the name is "38".
 */
private fun ProductSize.toProductSize(): com.galvelix.sdk.models.ProductSize {
    val sizeSystemCode = findSizeSystemCodeByName(sizingSystemCode)
    val formattedSizeName = value.orEmpty().formatSizeName()
    val sizeName = formattedSizeName.uppercase()
    val displayName = when {
        sizeSystemCode != SizeSystemCode.UNKNOWN -> "$formattedSizeName (${sizeSystemCode.name})"
        sizingSystemName != null -> "$formattedSizeName ($sizingSystemName)"
        else -> formattedSizeName
    }
    return com.galvelix.sdk.models.ProductSize(
        Size(
            code = sizeSystemCode,
            name = sizeName,
            nameWithSizeSystem = displayName
        )
    )
}

/**
 * Any enum value not listed, including values added to the API later, maps to UNKNOWN.
 */
private fun ProductType.toProductType(): com.galvelix.sdk.models.ProductType = when (this) {
    ProductType.ACCESSOIRE -> com.galvelix.sdk.models.ProductType.ACCESSOIRE
    ProductType.GIFT_CARD -> com.galvelix.sdk.models.ProductType.GIFT_CARD
    ProductType.PRODUCT -> com.galvelix.sdk.models.ProductType.PRODUCT
    ProductType.SHOE -> com.galvelix.sdk.models.ProductType.SHOE
    else -> com.galvelix.sdk.models.ProductType.UNKNOWN
}

/**
 * A null review count becomes 0; the average is taken as given.
 */
private fun ProductRating.toRating() = Rating(
    average = this.averageRating.toFloat(),
    count = this.numberOfReviews ?: 0,
    reviews = this.reviews.toReviews()
)

/**
 * A review is kept if it has any non-empty comment or a rating. A comment of " " with no rating is
 * therefore kept, with both comment and rating null, because blank comments are nulled only after
 * this check.
 */
private fun CustomerReview.toReview(): Review? = if (comment?.isNotEmpty() == true || rating != null) {
    Review(
        date = this.date,
        comment = this.comment?.ifBlank { null },
        rating = this.rating?.toFloat(),
        customerName = this.userName?.ifBlank { null }
    )
} else {
    null
}

/**
 * The newest reviews come first; a null array gives an empty list.
 */
private fun Array<CustomerReview>?.toReviews() = this?.mapNotNull { it.toReview() }?.sortedByDescending { it.date } ?: emptyList()

/**
 * Only variants that carry a size become size variants. Each one is converted with the parent as
 * fallback, and variants without a code are dropped.
 */
private fun toSizeVariants(product: Product, priceFormatter: PriceFormatter) = product.variants?.filter { productVariant ->
    productVariant.size != null
}?.mapNotNull {
    it.toVariant(originProduct = product, priceFormatter = priceFormatter)
} ?: emptyList()

/**
 * References of another type, or without a product, are skipped.
 */
private fun toColorVariants(product: Product, priceFormatter: PriceFormatter) = product.productReferences?.filter {
    it.type == COLOR_VARIANT_REFERENCE
}?.mapNotNull {
    it.product?.toVariant(product, priceFormatter)
} ?: emptyList()

/**
 * Statuses other than the three listed, including null, return null so callers can apply their own
 * fallback.
 */
private fun ProductStock.toStockAvailability(): StockAvailability? = when (status) {
    StockStatus.IN_STOCK -> StockAvailability.IN_STOCK
    StockStatus.LOW_STOCK -> StockAvailability.LOW_STOCK
    StockStatus.OUT_OF_STOCK -> StockAvailability.OUT_OF_STOCK
    else -> null
}

/**
 * Unlike toProduct, the id is taken from code as is, without convertId. Only a null code drops the
 * variant.
 */
private fun Product.toVariant(
    originProduct: Product,
    priceFormatter: PriceFormatter
): com.galvelix.sdk.models.Product? = code?.let { originalId ->
    val productId = ProductId(originalId)
    val sizeBaseProductId = if (size != null) baseProduct?.code?.let { ProductId(it) } ?: productId else productId

    com.galvelix.sdk.models.Product(
        id = productId,
        parentId = sizeBaseProductId,
        articleCode = articleCode?.let { ArticleCode(it) },
        sku = sku?.let { SKU(it) },
        type = type?.toProductType() ?: com.galvelix.sdk.models.ProductType.UNKNOWN,
        name = name.orEmpty(),
        brand = brand?.toBrand(),
        price = getProductPrice(priceFormatter) ?: originProduct.getProductPrice(priceFormatter),
        color = color?.toProductColor(),
        size = size?.toProductSize(),
        images = images.toAssetImages().ifEmpty { originProduct.images.toAssetImages() },
        stockAvailability = stock?.toStockAvailability() ?: StockAvailability.UNKNOWN,
        rating = rating?.toRating() ?: Rating(),
        labels = teaserList.toLabels().ifEmpty { originProduct.teaserList.toLabels() },
        isLeather = isLeather(),
        isOnlineExclusive = isOnlineExclusive(),
        shopUrl = this._links?.eshop?.href?.let { ShopUrl(it, false) },
        information = ProductInformation(
            description = description.orEmpty().formatText(),
            attributes = descriptionListing?.convertDescriptionListingToAttributes().orEmpty(),
            bulletPoints = descriptionList?.convertDescriptionListToAttributes().orEmpty(),
            classifications = classifications?.convertClassificationsToAttributes().orEmpty()
        ),
        vendor = vendor?.toVendor()
    )
}

/**
 * Shared by the color-dot fallback and toColorVariants, so both read the same set of references.
 */
private const val COLOR_VARIANT_REFERENCE = "COLOR_VARIANT"
