/*
 * Collects the HAL links announced by the service document, one per API operation, covering
 * brands, carts, categories, configurations, orders, products, search, stores and wishlists.
 * Jackson fills each private field from the JSON key of the same name, and callers read a link
 * through its getter to reach that operation. A key missing from the response leaves its field
 * null, so each getter can return null.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The order list sets key order on output only, so output follows it rather than the alphabetical
 * field order; properties left out of the list would be written after the listed ones.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"brands", "brandDetails", "carts", "cartDetails", "addToCart", "changeCartEntry", "removeCartEntry", "redeemPromotion", "categories", "categoryDetails", "configurations", "orders", "orderDetails", "orderEntryCancel", "orderEntryReturn", "productDetails", "search", "searchSuggest", "stores", "wishlists", "wishlistDetails", "wishlistEntryAdd", "wishlistEntryDelete"})
public class ServiceDocumentLinks {

   // Each JSON key matches its field name exactly, and there are no setters, so values arrive only
   // through deserialization.
   @JsonProperty("addToCart")
   private HalLink addToCart;

   @JsonProperty("brandDetails")
   private HalLink brandDetails;

   @JsonProperty("brands")
   private HalLink brands;

   // Cart operations are split across carts, cartDetails, addToCart, changeCartEntry and
   // removeCartEntry, and each is read on its own.
   @JsonProperty("cartDetails")
   private HalLink cartDetails;

   @JsonProperty("carts")
   private HalLink carts;
   
   @JsonProperty("categories")
   private HalLink categories;

   @JsonProperty("categoryDetails")
   private HalLink categoryDetails;

   @JsonProperty("changeCartEntry")
   private HalLink changeCartEntry;

   @JsonProperty("configurations")
   private HalLink configurations;

   // Order links cover the detail view plus separate per-entry cancel and return operations.
   @JsonProperty("orderDetails")
   private HalLink orderDetails;

   @JsonProperty("orderEntryCancel")
   private HalLink orderEntryCancel;

   @JsonProperty("orderEntryReturn")
   private HalLink orderEntryReturn;
   
   @JsonProperty("orders")
   private HalLink orders;
   
   @JsonProperty("productDetails")
   private HalLink productDetails;

   @JsonProperty("redeemPromotion")
   private HalLink redeemPromotion;

   @JsonProperty("removeCartEntry")
   private HalLink removeCartEntry;

   @JsonProperty("search")
   private HalLink search;

   @JsonProperty("searchSuggest")
   private HalLink searchSuggest;

   @JsonProperty("stores")
   private HalLink stores;

   // Wishlist links cover listing, details, and entry add and delete, with no link for changing an
   // entry.
   @JsonProperty("wishlistDetails")
   private HalLink wishlistDetails;

   @JsonProperty("wishlistEntryAdd")
   private HalLink wishlistEntryAdd;

   @JsonProperty("wishlistEntryDelete")
   private HalLink wishlistEntryDelete;

   @JsonProperty("wishlists")
   private HalLink wishlists;

   public ServiceDocumentLinks() {
   }

   // Getters hand back the stored link as is, or null when the document left that endpoint out.
   public HalLink getAddToCart() {
      return addToCart;
   }

   public HalLink getBrandDetails() {
      return brandDetails;
   }

   public HalLink getBrands() {
      return brands;
   }

   public HalLink getCartDetails() {
      return cartDetails;
   }

   public HalLink getCarts() {
      return carts;
   }

   public HalLink getCategories() {
      return categories;
   }

   public HalLink getCategoryDetails() {
      return categoryDetails;
   }

   public HalLink getChangeCartEntry() {
      return changeCartEntry;
   }

   public HalLink getConfigurations() {
      return configurations;
   }

   public HalLink getOrderDetails() {
      return orderDetails;
   }

   public HalLink getOrderEntryCancel() {
      return orderEntryCancel;
   }

   public HalLink getOrderEntryReturn() {
      return orderEntryReturn;
   }

   public HalLink getOrders() {
      return orders;
   }

   public HalLink getProductDetails() {
      return productDetails;
   }

   public HalLink getRedeemPromotion() {
      return redeemPromotion;
   }

   public HalLink getRemoveCartEntry() {
      return removeCartEntry;
   }

   public HalLink getSearch() {
      return search;
   }

   public HalLink getSearchSuggest() {
      return searchSuggest;
   }

   public HalLink getStores() {
      return stores;
   }

   public HalLink getWishlistDetails() {
      return wishlistDetails;
   }

   public HalLink getWishlistEntryAdd() {
      return wishlistEntryAdd;
   }

   public HalLink getWishlistEntryDelete() {
      return wishlistEntryDelete;
   }

   public HalLink getWishlists() {
      return wishlists;
   }
}
