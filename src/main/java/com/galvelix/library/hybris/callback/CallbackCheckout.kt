/*
 * Abstract callback that fixes BaseCallback's result type to HybrisCheckout.
 */
package com.galvelix.library.hybris.callback

import com.galvelix.library.hybris.bita.callback.BaseCallback
import com.galvelix.library.hybris.models.HybrisCheckout

abstract class CallbackCheckout : BaseCallback<HybrisCheckout>()
