/*
 * Holds the product fields that Jackson reads from and writes to a product JSON object, as mutable
 * nullable properties that are set one by one through their setters. Unknown JSON keys are
 * skipped. Keys missing from the JSON leave their property at null, except availableColorIcons,
 * which stays an empty list. Properties left out of the property order, such as priceRange or
 * stock, are written after the listed ones.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.ProductType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Representation of a product article.

 * @see com.galvelix.library.hybris.eshop.commerce.models.Product
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("articleCode", "code", "sku", "name", "description", "images", "teaserList", "size", "wide", "color", "brand", "price", "oldPrice", "discountedPrice", "giftCard", "descriptionList", "variants", "productReferences", "rating", "purchasable", "available", "baseProduct", "_links", "classifications", "offlineOnly", "onlineOnly", "offlineRelevant")
open class ProductBase {

    @JsonProperty("articleCode")
    var articleCode: String? = null

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("priceRange")
    var priceRange: PriceRange? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("descriptionListing")
    var descriptionListing: String? = null

    @JsonProperty("images")
    var images: List<Image>? = null

    @JsonProperty("teaserList")
    var teaserList: List<Image>? = null

    @JsonProperty("partner")
    var partner: Boolean? = null

    @JsonProperty("manufacturer")
    var manufacturer: Manufacturer? = null

    @JsonProperty("size")
    var size: ProductSize? = null

    @JsonProperty("wide")
    var wide: ProductWide? = null

    @JsonProperty("color")
    var color: ProductColor? = null

    @JsonProperty("brand")
    var brand: Brand? = null

    @JsonProperty("price")
    var price: Price? = null

    @JsonProperty("discountedPrice")
    var discountedPrice: Price? = null

    @JsonProperty("oldPrice")
    var oldPrice: Price? = null

    @JsonProperty("giftCard")
    var giftCard: ProductGiftCard? = null

    @JsonProperty("descriptionList")
    var descriptionList: List<String>? = null

    @JsonProperty("productReferences")
    var productReferences: List<ProductReference>? = null

    @JsonProperty("rating")
    var rating: ProductRating? = null

    @JsonProperty("purchasable")
    var purchasable: Boolean? = null

    @JsonProperty("available")
    var available: Boolean? = null

    @JsonProperty("baseProduct")
    var baseProduct: Product? = null

    @JsonProperty("_links")
    var _links: ProductLinks? = null

    @JsonProperty("classifications")
    var classifications: List<Classification>? = null

    @JsonProperty("offlineOnly")
    var offlineOnly: Boolean? = null

    @JsonProperty("onlineOnly")
    var onlineOnly: Boolean? = null

    @JsonProperty("offlineRelevant")
    var offlineRelevant: Boolean? = null

    @JsonProperty("type")
    var type: ProductType? = null

    @JsonProperty("vendor")
    var vendor: Vendor? = null

    @JsonProperty("stock")
    var stock: ProductStock? = null

    /**
     * Defaults to an empty list rather than null, so reading it needs no null check when the JSON
     * lacks this key.
     */
    @JsonProperty("availableColorIcons")
    var availableColorIcons: List<AvailableColorIcon> = emptyList()

    // Variants without an own article code inherit the one of this product.
    @JsonProperty("variants")
    var variants: List<Product>? = null
        set(newVariants) {
            // The setter fills in a missing variant article code from this product's articleCode
            // as it stands when the setter runs. During Jackson parsing, that only works when
            // "articleCode" comes before "variants" in the JSON.
            if (newVariants != null) {
                // The stored list is a copy, so later changes to the caller's list do not reach
                // this field, but the variant objects themselves are shared and get changed.
                val variants = ArrayList<Product>(newVariants)
                // For example, with articleCode "A1" and variants whose codes are null and "B2",
                // the variants end up with "A1" and "B2". If this product's articleCode is null,
                // null variant codes stay null.
                newVariants.forEach { variant -> variant.articleCode = variant.articleCode ?: articleCode }
                field = variants
            } else {
                field = null
            }
        }
}
