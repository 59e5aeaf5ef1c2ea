/*
 * Carries one order request as an immutable value: the ordering user, the buyer's address,
 * delivery, store and notification settings, and the ordered positions.
 */
package com.galvelix.library.hybris.bita.model.request

import com.galvelix.library.hybris.bita.model.ProductIdentifierKeys

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments; scalars then stay
 * null, while orderPositions gets a fresh empty ArrayList and is never null.
 */
data class RequestShip2HomeOrder(
        val userId: String? = null,
        val deliveryType: String? = null,
        val buyAddressTitle: String? = null,
        val buyAddressFirstName: String? = null,
        val buyAddressLastName: String? = null,
        val buyAddressAddition: String? = null,
        val buyAddressStreet: String? = null,
        val buyAddressStreetNumber: String? = null,
        val buyAddressCity: String? = null,
        val buyAddressPostalCode: String? = null,
        val buyAddressCountryCode: String? = null,
        val buyAddressAddressCheckPassed: Boolean? = null,
        val country: String? = null,
        val vkstNumber: String? = null,
        val orderPositions: List<ProductIdentifierKeys> = ArrayList(),
        val customerEmailAddress: String? = null,
        val customerMobileNr: String? = null,
        val targetTillNumber: Int? = null,
        val languageCode: String? = null,
        val notificationType: String? = null
)
