package com.galvelix.library.hybris.bita.internal.model.request

import com.galvelix.library.hybris.bita.model.request.RequestVkstInformation
import hg.b_2

data class BitaRequestVkstInformation(
    @field:b_2("VKST")
    var vKST: String? = null,
    @field:b_2("FirmenNr")
    var firmenNr: String? = null,
    @field:b_2("DeviceID")
    var deviceID: String? = null,
    @field:b_2("Land")
    var land: String? = null
) {

    /**
     * The company argument fills firmenNr, which RequestVkstInformation does not supply; the other
     * three values come from it unchanged, in VKST, device, country order.
     */
    constructor(requestStoreInfo: RequestVkstInformation, company: String) : this(requestStoreInfo.vkst, company, requestStoreInfo.deviceID, requestStoreInfo.land)
}
