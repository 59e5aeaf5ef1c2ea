package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.helper.PropertyReader
import com.galvelix.library.hybris.bita.model.OccAddress

import hg.b_2

/**
 * JSON bean for address responses from the API.
 */
data class JsonLogInAddress(
    @b_2("AddressId") val id: String,
    @b_2("Gender") val gender: Int,
    @b_2("FirstName") val firstName: String?,
    @b_2("LastName") val lastName: String?,
    @b_2("StreetName") val streetName: String?,
    @b_2("StreetNumber") val streetNumber: String?,
    @b_2("Postalcode") val postalCode: String?,
    @b_2("Town") val town: String?,
    @b_2("Country") val country: String?,
    @b_2("Company") val company: String?,
    @b_2("Email") val mail: String?,
    @b_2("Appartment") val apartment: String?,
    @b_2("Phone1") val phone: String?,
    @b_2("Cellphone") val mobil: String?,
    @b_2("Region") val region: String?,
    @b_2("IdentificationNumber") val identificationNumber: String?
) {

    /**
     * Maps the response onto an OccAddress. The address id fills the title field, and country is
     * not passed on at all. Gender stays an Int here and is converted by
     * PropertyReader.readGender. Every other text field goes through PropertyReader.readText, so
     * null handling is decided there.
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
