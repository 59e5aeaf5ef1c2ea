package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names, not the property names, are what appear in the serialized request.
 */
data class RequestListOfStores (
    @SerializedName("FirmenNr")      val idCompany: String,
    @SerializedName("HomeVkst")      val idStoreHome: String,
    @SerializedName("HomeFirmenNr")  val idCompanyHome: String
)
