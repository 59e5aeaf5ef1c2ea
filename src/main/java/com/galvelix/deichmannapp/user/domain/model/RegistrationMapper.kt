/*
 * Builds an SDK person registration from presentation form data. Personal data fills the person,
 * an optional address is combined with personal data into the SDK user address, and the consent
 * flags are copied across. Only transform is public.
 */
package com.galvelix.deichmannapp.user.domain.model

import com.galvelix.deichmannapp.user.presentation.model.PersonalData
import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.models.Registration

/**
 * A class to map presentation models to [Registration] objects
 */
class RegistrationMapper {
    private fun toConsent(consent: com.galvelix.deichmannapp.user.presentation.model.Consent) =
        com.galvelix.sdk.models.Consent(
            legal = consent.legalConsent,
            newsletter = consent.newsletterConsent,
            smsMarketingGranted = consent.smsMarketingPermission
        )

    /**
     * The code is lowercased first, so "DE" and "de" both give GERMANY. Any other code leaves the
     * address country null.
     */
    private fun toCountry(country: com.galvelix.deichmannapp.user.presentation.model.Country) =
        when (country.countryCode.lowercase()) {
            "de" -> com.galvelix.library.core.enums.Country.GERMANY
            else -> null
        }

    /**
     * Name, email, company and tax number come from personal data, not from the address. A missing
     * gender becomes UNKNOWN here, whereas transform requires it.
     */
    private fun transformAddress(
        address: com.galvelix.deichmannapp.user.presentation.model.Address,
        personalData: PersonalData
    ) = com.galvelix.sdk.models.Address.User(
        gender = personalData.gender ?: Gender.UNKNOWN,
        firstName = personalData.firstName,
        lastName = personalData.lastName,
        email = personalData.email,
        streetName = address.street,
        streetNumber = address.streetNumber,
        additional = address.additionalAddress,
        zipCode = address.zipCode,
        city = address.city,
        company = personalData.companyName,
        taxNumber = personalData.companyTaxId,
        country = address.country?.let { toCountry(it) }
    )

    /**
     * Gender, first name, last name, email and password must be non-null, or the assertions throw
     * NullPointerException. A null address produces an empty SDK User address.
     */
    fun transform(
        address: com.galvelix.deichmannapp.user.presentation.model.Address?,
        personalData: PersonalData,
        consent: com.galvelix.deichmannapp.user.presentation.model.Consent
    ) =
        Registration.Person(
            gender = personalData.gender!!,
            firstName = personalData.firstName!!,
            lastName = personalData.lastName!!,
            phoneNumber = personalData.phone,
            email = personalData.email!!,
            password = personalData.password!!,
            address = address?.let { transformAddress(it, personalData) }
                ?: com.galvelix.sdk.models.Address.User(),
            consent = toConsent(consent)
        )
}
