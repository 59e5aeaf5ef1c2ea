/*
 * Adapts a plain function into a LiveData Observer, passing each new value to it.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (opt: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
