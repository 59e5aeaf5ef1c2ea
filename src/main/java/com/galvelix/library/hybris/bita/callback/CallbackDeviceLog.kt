/*
 * Result contract for a call whose success carries no data, only Unit.
 */
package com.galvelix.library.hybris.bita.callback

abstract class CallbackDeviceLog : BaseCallback<Unit>()
