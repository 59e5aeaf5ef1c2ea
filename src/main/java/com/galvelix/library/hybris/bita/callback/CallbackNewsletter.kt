/*
 * Result contract whose success delivers a single Boolean value.
 */
package com.galvelix.library.hybris.bita.callback

abstract class CallbackNewsletter : BaseCallback<Boolean>()
