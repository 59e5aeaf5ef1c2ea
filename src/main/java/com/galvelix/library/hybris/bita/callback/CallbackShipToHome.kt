/*
 * Result contract that delivers one OccOrderResult item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.response.OccOrderResult

abstract class CallbackShipToHome : BaseCallback<OccOrderResult>()
