/*
 * Passes the pointer input scope and a ContactSyncTask, built from the caller's coroutine scope
 * and the controller, to FlowRunner.run.
 */
package predict.input

import androidx.compose.ui.input.pointer.PointerInputScope

import controller.InputController

import core.FlowRunner

import kotlinx.coroutines.CoroutineScope

class ContactSyncLambda(private val syncSource: PointerInputScope, private val controller: InputController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowRunner.run(syncSource, ContactSyncTask(scope, controller))
    }
}
