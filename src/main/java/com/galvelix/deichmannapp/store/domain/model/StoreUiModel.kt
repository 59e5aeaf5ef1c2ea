/*
 * Holds one store's display data and moves it through a Parcel with hand-written Parcelable code.
 * writeToParcel and createFromParcel handle the fields in the same order. Any field that is added,
 * removed or reordered has to change both. Nullable strings go through writeString as they are,
 * while the nullable distance uses an int flag.
 */
package com.galvelix.deichmannapp.store.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StoreUiModel(
  val storeId: String,
  val name: String,
  val latitude: Double,
  val longitude: Double,
  val locality: String,
  val streetAddress: String,
  val streetAddressSuffix: String? = null,
  val zipCode: String,
  val phoneCode: String?,
  val phoneNumber: String?,
  val distanceKm: Double? = null,
  val favoriteStateUiModel: FavoriteStateUiModel,
) : Parcelable {

  /**
   * Computed at construction from the state, so it is not parcelled but rebuilt on read; only
   * Favorited gives true.
   */
  val isFavorite: Boolean = when (favoriteStateUiModel) {
    is FavoriteStateUiModel.Favorited -> true
    is FavoriteStateUiModel.NotFavorited, is FavoriteStateUiModel.Unfavorited -> false
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(storeId)
    parcel.writeString(name)
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
    parcel.writeString(locality)
    parcel.writeString(streetAddress)
    parcel.writeString(streetAddressSuffix)
    parcel.writeString(zipCode)
    parcel.writeString(phoneCode)
    parcel.writeString(phoneNumber)
    // presence flag first, then the value if there is one
    if (distanceKm == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(distanceKm)
    }
    // The favorite state is parcelled itself and read back with this class's class loader.
    parcel.writeParcelable(favoriteStateUiModel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StoreUiModel> {
    override fun createFromParcel(parcel: Parcel): StoreUiModel {
      // Reads in the exact write order; the !! reads assume those fields were written non-null,
      // and a flag of 0 yields a null distance.
      return StoreUiModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readParcelable<FavoriteStateUiModel>(StoreUiModel::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<StoreUiModel?> {
      return arrayOfNulls(size)
    }
  }
}
