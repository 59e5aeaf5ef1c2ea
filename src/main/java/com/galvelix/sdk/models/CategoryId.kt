/*
 * Wraps a string identifier, treats values prefixed "local-" as local ones built from an integer,
 * and writes the raw string to and from Android parcels.
 */
package com.galvelix.sdk.models

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class CategoryId(override val value: String) : Parcelable, Identifier {

    /**
     * Strips the prefix if present, so "local-7" and "7" both give 7, while any non-numeric
     * remainder gives -1.
     */
    override fun asInt(): Int = value.removePrefix(prefix = "local-").toIntOrNull() ?: -1

    internal fun isLocal(): Boolean = value.startsWith(prefix = "local-")

    companion object {

        fun asLocal(id: Int): CategoryId = CategoryId(value = "local-" + id)

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryId> = object : Parcelable.Creator<CategoryId> {

            override fun newArray(size: Int): Array<CategoryId?> = arrayOfNulls(size = size)

            override fun createFromParcel(parcel: Parcel): CategoryId = CategoryId(value = parcel.readString()!!)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }
}
