package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender

/**
 * A postal address, by what it is used for. Street, number, additional line, zip code and city
 * carry the same names in every kind.
 */
sealed class Address {

    /** An address typed in the store for an order, checked against the address service. */
    data class Order(
        val streetName: String?,
        val streetNumber: String?,
        val additional: String?,
        val city: String?,
        val zipCode: String?,
        val country: Country
    ) : Address()

    data class Shipping(
        val gender: Gender? = null,
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val streetName: String? = null,
        val streetNumber: String? = null,
        val city: String? = null,
        val zipCode: String? = null
    ) : Address()

    data class Billing(
        val gender: Gender? = null,
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val streetName: String? = null,
        val streetNumber: String? = null,
        val city: String? = null,
        val zipCode: String? = null
    ) : Address()

    /** The account holder's address; the shop answers with many optional fields. */
    data class User(
        val addressId: AddressId? = null,
        val additional: String? = null,
        val building: String? = null,
        val canCod: Boolean? = null,
        val cellphone: String? = null,
        val company: String? = null,
        val conscriptionNumber: String? = null,
        val country: Country? = null,
        val dateOfBirth: String? = null,
        val defaultField: Boolean? = null,
        val email: String? = null,
        val fax: String? = null,
        val firm: Boolean? = null,
        val firmNumber: String? = null,
        val firstName: String? = null,
        val gender: Gender? = null,
        val hermes: Boolean? = null,
        val identificationNumber: String? = null,
        val klarna: Boolean? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val middleName2: String? = null,
        val packetShopType: String? = null,
        val paypal: Boolean? = null,
        val phone1: String? = null,
        val phone2: String? = null,
        val zipCode: String? = null,
        val region: String? = null,
        val streetName: String? = null,
        val streetNumber: String? = null,
        val city: String? = null,
        val type: String? = null,
        val taxNumber: String? = null
    ) : Address()

    data class Vendor(
        val streetName: String? = null,
        val streetNumber: String? = null,
        val city: String? = null,
        val zipCode: String? = null,
        val country: Country? = null
    ) : Address()

    data class Store(
        val streetName: String? = null,
        val additional: String? = null,
        val city: String? = null,
        val zipCode: String? = null,
        val country: Country? = null,
        val phone: String? = null
    ) : Address()
}
