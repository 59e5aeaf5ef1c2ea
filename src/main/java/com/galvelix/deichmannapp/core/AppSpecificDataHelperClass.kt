/*
 * Resolves per-shop content by reading the selected shop acronym from AppPreferences and mapping
 * it to a string resource id or a Firebase Remote Config value. Each function reads the
 * preferences and remote config again on every call and keeps no state of its own, so results
 * follow the current shop choice. Shops without a dedicated branch fall back to a generic key, to
 * the DSD value, or to null, depending on the function. DEFAULT_CLIENT supplies the shop used when
 * none is selected, but only getProductRankingExplanation applies it.
 */
package com.galvelix.deichmannapp.core

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.utils.Localized
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Helpers for app specific data.
 */

/**
 * No language drawables are provided, so this always returns null.
 */
@DrawableRes
fun getLanguageResourceByCode(languageCode: String?): Int? {
    return null
}

/**
 * Returns a string resource id rather than the URL itself, so the caller must resolve it with
 * getString. Fifteen acronyms have an entry. Any other acronym, or a null from
 * selectedShopAcronym.get(), gives null, so callers have to handle the missing-image case.
 */
@StringRes
fun getPaymentImageUrlForCountry(appPreferences: AppPreferences): Int? {
    return when (appPreferences.selectedShopAcronym.get()) {
        AppSupportedAcronym.DSD -> R.string.cart_payment_asset_image_url_de
        AppSupportedAcronym.DSK -> R.string.cart_payment_asset_image_url_sk
        AppSupportedAcronym.DDK -> R.string.cart_payment_asset_image_url_dk
        AppSupportedAcronym.DSS -> R.string.cart_payment_asset_image_url_se
        AppSupportedAcronym.DPT -> R.string.cart_payment_asset_image_url_pt
        AppSupportedAcronym.DES -> R.string.cart_payment_asset_image_url_es
        AppSupportedAcronym.DFR -> R.string.cart_payment_asset_image_url_fr
        AppSupportedAcronym.DBG -> R.string.cart_payment_asset_image_url_bg
        AppSupportedAcronym.DCZ -> R.string.cart_payment_asset_image_url_cz
        AppSupportedAcronym.DSA -> R.string.cart_payment_asset_image_url_at
        AppSupportedAcronym.DOP -> R.string.cart_payment_asset_image_url_pl
        AppSupportedAcronym.DLT -> R.string.cart_payment_asset_image_url_lt
        AppSupportedAcronym.DHU -> R.string.cart_payment_asset_image_url_hu
        AppSupportedAcronym.DUK -> R.string.cart_payment_asset_image_url_uk
        AppSupportedAcronym.DTR -> R.string.cart_payment_asset_image_url_tr
        else -> null
    }
}

/**
 * This method is used to return the hostname for the desktop checkout URL.
 *
 * The same string resource is currently returned for all shops.
 *
 * @param context Context object to get the string.
 * @param appPreferences application preferences
 * @return hostname of the URL
 */
fun getAppSpecificHostName(context: Context, appPreferences: AppPreferences?): String {
    // Neither the shop nor appPreferences is read, so passing null for appPreferences gives the
    // same result.
    return context.getString(R.string.checkout_url_host)
}

/**
 * Only nine shops have their own FAQ key. Every other shop, and an unset selection, uses the
 * generic "faq_url_all" key. For example, DSA or DUK both resolve to "faq_url_all".
 */
fun getAppSpecificFaqUrls(appPreferences: AppPreferences, firebaseRemoteConfig: FirebaseRemoteConfig): String {
    // All nine keys are read on every call, whichever shop is selected. DSD reads the "_de" key
    // here, not the generic key used by the else branch.
    val faqUrlAll = firebaseRemoteConfig.getString("faq_url_all_de")
    val faqUrlAllCz = firebaseRemoteConfig.getString("faq_url_all_cz")
    val faqUrlAllSk = firebaseRemoteConfig.getString("faq_url_all_sk")
    val faqUrlAllBg = firebaseRemoteConfig.getString("faq_url_all_bg")
    val faqUrlAllDk = firebaseRemoteConfig.getString("faq_url_all_dk")
    val faqUrlAllEs = firebaseRemoteConfig.getString("faq_url_all_es")
    val faqUrlAllFr = firebaseRemoteConfig.getString("faq_url_all_fr")
    val faqUrlAllPt = firebaseRemoteConfig.getString("faq_url_all_pt")
    val faqUrlAllSe = firebaseRemoteConfig.getString("faq_url_all_se")

    // Example: with DCZ selected the result is the value of "faq_url_all_cz". With no shop
    // selected, get() gives null, which matches no branch and reaches else.
    return when (appPreferences.selectedShopAcronym.get()) {
        AppSupportedAcronym.DCZ -> faqUrlAllCz
        AppSupportedAcronym.DSK -> faqUrlAllSk
        AppSupportedAcronym.DSD -> faqUrlAll
        AppSupportedAcronym.DPT -> faqUrlAllPt
        AppSupportedAcronym.DES -> faqUrlAllEs
        AppSupportedAcronym.DFR -> faqUrlAllFr
        AppSupportedAcronym.DDK -> faqUrlAllDk
        AppSupportedAcronym.DSS -> faqUrlAllSe
        AppSupportedAcronym.DBG -> faqUrlAllBg
        else -> firebaseRemoteConfig.getString("faq_url_all")
    }
}

