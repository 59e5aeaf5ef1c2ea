/*
 * Posts a RequestDeviceLog to the device report path through BaseApi.execute, declaring Unit as
 * the reply type.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.model.RequestDeviceLog

internal class DeviceLogApi(apiClient: ApiClient) : BaseApi("/BitaDeviceReport/LogActionData",apiClient){

    fun post(request: RequestDeviceLog) = Unit.run {
        execute<RequestDeviceLog, Unit>("POST",request)
    }
}
