/*
 * Result contract that delivers one OccOpeningHours item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.OccOpeningHours

abstract class CallbackOpeningHours : BaseCallback<OccOpeningHours>()