/**
 * Always yields a key: an unset shop becomes DEFAULT_CLIENT before conversion, and any Client
 * without a branch falls back to the German key.
 */
fun getProductRankingExplanation(appPreferences: AppPreferences, firebaseRemoteConfig: FirebaseRemoteConfig) : String {
    // The null fallback has to happen before toAppSupportedCountry, because conversion is applied
    // to the acronym itself. Example: no selection gives DSD, which gives Client.DSD and the "_de"
    // key.
    val currentPref = (appPreferences.selectedShopAcronym.get() ?: DEFAULT_CLIENT).toAppSupportedCountry()

    return  when (currentPref) {
        Client.DBG -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_bg")
        // The Czech key ends in "cs" rather than "cz", unlike the FAQ and my-account keys for the
        // same shop.
        Client.DCZ -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_cs")
        Client.DDK -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_dk")
        Client.DES -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_es")
        Client.DFR -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_fr")
        Client.DPT -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_pt")
        Client.DSK -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_sk")
        Client.DSS -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_se")
        Client.DSD -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_de")
        Client.DSA -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_at")
        Client.DOP -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_pl")
        Client.DLT -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_lt")
        Client.DHU -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_hu")
        // The DUK key ends in "en", not a country suffix.
        Client.DUK -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_en")
        Client.DTR -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_tr")
        else -> firebaseRemoteConfig.getString("products_ranking_explanation_detail_de")
    }
}

/**
 * Builds a map keyed by Client.code with account URLs for eight shops and passes it to
 * Localized.fromLanguageTags. DSD, DSA, DUK and the other remaining shops have no entry in this
 * map. The remote config is read for all eight keys on every call.
 */
fun getMyAccountExternalUrl(firebaseRemoteConfig: FirebaseRemoteConfig): Localized<String> {
    val myAccountLocalized : Map<String, String> = mapOf(
            Client.DCZ.code to firebaseRemoteConfig.getString("my_account_cz"),
            Client.DSK.code to firebaseRemoteConfig.getString("my_account_sk"),
            Client.DBG.code to firebaseRemoteConfig.getString("my_account_bg"),
            Client.DDK.code to firebaseRemoteConfig.getString("my_account_dk"),
            Client.DES.code to firebaseRemoteConfig.getString("my_account_es"),
            Client.DFR.code to firebaseRemoteConfig.getString("my_account_fr"),
            Client.DPT.code to firebaseRemoteConfig.getString("my_account_pt"),
            Client.DSS.code to firebaseRemoteConfig.getString("my_account_se"))
    // Passed to Localized.fromLanguageTags together with the map, as its second argument.
    val myAccoutBaseUrl = firebaseRemoteConfig.getString("my_account_base_url")

    // The map and the base URL are handed over as they are, with no check for blank remote config
    // values.
    return Localized.fromLanguageTags(myAccountLocalized, myAccoutBaseUrl)
}

/**
 * The outer key is the generic bullet string id (bullets 1 to 3), and the inner map gives that
 * bullet's shop-specific string id for fifteen acronyms. Example:
 * getBulletMapping()[R.string.pdp_usp_banner_bullet_2]?.get(AppSupportedAcronym.DSK) yields
 * pdp_usp_banner_bullet_2_slovakia. An acronym missing from the inner map, or an id that is not
 * one of the three bullets, gives null from get. A new map is built on every call.
 */
