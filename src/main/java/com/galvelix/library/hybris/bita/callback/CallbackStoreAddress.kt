/*
 * Result contract that delivers one OccStoreAddress item on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.response.OccStoreAddress

abstract class CallbackStoreAddress : BaseCallback<OccStoreAddress>()
