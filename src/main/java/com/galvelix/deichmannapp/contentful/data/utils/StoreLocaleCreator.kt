package com.galvelix.deichmannapp.contentful.data.utils

import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Language
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * Utility object responsible for providing to the application a [StoreLocale] which is based on an [AppSupportedAcronym].
 */
object StoreLocaleCreator {
    /**
     * Maps an [AppSupportedAcronym] to a [StoreLocale] instance for use in the application.
     *
     * This function takes an [AppSupportedAcronym] to determine the appropriate locale,
     * and then instantiates a [StoreLocale] with that locale's fixed language tag.
     *
     * @param acronym The [AppSupportedAcronym] enum representing the locale.
     * @param language The [Language] enum representing the language; not used for the mapping.
     * @return A [StoreLocale] instance corresponding to the provided [AppSupportedAcronym]
     */
    fun createFrom(
        acronym: AppSupportedAcronym,
        language: Language?
    ): StoreLocale = when (acronym) {
        // Each acronym maps to one fixed BCP 47 tag; the language argument never changes it, so a
        // store always uses its single tag.
        AppSupportedAcronym.DSD -> StoreLocale.Germany("de-DE")
        AppSupportedAcronym.DSK -> StoreLocale.Slovakia("sk-SK")
        AppSupportedAcronym.DCZ -> StoreLocale.Czech("cs-CZ")
        AppSupportedAcronym.DDK -> StoreLocale.Denmark("da-DK")
        AppSupportedAcronym.DSS -> StoreLocale.Sweden("sv-SE")
        AppSupportedAcronym.DPT -> StoreLocale.Portugal("pt-PT")
        AppSupportedAcronym.DES -> StoreLocale.Spain("es-ES")
        AppSupportedAcronym.DFR -> StoreLocale.France("fr-FR")
        AppSupportedAcronym.DBG -> StoreLocale.Bulgaria("bg-BG")
        // The Austrian store uses German with the Austrian region, so "de-AT" differs from the
        // German store's "de-DE".
        AppSupportedAcronym.DSA -> StoreLocale.Austria("de-AT")
        AppSupportedAcronym.DOP -> StoreLocale.Poland("pl-PL")
        AppSupportedAcronym.DLT -> StoreLocale.Lithuania("lt-LT")
        AppSupportedAcronym.DHU -> StoreLocale.Hungary("hu-HU")
        // The United Kingdom store uses "en-GB", whose region code GB differs from the acronym's
        // UK.
        AppSupportedAcronym.DUK -> StoreLocale.UnitedKingdom("en-GB")
        // The when is exhaustive over AppSupportedAcronym, so adding an enum value fails
        // compilation until it gets a locale here.
        AppSupportedAcronym.DTR -> StoreLocale.Turkey("tr-TR")
    }


    /**
     * Maps an [Acronym] to a [StoreLocale] instance.
     *
     * This function converts the [Acronym] into an [AppSupportedAcronym]
     * and then maps it to the corresponding [StoreLocale].
     *
     * @param acronym The [Acronym] to map.
     * @param language The [Language] passed on to [createFrom].
     * @return A [StoreLocale] instance corresponding to the provided acronym, or null if the acronym is not supported.
     */
    fun createFromAcronym(
        acronym: Acronym, language: Language?
    ): StoreLocale? = when (val result = AppSupportedAcronym.fromAcronym(acronym)) {
        is Right -> createFrom(result.value, language)
        is Left -> null
    }
}
