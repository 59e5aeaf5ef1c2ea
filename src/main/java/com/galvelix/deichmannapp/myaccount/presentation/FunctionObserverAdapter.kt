/*
 * Lets a plain (Any?) -> Unit function be registered as a LiveData Observer, forwarding each
 * change to it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each changed value to the wrapped function. */
private class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters are equal when they wrap the same function, so a new adapter around an already
     * registered function matches the registered one; hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
