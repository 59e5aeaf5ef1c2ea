/*
 * Declares the operations for a configurable backend connection covering stores, stock, addresses,
 * customer data, orders, newsletters and device logs. Apart from the configuration queries, each
 * operation returns nothing and hands its outcome to a dedicated callback type. Configuration is
 * keyed by an Acronym and Environment pair. The interface itself imposes no call order.
 */
package com.galvelix.library.hybris.bita

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.bita.callback.CallbackAddressValidation
import com.galvelix.library.hybris.bita.callback.CallbackAddresses
import com.galvelix.library.hybris.bita.callback.CallbackCustomerData
import com.galvelix.library.hybris.bita.callback.CallbackDeviceLog
import com.galvelix.library.hybris.bita.callback.CallbackListOfEmployeeProfiles
import com.galvelix.library.hybris.bita.callback.CallbackListOfStores
import com.galvelix.library.hybris.bita.callback.CallbackMultiStock
import com.galvelix.library.hybris.bita.callback.CallbackNewsletter
import com.galvelix.library.hybris.bita.callback.CallbackOpeningHours
import com.galvelix.library.hybris.bita.callback.CallbackShipToHome
import com.galvelix.library.hybris.bita.callback.CallbackStockShipToHome
import com.galvelix.library.hybris.bita.callback.CallbackStoreAddress
import com.galvelix.library.hybris.bita.model.OccLogIn
import com.galvelix.library.hybris.bita.model.OccNewsletter
import com.galvelix.library.hybris.bita.model.RequestCreateOrder
import com.galvelix.library.hybris.bita.model.RequestDeviceLog
import com.galvelix.library.hybris.bita.model.request.RequestAddressValidation
import com.galvelix.library.hybris.bita.model.request.RequestCustomerData
import com.galvelix.library.hybris.bita.model.request.RequestShip2HomeOrder
import com.galvelix.library.hybris.bita.model.request.RequestStockShip2Home
import com.galvelix.library.hybris.bita.model.request.RequestVkstInformation

interface BConnector {

    /**
     * Selects the acronym and environment pair that later calls work against; no result is
     * returned, so problems are not reported to the caller here.
     */
    fun configure(acronym: Acronym, environment: Environment)

    /**
     * Reports through its Boolean result whether the given pair passes the implementation's check,
     * without selecting it.
     */
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean

    fun getProvidedAcronyms(): List<Acronym>

    /**
     * The environments offered depend on the acronym, so the lists can differ from one acronym to
     * the next.
     */
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>

    /**
     * Callers that omit extended get false.
     */
    fun getListOfStores(callback: CallbackListOfStores, extended: Boolean = false)

    /**
     * Looks up a store by its string id; the opening hours arrive through the callback.
     */
    fun getOpeningHours(idStore: String, callback: CallbackOpeningHours)

    fun getEmployeeProfiles(idStore: String, callback: CallbackListOfEmployeeProfiles)

    /**
     * Unlike the other store calls, this one takes a request object rather than a bare store id.
     */
    fun getStoreAddress(requestStoreInfo: RequestVkstInformation, callback: CallbackStoreAddress)

    /**
     * Make an inventory call about shipToHome.
     */
    fun stockShipToHome(requestVariantStock: RequestStockShip2Home, callback: CallbackStockShipToHome)

    /**
     * Make an inventory call about stores.
     */
    fun getMultiStock(articleNumber: String, idStores: List<String>,
                      withOnline: Boolean, callback: CallbackMultiStock)

    /**
     * The validation outcome reaches the caller only through the callback.
     */
    fun validateAddress(requestAddressValidation: RequestAddressValidation, callback: CallbackAddressValidation)


    /**
     * Addresses are fetched via a login object, so this call carries credentials together with the
     * request.
     */
    fun logInForAddresses(login: OccLogIn, callback: CallbackAddresses)

    /**
     * Make an order.
     */
    @Deprecated(message = "Use shipToHome with `RequestShip2HomeOrder` as data type for the request param")
    fun shipToHome(request: RequestCreateOrder, callback: CallbackShipToHome, isTest: Boolean)

    /**
     * Make an order.
     */
    fun shipToHome(request: RequestShip2HomeOrder, callback: CallbackShipToHome, isTest: Boolean)

    /**
     * Customer data arrives through the callback, not as a return value.
     */
    fun getCustomerData(customerData: RequestCustomerData, callback: CallbackCustomerData)

    fun orderNewsletter(newsletter: OccNewsletter, callback: CallbackNewsletter)

    /**
     * Sends a device log request; its outcome is delivered to the callback.
     */
    fun logOrder(request: RequestDeviceLog, callback: CallbackDeviceLog)
}
