/*
 * Lets view models call interactors like functions, launching each call in viewModelScope so it is
 * cancelled when the view model is cleared. One-shot interactors pass their result to onResult.
 * Flow interactors pass every emitted value to onResult and send upstream errors to onCompletion,
 * which does nothing by default. Unit overloads forward with Unit as params.
 */
package com.galvelix.deichmannapp.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvelix.occ.bridge.android.core.interactor.BaseFlowInteractor
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    operator fun <V, P> BaseInteractor<out V, in P>.invoke(params: P, onResult: (V) -> Unit) {
        viewModelScope.launch {
            // this@invoke names the interactor receiver, because a plain this inside launch would
            // be the coroutine scope.
            onResult(this@invoke.run(params))
        }
    }

    fun <P, V> invoke(operation: Interactor<P, V>, params: P, onResult: (Either<Failure, V>) -> Unit) {
        viewModelScope.launch {
            onResult(operation.run(params))
        }
    }

    operator fun <V> BaseInteractor<out V, in Unit>.invoke(onResult: (V) -> Unit) {
        this.invoke(Unit, onResult)
    }

    operator fun <V, P> BaseFlowInteractor<out V, in P>.invoke(
        params: P,
        onResult: (V) -> Unit,
        onCompletion: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            // catch only sees failures from the interactor's flow, so an exception thrown by
            // onResult inside collect never reaches onCompletion.
            this@invoke.run(params)
                .catch { onCompletion(it) }
                .collect { onResult(it) }
        }
    }

    operator fun <V, P> BaseFlowInteractor<out V, in P>.invoke(params: P, onResult: (V) -> Unit) {
        this.invoke(params, onResult) {}
    }

    operator fun <V> BaseFlowInteractor<out V, in Unit>.invoke(onResult: (V) -> Unit) {
        this.invoke(Unit, onResult)
    }
}
