/*
 * Lists the online availability states of a single-size product, including loading and error.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

enum class SingleSizeOnlineAvailabilityStatus {
    NoSingleSizeProduct,
    Loading,
    Available,
    SoldOut,
    Error
}
