/*
 * Listener whose success result is a list of OccAddress values.
 */
package com.galvelix.library.bita.callback

import com.galvelix.library.bita.model.OccAddress

abstract class CallbackAddresses : BaseCallback<List<OccAddress>>()
