/*
 * Forwards each emitted value into the channel of an EitherChannelImpl, wrapping it by kind so one
 * channel can carry items from more than one source.
 */
package app.flow

import flow.core.FlowCollector
import channel.EitherChannel
import channel.EitherChannelImpl
import surrogate.NullSurrogate

class EitherCollector(
    private val target: EitherChannel,
    private val kind: Int,
) : FlowCollector {

    override suspend fun emit(value: Any?) {
        // Kind 0 wraps the value in Left and kind 1 in Right. Any other kind sends the raw value,
        // with null replaced by NullSurrogate.Instance. The cast throws ClassCastException if
        // target is some other EitherChannel.
        when (kind) {
            0 -> (target as EitherChannelImpl).channel.emit(Left(value))
            1 -> (target as EitherChannelImpl).channel.emit(Right(value))
            else -> (target as EitherChannelImpl).channel.emit(value ?: NullSurrogate.Instance)
        }
    }
}
