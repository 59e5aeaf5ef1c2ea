/*
 * Holds a store-information request whose four nullable String fields are written under the wire
 * names VKST, FirmenNr, DeviceID and Land, and can be built from a RequestVkstInformation plus a
 * company value.
 */
package com.galvelix.library.hybris.bita.internal.model.request

import com.galvelix.library.hybris.bita.model.request.RequestVkstInformation
import com.google.gson.annotations.SerializedName

data class BitaRequestVkstInformation(
    @field:SerializedName("VKST")
    var vKST: String? = null,
    @field:SerializedName("FirmenNr")
    var firmenNr: String? = null,
    @field:SerializedName("DeviceID")
    var deviceID: String? = null,
    @field:SerializedName("Land")
    var land: String? = null
) {

    /**
     * Passes its arguments by position: company fills firmenNr, while vkst, deviceID and land come
     * from requestStoreInfo, so reordering the primary constructor's parameters would misassign
     * them.
     */
    constructor(requestStoreInfo: RequestVkstInformation, company: String) : this(requestStoreInfo.vkst, company, requestStoreInfo.deviceID, requestStoreInfo.land)
}
