/*
 * Generic result contract: a typed item on success, or a status and optional message on error.
 */
package com.galvelix.library.hybris.bita.callback

abstract class BaseCallback<T> {

    abstract fun onSuccess(item: T)

    abstract fun onError(status: Int, message: String?)
}
