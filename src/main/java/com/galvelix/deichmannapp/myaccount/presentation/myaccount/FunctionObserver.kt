/*
 * Wraps a plain function as a LiveData Observer whose equality follows the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate get() = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate; hashCode uses
     * the same delegate, which keeps equal observers hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
