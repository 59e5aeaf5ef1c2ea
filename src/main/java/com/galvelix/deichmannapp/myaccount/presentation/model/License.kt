package com.galvelix.deichmannapp.myaccount.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * Data class that contains license information
 * */
data class License(
    @field:SerializedName("license")
    val license: String?,
    @field:SerializedName("license_url")
    val licenseUrl: String?
)
