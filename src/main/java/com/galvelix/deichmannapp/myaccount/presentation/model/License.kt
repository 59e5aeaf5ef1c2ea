package com.galvelix.deichmannapp.myaccount.presentation.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class that contains license information
 * */
data class License(
    @field:b_2("license")
    val license: String?,
    @field:b_2("license_url")
    val licenseUrl: String?
)
