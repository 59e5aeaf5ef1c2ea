/*
 * Holds four independent loading flags for the product detail screen and implements Parcelable by
 * hand. isLoading ORs the flags. writeToParcel stores each flag as an int 1 or 0 in a fixed order,
 * and createFromParcel reads them back in that same order.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the loading state of the Product Detail screen.
 */
data class ProductDetailLoadingState(
    val productDetailsLoading: Boolean = false,
    val locationLoading: Boolean = false,
    val singleSizeAvailabilityLoading: Boolean = false,
    val addToCartLoading: Boolean = false
) : Parcelable {

    /**
     * True when at least one flag is set, and false for the all-default instance.
     */
    fun isLoading() =
        productDetailsLoading || locationLoading || singleSizeAvailabilityLoading
            || addToCartLoading

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, or the flags are
        // swapped on restore.
        dest.writeInt(if (productDetailsLoading) 1 else 0)
        dest.writeInt(if (locationLoading) 1 else 0)
        dest.writeInt(if (singleSizeAvailabilityLoading) 1 else 0)
        dest.writeInt(if (addToCartLoading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailLoadingState> {
        override fun createFromParcel(parcel: Parcel): ProductDetailLoadingState {
            // Any nonzero int reads back as true.
            return ProductDetailLoadingState(
                productDetailsLoading = parcel.readInt() != 0,
                locationLoading = parcel.readInt() != 0,
                singleSizeAvailabilityLoading = parcel.readInt() != 0,
                addToCartLoading = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductDetailLoadingState?> {
            return arrayOfNulls(size)
        }
    }
}
