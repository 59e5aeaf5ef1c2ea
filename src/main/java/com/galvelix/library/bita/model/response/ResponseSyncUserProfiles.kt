/*
 * Wraps the list of user profiles found under DieProfile; it defaults to empty.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseSyncUserProfiles(
        @SerializedName("DieProfile")
        val profiles: List<ResponseUserProfile>? = listOf()
)
