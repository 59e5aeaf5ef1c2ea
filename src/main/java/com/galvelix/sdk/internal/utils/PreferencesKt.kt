/*
 * Declares the default platform, shop acronym, environment and language, the default refresh
 * durations and label counts, and the string keys under which each preference is stored.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.internal.enums.Platform

/**
 * These defaults are not const because they are enum entries. They are read when the file's
 * top-level properties are initialized.
 */
internal val DEFAULT_PLATFORM = Platform.HYBRIS
internal val DEFAULT_ACRONYM = Acronym.DSD
internal val DEFAULT_ENVIRONMENT = Environment.PROD
internal val DEFAULT_LANGUAGE = Language.GERMAN

/**
 * The three refresh durations share a unit that this file does not fix. Categories use 240, stores
 * use 8 * 60 = 480, and the last duration uses 30.
 */
internal const val DEFAULT_DURATION_CATEGORY_REFRESH = 240
internal const val DEFAULT_DURATION_STORE_REFRESH = 8 * 60
internal const val DEFAULT_DURATION_DEICHSHAPER_REFRESH = 30

/**
 * Two labels are shown on PLP and three on PDP by default.
 */
internal const val DEFAULT_LABEL_COUNT_ON_PLP = 2
internal const val DEFAULT_LABEL_COUNT_ON_PDP = 3

/**
 * These keys are private to this file. Renaming one leaves any value already stored under the old
 * string unreachable through the new name.
 */
private const val PREF_PLATFORM: String = "preferences_platform"
private const val PREF_ACRONYM: String = "preferences_acronym"
private const val PREF_ENVIRONMENT: String = "preferences_environment"
private const val PREF_LANGUAGE: String = "preferences_language"
private const val PREF_DURATION_CATEGORY_REFRESH: String = "preferences_duration_category_refresh"
private const val PREF_DURATION_STORE_REFRESH: String = "preferences_duration_store_refresh"
private const val PREF_LABEL_COUNT_ON_PDP: String = "preferences_label_count_on_pdp"
private const val PREF_LABEL_COUNT_ON_PLP: String = "preferences_label_count_on_plp"
private const val PREF_BITACLOUD_ACCESS_TOKEN_TYPE: String = "preferences_bitacloud_access_token_type"
private const val PREF_BITACLOUD_ACCESS_TOKEN: String = "preferences_bitacloud_access_token"
private const val PREF_BITACLOUD_ACCESS_TOKEN_EXPIRATION: String = "preferences_bitacloud_access_token_expiration"
private const val PREF_STORE_ID: String = "preferences_store_id"
private const val PREF_EMPLOYEE_ID: String = "preferences_employee_id"
private const val PREF_EMPLOYEE_NAME: String = "preferences_employee_name"
