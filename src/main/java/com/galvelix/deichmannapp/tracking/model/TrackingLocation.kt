package com.galvelix.deichmannapp.tracking.model

/**
 * Where in the app a tracked action happened; sent by name (toString) as the events' "location"
 * and restored by name (valueOf) from navigation arguments.
 */
enum class TrackingLocation {
    /**
     * Names are the sent and stored values: renaming one changes events and makes valueOf throw
     * for old names.
     */
    Recommendations,
    Cart,
    ProductDetail,
    ProductList,
    Wishlist,
    MyAccount,
    Discover,
    Scanner,
}
