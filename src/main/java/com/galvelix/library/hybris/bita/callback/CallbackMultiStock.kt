/*
 * Result contract that delivers one OccMultiStock item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.OccMultiStock

abstract class CallbackMultiStock : BaseCallback<OccMultiStock>()
