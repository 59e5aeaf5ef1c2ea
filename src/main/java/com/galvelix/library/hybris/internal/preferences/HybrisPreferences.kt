/*
 * Declares the persisted hybris settings as mutable properties: the enum settings are non-null,
 * the tokens and IDs are nullable, and reset wipes them all at once.
 */
package com.galvelix.library.hybris.internal.preferences

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.user.enums.PushPermission

interface HybrisPreferences {

    var acronym: Acronym

    var accessToken: String?

    var accessTokenExpiration: String?

    var authCode: String?

    var country: Country

    var environment: Environment

    var language: Language

    /**
     * Non-null even before anything is written; the implementation falls back to a timestamp.
     */
    var lastOpening: String

    var isMigrated: Boolean

    var murid: String?

    var pushPermission: PushPermission

    var pushToken: String?

    var urid: String?

    fun reset()

}