fun getBulletMapping(): Map<Int, Map<AppSupportedAcronym, Int>> {
    return mapOf(R.string.pdp_usp_banner_bullet_1 to mapOf(
            AppSupportedAcronym.DSD to R.string.pdp_usp_banner_bullet_1_germany,
            AppSupportedAcronym.DSK to R.string.pdp_usp_banner_bullet_1_slovakia,
            AppSupportedAcronym.DCZ to R.string.pdp_usp_banner_bullet_1_czech_republic,
            AppSupportedAcronym.DDK to R.string.pdp_usp_banner_bullet_1_denmark,
            AppSupportedAcronym.DSS to R.string.pdp_usp_banner_bullet_1_sweden,
            AppSupportedAcronym.DPT to R.string.pdp_usp_banner_bullet_1_portugal,
            AppSupportedAcronym.DES to R.string.pdp_usp_banner_bullet_1_spain,
            AppSupportedAcronym.DFR to R.string.pdp_usp_banner_bullet_1_france,
            AppSupportedAcronym.DBG to R.string.pdp_usp_banner_bullet_1_bulgaria,
            AppSupportedAcronym.DSA to R.string.pdp_usp_banner_bullet_1_austria,
            AppSupportedAcronym.DOP to R.string.pdp_usp_banner_bullet_1_poland,
            AppSupportedAcronym.DLT to R.string.pdp_usp_banner_bullet_1_lithuania,
            AppSupportedAcronym.DHU to R.string.pdp_usp_banner_bullet_1_hungary,
            AppSupportedAcronym.DUK to R.string.pdp_usp_banner_bullet_1_united_kingdom,
            AppSupportedAcronym.DTR to R.string.pdp_usp_banner_bullet_1_turkey),

            R.string.pdp_usp_banner_bullet_2 to mapOf(
            AppSupportedAcronym.DSD to R.string.pdp_usp_banner_bullet_2_germany,
            AppSupportedAcronym.DSK to R.string.pdp_usp_banner_bullet_2_slovakia,
            AppSupportedAcronym.DCZ to R.string.pdp_usp_banner_bullet_2_czech_republic,
            AppSupportedAcronym.DDK to R.string.pdp_usp_banner_bullet_2_denmark,
            AppSupportedAcronym.DSS to R.string.pdp_usp_banner_bullet_2_sweden,
            AppSupportedAcronym.DPT to R.string.pdp_usp_banner_bullet_2_portugal,
            AppSupportedAcronym.DES to R.string.pdp_usp_banner_bullet_2_spain,
            AppSupportedAcronym.DFR to R.string.pdp_usp_banner_bullet_2_france,
            AppSupportedAcronym.DBG to R.string.pdp_usp_banner_bullet_2_bulgaria,
            AppSupportedAcronym.DSA to R.string.pdp_usp_banner_bullet_2_austria,
            AppSupportedAcronym.DOP to R.string.pdp_usp_banner_bullet_2_poland,
            AppSupportedAcronym.DLT to R.string.pdp_usp_banner_bullet_2_lithuania,
            AppSupportedAcronym.DHU to R.string.pdp_usp_banner_bullet_2_hungary,
            AppSupportedAcronym.DUK to R.string.pdp_usp_banner_bullet_2_united_kingdom,
            AppSupportedAcronym.DTR to R.string.pdp_usp_banner_bullet_2_turkey),

            R.string.pdp_usp_banner_bullet_3 to mapOf(
            AppSupportedAcronym.DSD to R.string.pdp_usp_banner_bullet_3_germany,
            AppSupportedAcronym.DSK to R.string.pdp_usp_banner_bullet_3_slovakia,
            AppSupportedAcronym.DCZ to R.string.pdp_usp_banner_bullet_3_czech_republic,
            AppSupportedAcronym.DDK to R.string.pdp_usp_banner_bullet_3_denmark,
            AppSupportedAcronym.DSS to R.string.pdp_usp_banner_bullet_3_sweden,
            AppSupportedAcronym.DPT to R.string.pdp_usp_banner_bullet_3_portugal,
            AppSupportedAcronym.DES to R.string.pdp_usp_banner_bullet_3_spain,
            AppSupportedAcronym.DFR to R.string.pdp_usp_banner_bullet_3_france,
            AppSupportedAcronym.DBG to R.string.pdp_usp_banner_bullet_3_bulgaria,
            AppSupportedAcronym.DSA to R.string.pdp_usp_banner_bullet_3_austria,
            AppSupportedAcronym.DOP to R.string.pdp_usp_banner_bullet_3_poland,
            AppSupportedAcronym.DLT to R.string.pdp_usp_banner_bullet_3_lithuania,
            AppSupportedAcronym.DHU to R.string.pdp_usp_banner_bullet_3_hungary,
            AppSupportedAcronym.DUK to R.string.pdp_usp_banner_bullet_3_united_kingdom,
            AppSupportedAcronym.DTR to R.string.pdp_usp_banner_bullet_3_turkey))
}

/**
 * No language names are provided, so this always returns null.
 */
fun getLanguageStringByCode(languageCode: String, context: Context): String? {
    return null
}

/**
 * True while the DSD shop is selected and its Scayle migration flag is not yet set.
 */
fun isDSDScayleMigrationDone(appPreferences: AppPreferences): Boolean {
    // The && short-circuits, so the migration flag is read only when DSD is selected. Examples:
    // DSD with the flag false gives true, DSD with the flag true gives false, and any other shop
    // gives false whatever the flag holds.
    return appPreferences.selectedShopAcronym.get() == AppSupportedAcronym.DSD && !appPreferences.isDSDScayleMigrationDone.get()
}

/**
 * getProductRankingExplanation uses this when no shop is selected. As a top-level property it is
 * initialised before any function in this file runs, so declaring it last is fine.
 */
val DEFAULT_CLIENT = AppSupportedAcronym.DSD
