package com.galvelix.deichmannapp.user.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.galvelix.library.core.enums.Gender

/**
 * Class that represents the param passed to the guest checkout view.
 *
 * @param gender user's gender
 * @param firstName user's first name
 * @param lastName user's last name
 * @param email user's email
 */
data class GuestCheckoutParam(
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val email: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Gender is written by its enum
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) {
            writeString(gender.name)
            writeString(firstName)
            writeString(lastName)
            writeString(email)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestCheckoutParam> {

            // Fields are read back in the order they were written. Gender.valueOf throws if the
            // name is not a Gender constant, and !! throws on a null string.
            override fun createFromParcel(data: Parcel): GuestCheckoutParam =
                GuestCheckoutParam(
                    gender = Gender.valueOf(data.readString()!!),
                    firstName = data.readString()!!,
                    lastName = data.readString()!!,
                    email = data.readString()!!
                )

            // Creates an empty array of the given size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<GuestCheckoutParam?> =
                arrayOfNulls(size)
        }
    }

}
