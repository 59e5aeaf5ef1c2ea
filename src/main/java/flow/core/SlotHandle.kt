/*
 * Removes a waiting entry from a shared buffer when disposed, under the buffer's lock so the
 * checks and the clear happen together.
 */
package flow.core

import coroutines.CancellableContinuation
import coroutines.DisposableHandle

private class SlotHandle(
    private val buffer: ListenerRegistration,
    private val index: Long,
    private val slotValue: Any?,
    private val continuation: CancellableContinuation<Unit>
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            // An index below the head means the slot was already consumed.
            if (index < buffer.headIndex()) return
            val slots = buffer.slots!!
            // The slot now holds a different entry, so it is left alone.
            if (getBufferAt(slots, index) !== this) return
            setBufferAt(slots, index, NO_VALUE)
            buffer.cleanupTail()
        }
    }
}
