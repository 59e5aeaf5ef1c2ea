/*
 * Maps navigation destination ids to tracking locations, so a destination id can be matched to the
 * location it belongs to, or to none.
 */
package com.galvelix.deichmannapp.tracking.model

import com.galvelix.deichmannapp.R

enum class TrackingLocationDestination(val destinationId: Int, val trackingLocation: TrackingLocation?) {
    /**
     * Discover, Categories and Cart have a null location, so they map to no tracking location.
     */
    Discover(R.id.bottom_navigation_item_discover, null),
    Categories(R.id.bottom_navigation_item_categories, null),
    Wishlist(R.id.bottom_navigation_item_wishlist, TrackingLocation.Wishlist),
    Cart(R.id.bottom_navigation_item_cart, null),
    MyAccount(R.id.bottom_navigation_item_my_account, TrackingLocation.MyAccount),
    ProductList(R.id.product_list, TrackingLocation.ProductList),
    ProductDetail(R.id.product_detail, TrackingLocation.ProductDetail),
    /**
     * The cart entry editor maps to the Cart location, while the Cart tab itself maps to null.
     */
    CartEntryEdit(R.id.cart_entry_edit, TrackingLocation.Cart),
    Scanner(R.id.scanner, TrackingLocation.Scanner)
}
