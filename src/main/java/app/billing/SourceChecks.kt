/*
 * Returns early for plain and empty events, and for any other Event it reads its value.
 */
package app.billing

import app.events.EmptyEvent
import app.events.Event
import app.events.EventSource
import app.events.PlainEvent

fun EventSource<*>.inspectSource() {
    when (this) {
        is PlainEvent -> return
        is EmptyEvent -> return
        is Event -> value
    }
}
