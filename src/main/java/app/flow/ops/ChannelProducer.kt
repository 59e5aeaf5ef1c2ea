/*
 * Drains the actor's channel into a ProducerScope. run hands each element to the scope's send
 * until the SENTINEL marker or the end of the channel. In finally it closes the scope, which does
 * nothing if the scope is already closed.
 */
package app.flow.ops

import channels.ChannelCursor
import channels.ChannelJob
import channels.ReceiverScope

class ChannelProducer(private val scope: ProducerScope) {
    suspend fun run(actorScope: ReceiverScope): Any? {
        try {
            val collectorScope = actorScope as ChannelJob
            val iterator = ChannelCursor(collectorScope.channel)
            return pipeLoop(iterator)
        } finally {
            ProducerScope.close(scope)
        }
    }

    private suspend fun pipeLoop(iterator: ChannelCursor): Any? {
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element === ProducerScope.SENTINEL) {
                ProducerScope.close(scope)
                break
            }
            scope.send(element)
        }
        return Unit
    }
}
