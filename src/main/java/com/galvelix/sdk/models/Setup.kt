/*
 * Groups app type, environment, acronym, language and the isScayle flag.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.enums.AppType

data class Setup(
        val appType: AppType,
        val environment: Environment,
        val acronym: Acronym,
        val language: Language,
        val isScayle: Boolean
) {
    /**
     * True unless appType is one of six BT_ values; declared in the body, so equals and copy
     * ignore it.
     */
    val isNotBT = appType != AppType.BT_DSE && appType != AppType.BT_OCH && appType != AppType.BT_OSP && appType != AppType.BT_DOS && appType != AppType.BT_VHA && appType != AppType.BT_SNI
}
