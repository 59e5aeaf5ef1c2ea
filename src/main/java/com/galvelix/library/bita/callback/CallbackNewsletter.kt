/*
 * Listener whose success result is a single Boolean value.
 */
package com.galvelix.library.bita.callback

abstract class CallbackNewsletter : BaseCallback<Boolean>()
