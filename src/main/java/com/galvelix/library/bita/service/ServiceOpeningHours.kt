/*
 * Fetches opening hours for one store of a company division and passes them on as one object.
 * onExecute sends the ids as strings. onLoaded treats missing days as an empty list, converts each
 * day to an item and drops those whose weekday is UNKNOWN, then wraps the rest with the store id.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.OpeningHoursApi
import com.galvelix.library.bita.callback.CallbackOpeningHours
import com.galvelix.library.bita.model.OccOpeningHours
import com.galvelix.library.bita.model.request.RequestOpeningHours
import com.galvelix.library.bita.model.response.ResponseOpeningHours
import com.galvelix.library.common.enums.Weekday

class ServiceOpeningHours(private val idCompany: Int, private val idDivision: Int, private val idStore: String): BaseService<OpeningHoursApi, ResponseOpeningHours, CallbackOpeningHours>(OpeningHoursApi()) {

    @Throws(ApiException::class)
    override fun onExecute() {
        val hours = RequestOpeningHours(idStore, idDivision.toString(), idCompany.toString())

        api.post(hours)
    }

    override fun onLoaded(statusCode: Int, response: ResponseOpeningHours) {
        val dates = response.days.orEmpty().map { it.toItem() }.filter { it.weekday != Weekday.UNKNOWN }
        val hours = OccOpeningHours(idStore, dates)

        callback.onSuccess(hours)
    }
}
