/*
 * Builds a Context whose resources use a locale chosen from a shop acronym and a language. It
 * falls back to the values saved in shared preferences, and then to the device's first locale.
 * wrapContext resolves a locale code string, splits it into language and country, sets it as the
 * JVM default and returns a configuration context. Callers must use the returned context for the
 * locale to take effect.
 */
package com.galvelix.deichmannapp.core.presentation

import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import android.content.Context
import kotlinx.serialization.json.Json
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.library.core.enums.Language
import java.util.Locale

object RuntimeLocaleChanger {

    /**
     * Joins the two codes with an underscore, so language "en" with client code "GB" gives
     * "en_GB"; if either argument is missing the result is null and callers fall back.
     */
    private fun getLocaleCode(client: Client?, language: Language?) : String? {
        return if(client != null && language != null){
            "${language.code}_${client.code}"
        } else null
    }

    private fun getSavedLanguageCode(context: Context) : String {
        // Builds a fresh preferences wrapper over this named file on every call; the name must
        // match the file where the saved shop choices are written, or they are never found.
        val sharedPreferences = context.getSharedPreferences("dmsa-shared-preferences", Context.MODE_PRIVATE)
        val appPreferences: AppPreferences = AppSharedPreferences(FlowSharedPreferences(sharedPreferences), Json)

        val selectedShopAcronym = appPreferences.selectedShopAcronym.get()
        val selectedShopLanguage = appPreferences.selectedShopLanguage.get()

        val localeCode = selectedShopAcronym?.toAppSupportedCountry()?.let { getLocaleCode(it, selectedShopLanguage) }

        // The device fallback uses toLanguageTag, which separates parts with a hyphen, as in
        // "en-US"; wrapContext splits on both underscore and hyphen so this form also parses.
        return localeCode ?: context.resources.configuration.locales[0].toLanguageTag()
    }

    fun wrapContext(context: Context, appSupportedAcronym: AppSupportedAcronym? = null, selectedLanguage: Language? = null): Context {

        // An explicit acronym and language take priority; if either is missing, or the acronym
        // maps to no country, the saved preferences decide.
        val localeCode = appSupportedAcronym?.toAppSupportedCountry()?.let { getLocaleCode(it, selectedLanguage) } ?: getSavedLanguageCode(context)

        val locale = if(localeCode.contains("[_\\-]".toRegex())){
            // The contains check guarantees at least two pieces, so the destructuring cannot fail;
            // only the first two pieces are used, as language and country.
            val (leftLocaleCode, rightLocaleCode) = localeCode.split("[_\\-]".toRegex())
            Locale(leftLocaleCode, rightLocaleCode)
        } else {
            Locale(localeCode)
        }
        // Changes the process-wide default too, so Locale-dependent formatting outside resources
        // follows the same choice.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
