/*
 * Sets the controller to UserInput mode. Taking a CoroutineScope lets the bound invoke serve as a
 * launch block.
 */
package predict.input

import androidx.compose.foundation.MutatePriority

import controller.InputController

import kotlinx.coroutines.CoroutineScope

class UserInputLambda(private val controller: InputController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.setMode(mode = MutatePriority.UserInput)
    }
}
