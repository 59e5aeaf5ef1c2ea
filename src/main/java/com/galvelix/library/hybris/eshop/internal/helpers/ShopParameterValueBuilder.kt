/*
 * Builds the language parameter value: HYBRIS_5 uses the bare language code, while other platforms
 * append an underscore and the upper-cased country code, e.g. "de" and "at" give "de_AT".
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import java.util.Locale

object ShopParameterValueBuilder {

    fun buildLang(platform: Platform, country: Country, language: Language): String {
        return when (platform) {
            Platform.HYBRIS_5 -> language.code
            else -> language.code + "_" + country.code.uppercase(Locale.ROOT)
        }
    }

}
