/*
 * Result contract that delivers a list of OccAddress on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.OccAddress

abstract class CallbackAddresses : BaseCallback<List<OccAddress>>()
