/*
 * Models postal addresses as a sealed hierarchy, so code can read the location fields of any kind
 * through the base type while a when over the kinds stays exhaustive. Each kind overrides only the
 * properties it actually holds, and the open base properties it leaves alone answer null. The
 * kinds are data classes, so two addresses are equal only when both kind and every field match.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender

/**
 * A postal address, by what it is used for. Street, number, additional line, zip code and city
 * carry the same names in every kind.
 */
sealed class Address {
    /**
     * Street name, zip code and city are abstract, so each kind has to declare them, though any of
     * them may hold null.
     */
    abstract val streetName: String?
    open val streetNumber: String? get() = null
    abstract val zipCode: String?
    abstract val city: String?
    open val additional: String? get() = null
    /**
     * Open properties a kind does not override read null: Store has no street number, Shipping,
     * Billing and Vendor have no additional line, and Shipping and Billing have no country, while
     * Order narrows country to a non-null Country.
     */
    open val country: Country? get() = null

    /** An address typed in the store for an order, checked against the address service. */
    data class Order(
        override val streetName: String?,
        override val streetNumber: String?,
        override val additional: String?,
        override val city: String?,
        override val zipCode: String?,
        override val country: Country
    ) : Address()

    /**
     * A delivery recipient with salutation and name; every field defaults to null, so Shipping()
     * is a valid empty address.
     */
    data class Shipping(
        val gender: Gender? = null,
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        override val streetName: String? = null,
        override val streetNumber: String? = null,
        override val city: String? = null,
        override val zipCode: String? = null
    ) : Address()

    /**
     * Same fields as Shipping but its own type, so a Billing never equals a Shipping with
     * identical values and a when can tell them apart.
     */
    data class Billing(
        val gender: Gender? = null,
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        override val streetName: String? = null,
        override val streetNumber: String? = null,
        override val city: String? = null,
        override val zipCode: String? = null
    ) : Address()

    /** The account holder's address; the shop answers with many optional fields. */
    data class User(
        val addressId: AddressId? = null,
        override val additional: String? = null,
        val building: String? = null,
        val canCod: Boolean? = null,
        val cellphone: String? = null,
        val company: String? = null,
        val conscriptionNumber: String? = null,
        override val country: Country? = null,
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
        override val zipCode: String? = null,
        val region: String? = null,
        override val streetName: String? = null,
        override val streetNumber: String? = null,
        override val city: String? = null,
        val type: String? = null,
        val taxNumber: String? = null
    ) : Address()

    /**
     * Location only: street with number, city, zip and country, with no name or contact.
     */
    data class Vendor(
        override val streetName: String? = null,
        override val streetNumber: String? = null,
        override val city: String? = null,
        override val zipCode: String? = null,
        override val country: Country? = null
    ) : Address()

    /**
     * Carries a phone and an additional line but no street number.
     */
    data class Store(
        override val streetName: String? = null,
        override val additional: String? = null,
        override val city: String? = null,
        override val zipCode: String? = null,
        override val country: Country? = null,
        val phone: String? = null
    ) : Address()
}
