/*
 * Carries a CharSequence through a Parcel in the platform text format, so styled text such as
 * spans is written and read back rather than being flattened to a plain String.
 */
package com.galvelix.deichmannapp.core.presentation

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ParcelableWrapper(val smallPrintSequence: CharSequence): Parcelable {
  /**
   * Reads with the matching TextUtils creator; this format must mirror writeToParcel.
   */
  constructor(parcel: Parcel) : this(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

  override fun writeToParcel(dest: Parcel, flags: Int) {
    TextUtils.writeToParcel(smallPrintSequence, dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParcelableWrapper> {
    override fun createFromParcel(parcel: Parcel): ParcelableWrapper {
      return ParcelableWrapper(parcel)
    }

    override fun newArray(size: Int): Array<ParcelableWrapper?> {
      return arrayOfNulls(size)
    }
  }
}
