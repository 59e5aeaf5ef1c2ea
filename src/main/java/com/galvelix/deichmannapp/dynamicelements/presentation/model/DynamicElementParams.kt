/*
 * Parcelable pair of a dynamic element id and a content page id, serialized by hand and rebuilt
 * through the Creator exposed as CREATOR.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DynamicElementParams(
        val dynamicElementId: String,
        val contentPageId: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: element id first, then
     * content page id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dynamicElementId)
        dest.writeString(contentPageId)
    }

    class Creator : Parcelable.Creator<DynamicElementParams> {

        /**
         * The !! assertions throw if either read yields null.
         */
        override fun createFromParcel(parcel: Parcel) = DynamicElementParams(
                parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DynamicElementParams?>(size)

    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicElementParams> = Creator()
    }
}
