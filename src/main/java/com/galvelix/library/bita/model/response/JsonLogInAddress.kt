/*
 * Carries a login address as Gson parses it and turns it into an OccAddress. Every text field
 * passes through PropertyReader.readText and the gender through PropertyReader.readGender, so the
 * JSON values are never copied into the model as they are.
 */
package com.galvelix.library.bita.model.response

import com.galvelix.library.bita.helper.PropertyReader
import com.galvelix.library.bita.model.OccAddress

import com.google.gson.annotations.SerializedName

data class JsonLogInAddress(
    @SerializedName("AddressId") val id: String,
    @SerializedName("Gender") val gender: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("StreetName") val streetName: String,
    @SerializedName("StreetNumber") val streetNumber: String,
    @SerializedName("Postalcode") val postalCode: String,
    @SerializedName("Town") val town: String,
    @SerializedName("Country") val country: String,
    @SerializedName("Company") val company: String,
    @SerializedName("Email") val mail: String,
    @SerializedName("Appartment") val apartment: String,
    @SerializedName("Phone1") val phone: String,
    @SerializedName("Cellphone") val mobil: String,
    @SerializedName("Region") val region: String,
    @SerializedName("IdentificationNumber") val identificationNumber: String
) {

    /**
     * OccAddress takes its values by position, in an order unlike this class's declaration:
     * company follows lastName, apartment follows streetNumber, and town comes before postalCode.
     * Changing either order without the other can silently swap values that share a type.
     */
    fun toItem(): OccAddress {
        return OccAddress(
            PropertyReader.readText(id),
            PropertyReader.readGender(gender),
            PropertyReader.readText(firstName),
            PropertyReader.readText(lastName),
            PropertyReader.readText(company),
            PropertyReader.readText(streetName),
            PropertyReader.readText(streetNumber),
            PropertyReader.readText(apartment),
            PropertyReader.readText(town),
            PropertyReader.readText(postalCode),
            PropertyReader.readText(region),
            PropertyReader.readText(mail),
            PropertyReader.readText(phone),
            PropertyReader.readText(mobil),
            PropertyReader.readText(identificationNumber)
        )
    }

}
