/*
 * Loops forever over pointer events in the Main pass and reacts only to mouse events: Enter sets
 * UserInput mode through a launched UserInputLambda, and Exit unblocks the controller.
 */
package predict.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import androidx.compose.ui.input.pointer.PointerEventPass

import androidx.compose.ui.input.pointer.PointerEventType

import androidx.compose.ui.input.pointer.PointerType

import controller.InputController

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

class StateObserverLambda(private val scope: CoroutineScope, private val controller: InputController) {
    // Mouse entering switches to user input, mouse leaving unblocks the controller.
    suspend operator fun AwaitPointerEventScope.invoke() {
        val pass = PointerEventPass.Main
        while (true) {
            val event = awaitPointerEvent(pass)
            // Only the first change decides the pointer type. Other event types, such as Move or
            // Press, match no branch and are ignored.
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    // Launching in the outer scope lets the loop go straight back to awaiting the
                    // next event.
                    PointerEventType.Enter -> scope.launch(block = UserInputLambda(controller)::invoke)
                    PointerEventType.Exit -> controller.unblock()
                }
            }
        }
    }
}
