/*
 * Listener whose success result is a list of OccStore values.
 */
package com.galvelix.library.bita.callback

import com.galvelix.library.bita.model.OccStore

abstract class CallbackListOfStores : BaseCallback<List<OccStore>>()
