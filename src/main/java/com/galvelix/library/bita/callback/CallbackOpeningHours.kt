/*
 * Listener whose success result is a single OccOpeningHours value.
 */
package com.galvelix.library.bita.callback

import com.galvelix.library.bita.model.OccOpeningHours

abstract class CallbackOpeningHours : BaseCallback<OccOpeningHours>()
