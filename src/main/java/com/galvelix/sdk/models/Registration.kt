package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender

/**
 * Both registration kinds override the shared fields as data-class properties, so equals, copy and
 * toString cover email, password, address and consent too.
 */
sealed class Registration(open val email: String,
                          open val password: String,
                          open val address: Address,
                          open val consent: Consent) {

    /**
     * The company tax id is optional and defaults to null, while company and contact names are
     * required.
     */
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

    /**
     * A person supplies a gender and may leave the phone number null.
     */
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
