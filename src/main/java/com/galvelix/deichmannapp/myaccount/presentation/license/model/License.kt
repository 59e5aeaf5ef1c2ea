package com.galvelix.deichmannapp.myaccount.presentation.license.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are nullable, so a license entry may have a name without a link or a link without a
 * name.
 */
data class License(
    @JsonField("license")
    val license: String?,
    @JsonField("license_url")
    val licenseUrl: String?
)
