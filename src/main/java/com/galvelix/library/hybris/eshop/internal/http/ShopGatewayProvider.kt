package com.galvelix.library.hybris.eshop.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.eshop.internal.helpers.ECommerceSession
import java.util.Locale

/**
 * The shop gateway chosen by configure, with the session the shop services run on and the
 * language their requests ask for.
 */
internal interface ShopGatewayProvider {
    /**
     * Must run before session, languages or languageParameter are read.
     */
    fun configure(acronym: Acronym, environment: Environment)
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean
    val providedAcronyms: List<Acronym>
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>
    val session: ECommerceSession
    val languages: List<Language>
    var selectedLanguage: Language
    fun setLanguage(language: Language)
    val languageParameter: String
    /**
     * Nullable, unlike languageParameter, so it can be read before any gateway is chosen.
     */
    val locale: Locale?
    fun setAccessToken(accessToken: String?)
    fun setAuthToken(authToken: String?)
}
