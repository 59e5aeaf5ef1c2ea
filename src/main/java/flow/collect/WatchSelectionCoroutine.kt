/*
 * Runs one back gesture over a list of entries, preparing the top two entries before collecting
 * events.
 */
package flow.collect

import navigation.BackStackEntry
import state.FloatStateRef
import state.MutableStateRef
import stream.ValueStream
import java.util.concurrent.CancellationException

class WatchSelectionCoroutine(
    val host: EntryNavigator,
    val items: MutableStateRef<*>,
    val progress: FloatStateRef,
    val selected: MutableStateRef<Any?>,
) {
    suspend fun run(flow: ValueStream<Any?>) {
        val size = (items.getValue() as List<*>).size
        var anchor: BackStackEntry? = null
        if (size > 1) {
            progress.setFloatValue(0f)
            anchor = (items.getValue() as List<BackStackEntry>).lastOrNull()!!
            host.navState().prepareTransition(anchor)
            val previous = (items.getValue() as List<BackStackEntry>)[(items.getValue() as List<*>).size - 2]
            host.navState().prepareTransition(previous)
        }
        try {
            // Each event updates selected and progress through mode 0 of StateCollector.
            flow.collect(StateCollector(items, selected, progress, 0))
        } catch (e: CancellationException) {
            if ((items.getValue() as List<*>).size > 1) selected.setValue(false)
            return
        }
        try {
            if ((items.getValue() as List<*>).size > 1) {
                selected.setValue(false)
                // Pops to the entry that was on top when the gesture began.
                host.popBackStack(anchor!!, false)
            }
        } catch (e: CancellationException) {
            if ((items.getValue() as List<*>).size > 1) selected.setValue(false)
        }
    }
}
