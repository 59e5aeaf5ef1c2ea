/*
 * Result contract that delivers one OccStockShipToHome item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.response.OccStockShipToHome

abstract class CallbackStockShipToHome : BaseCallback<OccStockShipToHome>()
