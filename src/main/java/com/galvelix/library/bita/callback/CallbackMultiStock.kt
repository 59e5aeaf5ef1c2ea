/*
 * Listener whose success result is a single OccMultiStock value.
 */
package com.galvelix.library.bita.callback

import com.galvelix.library.bita.model.OccMultiStock

abstract class CallbackMultiStock : BaseCallback<OccMultiStock>()
