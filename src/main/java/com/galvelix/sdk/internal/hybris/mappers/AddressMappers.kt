/*
 * Translates addresses between the SDK Address model and the Hybris library types. SDK addresses
 * go out as AddressInfo, AddressInfo comes back as a user address, and a Hybris commerce address
 * becomes a vendor address. The functions share no state and rename fields along the way, for
 * example additional to appartment, zipCode to postalcode and city to town.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender
import com.galvelix.library.hybris.eshop.commerce.models.Address as HybrisAddress
import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.AddressId

/**
 * Copies only street name and number, additional, zip code, city and country code. Every other
 * AddressInfo field keeps what its no-argument constructor sets, and a null country leaves country
 * null.
 */
internal fun Address.toAddressInfo(): AddressInfo {
    val address = AddressInfo()
    address.streetName = this.streetName
    address.streetNumber = this.streetNumber
    address.appartment = this.additional
    address.postalcode = this.zipCode
    address.town = this.city
    address.country = this.country?.code
    return address
}

/**
 * Case is ignored when matching the country code, and a null or unknown code falls back to
 * GERMANY. Gender is read as an enum ordinal, so a number with no matching constant yields
 * UNKNOWN. A blank date of birth becomes null.
 */
internal fun AddressInfo.toUserAddress(): Address.User = Address.User(
    addressId = addressId?.let { AddressId(it) },
    additional = appartment,
    building = building,
    canCod = canCod,
    cellphone = cellphone,
    company = company,
    conscriptionNumber = conscriptionNumber,
    country = Country.values().firstOrNull { it.code.equals(country, ignoreCase = true) } ?: Country.GERMANY,
    dateOfBirth = dateOfBirth?.ifBlank { null },
    defaultField = defaultField,
    email = email,
    fax = fax,
    firm = firm,
    firmNumber = firmNumber,
    firstName = firstName,
    gender = Gender.values().firstOrNull { it.ordinal == gender } ?: Gender.UNKNOWN,
    hermes = hermes,
    identificationNumber = identificationNumber,
    klarna = klarna,
    lastName = lastName,
    middleName = middleName,
    middleName2 = middleName2,
    packetShopType = packetShopType,
    paypal = paypal,
    phone1 = phone1,
    phone2 = phone2,
    zipCode = postalcode,
    region = region,
    streetName = streetName,
    streetNumber = streetNumber,
    city = town,
    type = type,
    taxNumber = taxNumber,
)

/**
 * Unlike the user mapping, the country code must match exactly, and an unmatched code leaves
 * country null instead of falling back to a default.
 */
internal fun HybrisAddress.toVendorAddress(): Address.Vendor = Address.Vendor(
    streetName = this.streetname,
    streetNumber = this.streetnumber,
    city = this.town,
    zipCode = this.postalcode,
    country = Country.values().firstOrNull { it.code == this.country.isocode },
)
