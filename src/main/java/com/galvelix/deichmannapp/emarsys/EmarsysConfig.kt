/*
 * Chooses the Emarsys SDK setup for the shop the user selected, and links a signed-in user id to
 * that shop's Emarsys contact field. Each shop acronym maps to one private factory that carries
 * that shop's merchant id and application code. getEmarsysConfig sends each acronym to its
 * factory, while setEmarsysContactForShopCountry sends it to a per-shop contact field id read from
 * BuildConfig. The two functions switch over the same fifteen acronyms separately, so adding or
 * renaming a shop means editing both when blocks and adding a factory. Neither function holds
 * state: one takes the shop from the caller, the other reads it from AppPreferences.
 */
package com.galvelix.deichmannapp.emarsys

import android.app.Application
import com.galvelix.deichmannapp.BuildConfig
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig

/**
 * Every factory below builds a new EmarsysConfig on each call and differs from the others only in
 * its two identifiers. The function suffix does not always match the acronym: DSD maps to the DE
 * factory, while DCZ maps to CZ.
 */
private fun emarsysConfigDE(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_DE",
    applicationCode = "YOUR_APPLICATION_CODE_DE",
    application = application
)

private fun emarsysConfigCZ(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_CZ",
    applicationCode = "YOUR_APPLICATION_CODE_CZ",
    application = application
)

private fun emarsysConfigSK(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_SK",
    applicationCode = "YOUR_APPLICATION_CODE_SK",
    application = application
)

private fun emarsysConfigDK(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_DK",
    applicationCode = "YOUR_APPLICATION_CODE_DK",
    application = application
)

private fun emarsysConfigSS(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_SS",
    applicationCode = "YOUR_APPLICATION_CODE_SS",
    application = application
)

private fun emarsysConfigPT(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_PT",
    applicationCode = "YOUR_APPLICATION_CODE_PT",
    application = application
)

private fun emarsysConfigES(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_ES",
    applicationCode = "YOUR_APPLICATION_CODE_ES",
    application = application
)

private fun emarsysConfigFR(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_FR",
    applicationCode = "YOUR_APPLICATION_CODE_FR",
    application = application
)

private fun emarsysConfigBG(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_BG",
    applicationCode = "YOUR_APPLICATION_CODE_BG",
    application = application
)

private fun emarsysConfigSA(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_SA",
    applicationCode = "YOUR_APPLICATION_CODE_SA",
    application = application
)

private fun emarsysConfigUK(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_UK",
    applicationCode = "YOUR_APPLICATION_CODE_UK",
    application = application
)

private fun emarsysConfigTR(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_TR",
    applicationCode = "YOUR_APPLICATION_CODE_TR",
    application = application
)

private fun emarsysConfigOP(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_OP",
    applicationCode = "YOUR_APPLICATION_CODE_OP",
    application = application
)

private fun emarsysConfigLT(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_LT",
    applicationCode = "YOUR_APPLICATION_CODE_LT",
    application = application
)

private fun emarsysConfigHU(application: Application) = EmarsysConfig(
    merchantId = "YOUR_MERCHANT_ID_HU",
    applicationCode = "YOUR_APPLICATION_CODE_HU",
    application = application
)

fun getEmarsysConfig(
    selectedShopAcronym: AppSupportedAcronym?,
    application: Application
): EmarsysConfig {
    // Null, or any value not listed, reaches the else branch, which builds a config from the
    // application alone, without a merchant id or application code from this file. For example,
    // DHU yields emarsysConfigHU, while null yields the bare config.
    return when (selectedShopAcronym) {
        AppSupportedAcronym.DSD -> emarsysConfigDE(application)
        AppSupportedAcronym.DCZ -> emarsysConfigCZ(application)
        AppSupportedAcronym.DSK -> emarsysConfigSK(application)
        AppSupportedAcronym.DDK -> emarsysConfigDK(application)
        AppSupportedAcronym.DSS -> emarsysConfigSS(application)
        AppSupportedAcronym.DPT -> emarsysConfigPT(application)
        AppSupportedAcronym.DES -> emarsysConfigES(application)
        AppSupportedAcronym.DFR -> emarsysConfigFR(application)
        AppSupportedAcronym.DBG -> emarsysConfigBG(application)
        AppSupportedAcronym.DSA -> emarsysConfigSA(application)
        AppSupportedAcronym.DUK -> emarsysConfigUK(application)
        AppSupportedAcronym.DTR -> emarsysConfigTR(application)
        AppSupportedAcronym.DOP -> emarsysConfigOP(application)
        AppSupportedAcronym.DLT -> emarsysConfigLT(application)
        AppSupportedAcronym.DHU -> emarsysConfigHU(application)
        else -> EmarsysConfig(application)
    }
}

/**
 * Reads the shop from the stored preference at call time, so the contact goes under whichever shop
 * is selected now, not necessarily the one Emarsys was set up with. Each BuildConfig id is a
 * string parsed with toInt(), so a non-numeric value throws NumberFormatException, which
 * propagates to the caller.
 */
fun setEmarsysContactForShopCountry(userIdValue: String, appPreferences: AppPreferences) {
    when (appPreferences.selectedShopAcronym.get()) {
        // With no shop selected, nothing is sent to Emarsys and the call simply returns.
        null -> {}
        // The first argument is this shop's contact field id, and the second is the value that
        // identifies the user in that field.
        AppSupportedAcronym.DSD -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_DE.toInt(), userIdValue)
        AppSupportedAcronym.DCZ -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_CZ.toInt(), userIdValue)
        AppSupportedAcronym.DSK -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_SK.toInt(), userIdValue)
        AppSupportedAcronym.DDK -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_DK.toInt(), userIdValue)
        AppSupportedAcronym.DSS -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_SS.toInt(), userIdValue)
        AppSupportedAcronym.DPT -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_PT.toInt(), userIdValue)
        AppSupportedAcronym.DES -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_ES.toInt(), userIdValue)
        AppSupportedAcronym.DFR -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_FR.toInt(), userIdValue)
        AppSupportedAcronym.DBG -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_BG.toInt(), userIdValue)
        AppSupportedAcronym.DSA -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_SA.toInt(), userIdValue)
        AppSupportedAcronym.DUK -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_UK.toInt(), userIdValue)
        AppSupportedAcronym.DTR -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_TR.toInt(), userIdValue)
        AppSupportedAcronym.DOP -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_OP.toInt(), userIdValue)
        AppSupportedAcronym.DLT -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_LT.toInt(), userIdValue)
        AppSupportedAcronym.DHU -> Emarsys.setContact(BuildConfig.EMARSYS_CUSTOMER_REF_ID_HU.toInt(), userIdValue)
    }
}
