package com.galvelix.sdk.models

import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.sdk.internal.hybris.mappers.toAddressInfo

/**
 * Maps a [Registration] to the [AddressInfo] used to register a new user.
 */
fun Registration.toAddressInfo(): AddressInfo {
    // The when is exhaustive, so Registration is sealed with exactly Person and Company; a new
    // subtype must get its own branch here.
    return when (this) {
        is Registration.Person -> toAddressInfo(address).apply {
            // Gender is sent as its enum ordinal, so reordering that enum's constants changes the
            // value sent.
            this.gender = this@toAddressInfo.gender.ordinal
            this.firm = false
            this.firstName = this@toAddressInfo.firstName
            this.lastName = this@toAddressInfo.lastName
            this.email = this@toAddressInfo.email
        }
        is Registration.Company -> toAddressInfo(address).apply {
            // Company registrations carry tax number and company name in place of gender.
            this.firm = true
            this.taxNumber = this@toAddressInfo.companyTaxId
            this.company = this@toAddressInfo.companyName
            this.firstName = this@toAddressInfo.firstName
            this.lastName = this@toAddressInfo.lastName
            this.email = this@toAddressInfo.email
        }
    }
}
