/*
 * Product list arguments that can be passed through a Parcel, so they can travel in a Bundle or
 * Intent.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.galvelix.occ.bridge.android.commerce.model.ProductFilters

data class ProductListParams(
    val categoryCode: String?,
    val searchQuery: String?,
    val baseCategoryCode: String?,
    val filters: ProductFilters? = null
) : Parcelable {
    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in this order, and createFromParcel reads them back in the same order;
     * changing one order without the other mixes up the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryCode)
        dest.writeString(searchQuery)
        dest.writeString(baseCategoryCode)
        dest.writeParcelable(filters, flags)
    }

    class Creator : Parcelable.Creator<ProductListParams> {
        override fun createFromParcel(parcel: Parcel): ProductListParams {
            return ProductListParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<ProductFilters>(ProductListParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductListParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListParams> = Creator()
    }
}
