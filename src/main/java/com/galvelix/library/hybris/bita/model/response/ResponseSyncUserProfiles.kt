package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * Profiles is declared nullable, so an empty default does not rule out null.
 */
data class ResponseSyncUserProfiles (@field:b_2("DieProfile") val profiles: List<ResponseUserProfile>? = emptyList<ResponseUserProfile>())
