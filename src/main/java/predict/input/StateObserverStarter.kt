/*
 * Opens the pointer event scope of syncSource and runs a StateObserverLambda inside it, whose
 * endless loop keeps this call suspended until it is cancelled.
 */
package predict.input

import androidx.compose.ui.input.pointer.PointerInputScope

import controller.InputController

import kotlinx.coroutines.CoroutineScope

class StateObserverStarter(private val syncSource: PointerInputScope, private val controller: InputController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        syncSource.awaitPointerEventScope {
            // The call needs `with` because invoke is a member extension on
            // AwaitPointerEventScope.
            with(StateObserverLambda(scope, controller)) { invoke() }
        }
    }
}
