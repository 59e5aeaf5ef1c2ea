/*
 * Keeps the controller in step with InputSettings: it sets PreventUserInput mode when settings
 * prevent input, and otherwise unblocks a controller that is blocked.
 */
package predict.input

import androidx.compose.foundation.MutatePriority

import controller.InputController

import kotlinx.coroutines.CoroutineScope

import preferences.InputSettings

import preferences.InputSettingsSource

class InputGateLambda(private val settingsSource: InputSettingsSource, private val controller: InputController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the source is not also an InputSettings.
        val settings = settingsSource as InputSettings
        if (settings.preventsUserInput) {
            controller.setMode(mode = MutatePriority.PreventUserInput)
        }

        // Runs only when input is allowed, so the two branches never both act.
        if (controller.isBlocked && !settings.preventsUserInput) {
            controller.unblock()
        }
    }
}
