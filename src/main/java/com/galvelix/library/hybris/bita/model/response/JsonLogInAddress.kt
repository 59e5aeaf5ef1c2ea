/*
 * Holds one address record as Gson reads it from the API, with each property bound to its JSON key
 * by @SerializedName, and turns it into an OccAddress. Each text value it maps goes through
 * PropertyReader.readText, and the numeric gender goes through PropertyReader.readGender, so
 * OccAddress gets the reader's output rather than the raw JSON values. Only the id and gender are
 * declared non-nullable.
 */
package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.helper.PropertyReader
import com.galvelix.library.hybris.bita.model.OccAddress

import com.google.gson.annotations.SerializedName

/**
 * JSON bean for address responses from the API.
 */
data class JsonLogInAddress(
    @SerializedName("AddressId") val id: String,
    @SerializedName("Gender") val gender: Int,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("StreetName") val streetName: String?,
    @SerializedName("StreetNumber") val streetNumber: String?,
    @SerializedName("Postalcode") val postalCode: String?,
    @SerializedName("Town") val town: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("Company") val company: String?,
    @SerializedName("Email") val mail: String?,
    @SerializedName("Appartment") val apartment: String?,
    @SerializedName("Phone1") val phone: String?,
    @SerializedName("Cellphone") val mobil: String?,
    @SerializedName("Region") val region: String?,
    @SerializedName("IdentificationNumber") val identificationNumber: String?
) {

    /**
     * Builds the OccAddress with named arguments. The AddressId value is passed as title. Each
     * field gets whatever PropertyReader returns, so any handling of null text happens in that
     * reader rather than here.
     */
    fun toItem() = OccAddress(
        title = PropertyReader.readText(id),
        gender = PropertyReader.readGender(gender),
        firstName = PropertyReader.readText(firstName),
        lastName = PropertyReader.readText(lastName),
        company = PropertyReader.readText(company),
        streetName = PropertyReader.readText(streetName),
        streetNumber = PropertyReader.readText(streetNumber),
        apartment = PropertyReader.readText(apartment),
        town = PropertyReader.readText(town),
        postalCode = PropertyReader.readText(postalCode),
        region = PropertyReader.readText(region),
        mail = PropertyReader.readText(mail),
        phone = PropertyReader.readText(phone),
        mobil = PropertyReader.readText(mobil),
        identificationNumber = PropertyReader.readText(identificationNumber)
    )
}
