/*
 * Result contract that delivers a list of OccStore on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.OccStore

abstract class CallbackListOfStores : BaseCallback<List<OccStore>>()
