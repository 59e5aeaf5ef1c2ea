/*
 * Holds, for each shop acronym, the format arguments for a fixed set of localized string keys. The
 * outer map is keyed by Acronym. Each inner map links a resource key to the ordered list of
 * arguments for that string's placeholders. Every shop listed fills the same five keys, and the
 * shops differ only in currency symbol and support address. The whole table is built once, when
 * the file's top-level properties are initialized, and is exposed only through the read-only Map
 * type.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym

/**
 * The declared type is a read-only Map, but the instance comes from mutableMapOf, so entries keep
 * the order in which they were put. A second put for the same acronym would silently replace the
 * first. Looking up an acronym that is not put below returns null, so every caller needs a
 * fallback when a new Acronym value is added.
 */
internal val shopArguments: Map<Acronym, Map<String, List<String>>> = mutableMapOf<Acronym, Map<String, List<String>>>().apply {
    // REPLACEABLE_APP is a const val, so its value is inlined here even though it is declared at
    // the bottom of the file. If it were a plain val, it would still be null at this point,
    // because top-level properties are initialized in source order.
    val app = REPLACEABLE_APP
    // Each shop block repeats the same five keys. A key left out of one block gives null for that
    // shop, not an empty list, so new keys must be added to every block.
    put(Acronym.DSD, mutableMapOf<String, List<String>>().apply {
        // There are three arguments, in order: the marker, the currency symbol, and the marker
        // again. For this shop the list is ["_app_", "€", "_app_"], so the first and third
        // placeholders receive the marker text itself, since nothing in this table substitutes it.
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        // The same address appears under this key, the _support_email key and
        // register_email_info_modal_description. Changing a shop's address means editing all three
        // entries in its block.
        put("error_toast_message_authentication_subtitle_2", listOf("kundenservice@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("kundenservice@retailer.example"))
        // This is an empty list, not a missing key. The string takes no arguments, and a lookup
        // finds the key with nothing to insert instead of returning null.
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("kundenservice@retailer.example"))
    })
    put(Acronym.DCZ, mutableMapOf<String, List<String>>().apply {
        // In this key only the middle argument changes from shop to shop. It is the display
        // symbol, such as "Kč" here, and not a currency code, so several shops share "€" or "kr".
        put("cart_progress_bar_info_text", listOf(app, "Kč", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-cz@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-cz@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-cz@retailer.example"))
    })
    put(Acronym.DSK, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-sk@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-sk@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-sk@retailer.example"))
    })
    put(Acronym.DBG, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "лв.", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-bg@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-bg@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-bg@retailer.example"))
    })
    put(Acronym.DDK, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "kr", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-dk@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-dk@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-dk@retailer.example"))
    })
    put(Acronym.DES, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-es@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-es@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-es@retailer.example"))
    })
    put(Acronym.DFR, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-fr@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-fr@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-fr@retailer.example"))
    })
    put(Acronym.DLT, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-lt@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-lt@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-lt@retailer.example"))
    })
    put(Acronym.DOP, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "zł", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-pl@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-pl@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-pl@retailer.example"))
    })
    put(Acronym.DPT, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-pt@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-pt@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-pt@retailer.example"))
    })
    put(Acronym.DSA, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-at@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-at@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-at@retailer.example"))
    })
    put(Acronym.DSS, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "kr", app))
        put("error_toast_message_authentication_subtitle_2", listOf("onlineshop-se@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("onlineshop-se@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("onlineshop-se@retailer.example"))
    })
    put(Acronym.DHU, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "Ft", app))
        put("error_toast_message_authentication_subtitle_2", listOf("ugyfelszolgalat@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("ugyfelszolgalat@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("ugyfelszolgalat@retailer.example"))
    })
    put(Acronym.DUK, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "£", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-uk@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-uk@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-uk@retailer.example"))
    })
    put(Acronym.DTR, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "₺", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service-tr@retailer.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service-tr@retailer.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service-tr@retailer.example"))
    })
    // This block and the OCH block both use "CHF" but keep separate support addresses. Entries are
    // therefore defined per acronym, never per currency, and shops with the same currency cannot
    // be merged.
    put(Acronym.DOS, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "CHF", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service@brand-ch-one.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service@brand-ch-one.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service@brand-ch-one.example"))
    })
    put(Acronym.OCH, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "CHF", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service@brand-ch-two.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service@brand-ch-two.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service@brand-ch-two.example"))
    })
    put(Acronym.VHS, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("klantenservice@brand-nl.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("klantenservice@brand-nl.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("klantenservice@brand-nl.example"))
    })
    put(Acronym.VBE, mutableMapOf<String, List<String>>().apply {
        put("cart_progress_bar_info_text", listOf(app, "€", app))
        put("error_toast_message_authentication_subtitle_2", listOf("service@brand-be.example"))
        put("error_toast_message_authentication_subtitle_2_support_email", listOf("service@brand-be.example"))
        put("register_modal_zip_error", listOf())
        put("register_email_info_modal_description", listOf("service@brand-be.example"))
    })
}

/**
 * "%s" is the specifier that Java's String.format uses for a string argument.
 */
private const val PLACEHOLDER: String = "%s"
/**
 * This is the marker text placed in argument lists in place of a value the table does not hold. It
 * must stay const, because the initializer at the top of the file reads it before this line runs.
 */
private const val REPLACEABLE_APP: String = "_app_"
