/*
 * Parcelable category tree in which each node may hold child categories. The secondary constructor
 * reads fields in exactly the order writeToParcel writes them, and nested lists are rebuilt
 * recursively through CREATOR.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int,
    val code: String,
    val name: String,
    val type: CategoryType,
    val categories: List<Category>? = null,
    val imageUrl: String?
) : Parcelable {

    /**
     * A null code or name becomes an empty string. A null type falls back to Default, but an
     * unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        code = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        type = CategoryType.valueOf(parcel.readString() ?: "Default"),
        categories = parcel.createTypedArrayList(CREATOR),
        imageUrl = parcel.readString()
    )

    /**
     * The write order must match the read order above. The type is stored by constant name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeTypedList(categories)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
