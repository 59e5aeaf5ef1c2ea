/*
 * Wraps the profile list of a sync reply, which defaults to empty when the key is absent.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseSyncUserProfiles (@field:SerializedName("DieProfile") val profiles: List<ResponseUserProfile>? = emptyList<ResponseUserProfile>())
