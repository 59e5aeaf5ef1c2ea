/*
 * Seeks the host transition to the current progress value, aiming at the entry just below the top
 * of the list.
 */
package flow.collect

import animation.SeekableTransition
import navigation.BackStackEntry
import state.FloatStateRef
import state.MutableStateRef

class ScrollToLastCoroutine(
    val host: SeekableTransition,
    val items: MutableStateRef<*>,
    val progress: FloatStateRef,
) {
    suspend fun run() {
        val entries = items.getValue() as List<BackStackEntry>
        // Needs at least two entries; fewer makes this index invalid.
        val entry = entries[entries.size - 2]
        host.seekTo(progress.getFloatValue(), entry)
    }
}
