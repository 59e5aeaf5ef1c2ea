/*
 * Result contract that delivers one OccCustomerData item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.response.OccCustomerData

abstract class CallbackCustomerData : BaseCallback<OccCustomerData>()
