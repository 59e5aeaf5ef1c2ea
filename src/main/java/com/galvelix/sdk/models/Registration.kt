/*
 * Holds sign-up data for either a private person or a company. Email, password, address and
 * consent are shared in the sealed base. Either kind converts into the AddressInfo used for
 * registration: the shared address is mapped first, then the fields specific to each kind are laid
 * over it.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender
import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.sdk.internal.hybris.mappers.toAddressInfo

sealed class Registration(open val email: String,
                          open val password: String,
                          open val address: Address,
                          open val consent: Consent) {

    data class Company(
            val companyName: String,
            val companyTaxId: String? = null,
            val firstName: String,
            val lastName: String,
            override val email: String,
            override val password: String,
            override val address: Address,
            override val consent: Consent
    ): Registration(email, password, address, consent)

    data class Person(
            val gender: Gender,
            val firstName: String,
            val lastName: String,
            val phoneNumber: String?,
            override val email: String,
            override val password: String,
            override val address: Address,
            override val consent: Consent
    ): Registration(email, password, address, consent)

}

/**
 * Maps a [Registration] to the [AddressInfo] used to register a new user.
 */
fun Registration.toAddressInfo(): AddressInfo {
    // The when covers both sealed subclasses, so a new Registration subtype must get its own
    // branch here.
    return when (this) {
        is Registration.Person -> address.toAddressInfo().apply {
            // Inside apply, this@toAddressInfo is the Registration. Gender is sent as its enum
            // ordinal, so reordering the Gender constants changes the number sent.
            this.gender = this@toAddressInfo.gender.ordinal
            // firm is false for a person and true for a company.
            this.firm = false
            this.firstName = this@toAddressInfo.firstName
            this.lastName = this@toAddressInfo.lastName
            this.email = this@toAddressInfo.email
        }
        is Registration.Company -> address.toAddressInfo().apply {
            this.firm = true
            // An optional company tax id is copied as-is, including null.
            this.taxNumber = this@toAddressInfo.companyTaxId
            this.company = this@toAddressInfo.companyName
            this.firstName = this@toAddressInfo.firstName
            this.lastName = this@toAddressInfo.lastName
            this.email = this@toAddressInfo.email
        }
    }
}
