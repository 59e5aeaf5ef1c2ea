/*
 * Gson maps the JSON keys license and license_url onto these nullable fields.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license.model

import com.google.gson.annotations.SerializedName

data class License(
    @SerializedName("license")
    val license: String?,
    @SerializedName("license_url")
    val licenseUrl: String?
)
