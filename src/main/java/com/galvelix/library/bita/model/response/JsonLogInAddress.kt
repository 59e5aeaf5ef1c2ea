package com.galvelix.library.bita.model.response

import com.galvelix.library.bita.helper.PropertyReader
import com.galvelix.library.bita.model.OccAddress

import jb.b_2

/**
 * Every field is declared non-null, so each value is passed through PropertyReader when mapped
 * rather than used as received.
 */
data class JsonLogInAddress(
    @b_2("AddressId") val id: String,
    @b_2("Gender") val gender: String,
    @b_2("FirstName") val firstName: String,
    @b_2("LastName") val lastName: String,
    @b_2("StreetName") val streetName: String,
    @b_2("StreetNumber") val streetNumber: String,
    @b_2("Postalcode") val postalCode: String,
    @b_2("Town") val town: String,
    @b_2("Country") val country: String,
    @b_2("Company") val company: String,
    @b_2("Email") val mail: String,
    @b_2("Appartment") val apartment: String,
    @b_2("Phone1") val phone: String,
    @b_2("Cellphone") val mobil: String,
    @b_2("Region") val region: String,
    @b_2("IdentificationNumber") val identificationNumber: String
) {

    /**
     * The argument order differs from the JSON field order, with company placed after the names
     * and apartment after the street number, so a reorder here silently swaps fields.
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
