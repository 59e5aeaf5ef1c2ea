/*
 * Generic listener that receives either a typed result or an integer status with a message.
 */
package com.galvelix.library.bita.callback

abstract class BaseCallback<T> {

    abstract fun onSuccess(item: T)

    abstract fun onError(status: Int, message: String)
}
