/*
 * Launches two coroutines on the given scope, one to collect each flow, so their items mix in one
 * EitherChannel: left-flow items arrive wrapped in Left and right-flow items in Right.
 */
package app.flow

import launcher.CoroutineLauncher
import channel.EitherChannel
import flow.core.Flow2

class CollectBothCoroutine(
    private val leftFlow: Flow2,
    private val rightFlow: Flow2,
) : suspend (EitherChannel) -> Unit {

    override suspend operator fun invoke(scope: EitherChannel) {
        CoroutineLauncher.launch(scope) {
            leftFlow.collect(EitherCollector(scope, 0))
        }
        CoroutineLauncher.launch(scope) {
            rightFlow.collect(EitherCollector(scope, 1))
        }
    }
}
