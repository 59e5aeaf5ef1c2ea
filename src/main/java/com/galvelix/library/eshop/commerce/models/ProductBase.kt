/*
 * Carries the product fields that product payloads share. Jackson fills each nullable property
 * from its JSON key, skips unknown keys and writes the properties back in the listed order.
 * Prices, stock, links and images are nested models such as Price, PriceRange, ProductStock and
 * ProductLinks. The class is open, so other classes can extend it. The only logic is in the
 * variants setter, which gives variants this product's article code when they have none.
 */
package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.ProductType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Listed keys are written first, in this order. Properties not in the list, such as
 * descriptionListing, partner, priceRange, stock, type and vendor, come after them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
    value = [
        "articleCode", "code", "sku", "name", "description",
        "images", "teaserList", "size", "wide", "color",
        "brand", "price", "oldPrice", "discountedPrice",
        "giftCard", "descriptionList", "variants", "productReferences",
        "rating", "purchasable", "available", "baseProduct", "_links",
        "classifications", "offlineOnly", "onlineOnly", "offlineRelevant"
    ]
)
open class ProductBase {
    @JsonProperty("articleCode")
    var articleCode: String? = null

    @JsonProperty("baseProduct")
    var baseProduct: Product? = null

    @JsonProperty("brand")
    var brand: Brand? = null

    @JsonProperty("classifications")
    var classifications: List<Classification>? = null

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("color")
    var color: ProductColor? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("descriptionList")
    var descriptionList: List<String>? = null

    @JsonProperty("descriptionListing")
    var descriptionListing: String? = null

    @JsonProperty("discountedPrice")
    var discountedPrice: Price? = null

    @JsonProperty("giftCard")
    var giftCard: ProductGiftCard? = null

    @JsonProperty("images")
    var images: List<Image>? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("offlineOnly")
    var offlineOnly: Boolean? = null

    @JsonProperty("offlineRelevant")
    var offlineRelevant: Boolean? = null

    @JsonProperty("onlineOnly")
    var onlineOnly: Boolean? = null

    @JsonProperty("partner")
    var partner: Boolean? = null

    @JsonProperty("oldPrice")
    var oldPrice: Price? = null

    @JsonProperty("price")
    var price: Price? = null

    @JsonProperty("priceRange")
    var priceRange: PriceRange? = null

    @JsonProperty("productReferences")
    var productReferences: List<ProductReference>? = null

    @JsonProperty("purchasable")
    var purchasable: Boolean? = null

    @JsonProperty("available")
    var available: Boolean? = null

    @JsonProperty("rating")
    var rating: ProductRating? = null

    @JsonProperty("size")
    var size: ProductSize? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("stock")
    var stock: ProductStock? = null

    @JsonProperty("teaserList")
    var teaserList: List<Image>? = null

    @JsonProperty("type")
    var type: ProductType? = null

    @JsonProperty("_links")
    var _links: ProductLinks? = null

    /**
     * The setter returns a new list but changes the given Product objects in place. It copies only
     * the articleCode this product holds at the moment variants is assigned. If the JSON sets
     * variants before articleCode, or articleCode changes later, the variants keep null or the
     * older code. Example: with parent code A1, variants holding null and B2 end up as A1 and B2.
     */
    @JsonProperty("variants")
    var variants: List<Product>? = null
        set(value) {
            // variants without their own article code inherit the one of this product
            field = value?.map {
                it.articleCode = it.articleCode ?: articleCode
                it
            }
        }

    @JsonProperty("vendor")
    var vendor: Vendor? = null

    @JsonProperty("wide")
    var wide: ProductWide? = null
}
