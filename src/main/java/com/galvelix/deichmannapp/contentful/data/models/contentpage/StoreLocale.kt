/*
 * Models the store locales as a sealed hierarchy of fifteen country variants, each a data class
 * that holds the country code given at construction. Callers pick a variant by type and read the
 * code through the shared base property.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

/**
 * A store locale, identified by its country code.
 */
sealed class StoreLocale(open val countryCode: String) {
    /**
     * Data class equality compares type and code, so UnitedKingdom("x") equals another
     * UnitedKingdom("x") but not France("x"); the code string is not validated.
     */
    data class UnitedKingdom(override val countryCode: String) : StoreLocale(countryCode)
    data class France(override val countryCode: String): StoreLocale(countryCode)
    data class Germany(override val countryCode: String): StoreLocale(countryCode)
    data class Poland(override val countryCode: String): StoreLocale(countryCode)
    data class Denmark(override val countryCode: String): StoreLocale(countryCode)
    data class Sweden(override val countryCode: String): StoreLocale(countryCode)
    data class Spain(override val countryCode: String): StoreLocale(countryCode)
    data class Austria(override val countryCode: String): StoreLocale(countryCode)
    data class Hungary(override val countryCode: String): StoreLocale(countryCode)
    data class Bulgaria(override val countryCode: String): StoreLocale(countryCode)
    data class Czech(override val countryCode: String): StoreLocale(countryCode)
    data class Slovakia(override val countryCode: String): StoreLocale(countryCode)
    data class Turkey(override val countryCode: String): StoreLocale(countryCode)
    data class Lithuania(override val countryCode: String): StoreLocale(countryCode)
    /**
     * Because the class is sealed, a when over StoreLocale can be exhaustive without an else
     * branch, and any added variant must also be handled there.
     */
    data class Portugal(override val countryCode: String): StoreLocale(countryCode)
}
