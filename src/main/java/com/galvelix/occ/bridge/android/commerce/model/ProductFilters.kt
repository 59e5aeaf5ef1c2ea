/*
 * Carries filter parameters, each key mapped to a list of string values, across an Android Parcel
 * with a hand-written codec. Writing and reading share one layout, an entry count followed by key
 * and list pairs, so both sides must change together.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class ProductFilters(val params: Map<String, List<String>>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(params.size)
        params.forEach { (key, values) ->
            dest.writeString(key)
            dest.writeStringList(values)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductFilters> {
        // Keys and values are taken from the parcel as they are, without null checks.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductFilters {
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so iteration order
            // survives the round trip.
            val map = LinkedHashMap<String?, List<String>?>(size)
            repeat(size) {
                map[parcel.readString()] = parcel.createStringArrayList()
            }
            return ProductFilters(map as Map<String, List<String>>)
        }

        override fun newArray(size: Int): Array<ProductFilters?> = arrayOfNulls(size)
    }
}
