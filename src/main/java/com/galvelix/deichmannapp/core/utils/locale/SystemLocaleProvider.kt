/*
 * Builds locale data and shop texts from two sources: the current context's resources and the shop
 * acronym and language stored in app preferences. Shop texts come from passing a resource's entry
 * name and text to the SDK. The context can be replaced at runtime, and each lookup reads it
 * again.
 */
package com.galvelix.deichmannapp.core.utils.locale

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.getBulletMapping
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.utils.defaultLocale
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.sdk.GalvelixSDK
import java.util.Locale

class SystemLocaleProvider(
    private var context: Context,
    private val appPreferences: AppPreferences,
    private val galvelixSDK: GalvelixSDK
) : LocaleProvider {

    /**
     * Re-evaluated on each access, so it follows the context set by updateContext.
     */
    private val locale: Locale? get() = context.resources.defaultLocale

    override fun getLanguageString(): String? = locale?.language

    override fun getLocaleCode(): String? {
        val client =
            appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()
        val language = appPreferences.selectedShopLanguage.get()?.code
            ?: Locale.getDefault().language
        // Language falls back to the device default, so null comes from no selected shop or an
        // acronym with no supported country; language L and country code C give "L_C".
        return if (client == null || language == null) null
        else "${language}_${client.code}"
    }

    override fun getLocaleString(): String? = locale?.toLanguageTag()

    override fun getShopLocale(): Locale {
        val client =
            appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()
        val language = appPreferences.selectedShopLanguage.get()?.code
        // Unlike getLocaleCode, there is no device-language fallback: a missing language or
        // country returns the whole device default locale.
        return if (client != null && language != null) Locale(language, client.code)
        else Locale.getDefault()
    }

    override fun getShopSpecificString(stringResource: Int): String {
        // The country-name argument is picked by the acronym's enum name; no shop or an unlisted
        // acronym passes an empty string, and a null SDK result becomes an empty string.
        return galvelixSDK.addShopArgumentsToText(
            key = context.resources.getResourceEntryName(stringResource),
            text = context.getString(stringResource),
            when (appPreferences.selectedShopAcronym.get()?.name) {
                "DBG" -> context.resources.getString(R.string.country_name_bulgaria)
                "DDK" -> context.resources.getString(R.string.country_name_denmark)
                "DSD" -> context.resources.getString(R.string.country_name_germany)
                "DSS" -> context.resources.getString(R.string.country_name_sweden)
                "DSA" -> context.resources.getString(R.string.country_name_austria)
                "VBE" -> context.resources.getString(R.string.country_name_belgium)
                "DES" -> context.resources.getString(R.string.country_name_spain)
                "DFR" -> context.resources.getString(R.string.country_name_france)
                "VHS" -> context.resources.getString(R.string.country_name_netherlands)
                "DHU" -> context.resources.getString(R.string.country_name_hungary)
                "DLT" -> context.resources.getString(R.string.country_name_lithuania)
                "DOP" -> context.resources.getString(R.string.country_name_poland)
                "DPT" -> context.resources.getString(R.string.country_name_portugal)
                "DSK" -> context.resources.getString(R.string.country_name_slovakia)
                "DCZ" -> context.resources.getString(R.string.country_name_czech_republic)
                "DUK" -> context.resources.getString(R.string.country_name_united_kingdom)
                else -> ""
            }
        ) ?: ""
    }

    override fun getShopSpecificValue(stringResource: Int): String {
        // Only the entry name is used as key, with a bare "%s" template instead of the resource
        // text and no country argument; null becomes empty.
        return galvelixSDK.addShopArgumentsToText(
            key = context.resources.getResourceEntryName(stringResource),
            text = "%s"
        ) ?: ""
    }

    override fun mapPdpBannerBullet(stringResource: Int): String {
        val acronym = appPreferences.selectedShopAcronym.get() ?: return ""
        // Two-level lookup: resource id to a per-acronym map, then acronym to a resource id; a
        // miss at either level, or no selected shop, gives an empty string.
        return getBulletMapping()[stringResource]?.get(acronym)?.let { resId ->
            context.resources.getString(resId)
        }.orEmpty()
    }

    override fun updateContext(context: Context) {
        this.context = context
    }
}
