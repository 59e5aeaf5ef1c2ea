/*
 * Holds the SharedPreferences keys that HybrisPreferencesImpl reads and writes, one per property,
 * plus the values its enum getters return when no stored name matches a constant.
 */
package com.galvelix.library.hybris.internal.preferences

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.user.enums.PushPermission

/**
 * Changing any key string leaves data saved under the old key unreachable, so the matching getter
 * returns its default or null.
 */
internal const val PREF_ACCESS_TOKEN_EXPIRATION = "hybris_access_token_expiration"

internal const val PREF_ACCESS_TOKEN = "hybris_access_token"

internal const val PREF_ACRONYM = "hybris_acronym"

internal const val PREF_AUTH_CODE = "hybris_auth_code"

internal const val PREF_COUNTRY = "hybris_country"

internal const val PREF_ENVIRONMENT = "hybris_environment"

internal const val PREF_IS_MIGRATED = "hybris_is_migrated"

internal const val PREF_LANGUAGE = "hybris_language"

internal const val PREF_LAST_OPENING = "hybris_last_opening"

internal const val PREF_MURID = "hybris_murid"

internal const val PREF_PUSH_PERMISSION = "hybris_push_permission"

internal const val PREF_PUSH_TOKEN = "hybris_push_token"

internal const val PREF_URID = "hybris_urid"

/**
 * Public, unlike the keys, and also what the enum getters return right after reset.
 */
val DEFAULT_ACRONYM = Acronym.DSD

val DEFAULT_COUNTRY = Country.GERMANY

val DEFAULT_ENVIRONMENT = Environment.PROD

val DEFAULT_LANGUAGE = Language.GERMAN

val DEFAULT_PUSH_PERMISSION = PushPermission.NOT_DETERMINED
