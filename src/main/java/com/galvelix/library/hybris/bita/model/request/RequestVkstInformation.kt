/*
 * Mutable request holder whose three string fields all default to null until set.
 */
package com.galvelix.library.hybris.bita.model.request

data class RequestVkstInformation(
        var vkst: String? = null,
        var deviceID: String? = null,
        var land: String? = null
)
