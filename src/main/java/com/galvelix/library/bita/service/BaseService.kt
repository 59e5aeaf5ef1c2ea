/*
 * Runs an api request and turns its outcome into calls on a typed callback. execute stores the
 * callback and calls the subclass's onExecute, which reads api (setting this service as the api's
 * callback) and posts a request. Answers come back through the ApiCallback methods. A non-null
 * result goes to onLoaded, while failures, null results and ApiExceptions thrown by onExecute end
 * in the callback's onError.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiCallback
import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.BaseApi
import com.galvelix.library.bita.callback.BaseCallback

abstract class BaseService<A, R: Any, C: BaseCallback<*>>(private val _api: A): ApiCallback<R>
where A: BaseApi {

    private var _callback: C? = null

    // Registers this service as the api's callback on every access
    val api: A
        get() {
            _api.callback = this
            return _api
        }

    /**
     * Throws if read before execute has stored a callback.
     */
    val callback: C
        get() = _callback!!

    fun execute(callback: C) {
        _callback = callback

        try {
            onExecute()
        } catch (ex: ApiException) {
            ex.printStackTrace()

            callback.onError(-1, ex.responseBody)
        }
    }


    @Throws(ApiException::class)
    abstract fun onExecute()


    abstract fun onLoaded(statusCode: Int, response: R)

    override fun onFailure(e: ApiException?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>) {
        _callback?.onError(statusCode, e?.responseBody ?: "No error message")
    }

    override fun onSuccess(result: R?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>) {
        if(result != null) {
            onLoaded(statusCode, result)
        } else {
            val error = "Result is null"

            _callback?.onError(statusCode, error)
        }
    }

    override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

    override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
}
