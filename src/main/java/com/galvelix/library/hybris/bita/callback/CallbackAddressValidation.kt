/*
 * Result contract whose success delivers one OccTargetAddress; errors use the base status and
 * message.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.response.OccTargetAddress

abstract class CallbackAddressValidation : BaseCallback<OccTargetAddress>()
