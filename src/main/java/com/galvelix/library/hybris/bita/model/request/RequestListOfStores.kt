package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations set the serialized keys, so renaming a property leaves the sent names
 * unchanged.
 */
data class RequestListOfStores(
    @SerializedName("FirmenNr")
    val idCompany: String,
    @SerializedName("HomeVkst")
    val idStoreHome: String,
    @SerializedName("HomeFirmenNr")
    val idCompanyHome: String,
    @SerializedName("ExtendedStoreData")
    val extended: Boolean
)
