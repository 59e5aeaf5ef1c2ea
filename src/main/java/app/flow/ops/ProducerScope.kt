/*
 * Base for producers fed by an actor that starts at construction; ChannelProducer forwards each
 * element it receives to the subclass's send. runProducer queues SENTINEL behind pending elements
 * and suspends until close completes the signal. close runs onClose at most once, then closes the
 * actor and completes the signal.
 */
package app.flow.ops

import async.AppScope
import async.CoroutineContexts
import async.DoneSignal
import async.JobKey
import async.ParentJob
import async.Signals
import async.StartMode
import channels.ActorJob
import channels.ChannelClosedException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.EmptyCoroutineContext
import util.ChannelFactory

abstract class ProducerScope {
    @JvmField
    val channel: DoneSignal = Signals.newSignal()

    // swapped from false to true by closedUpdater, which finds it by name
    @Volatile
    @JvmField
    var c: Any? = false

    @JvmField
    val completion: ActorJob

    init {
        // actor that hands every received element to send() until SENTINEL arrives
        val context = CoroutineContexts.combine(AppScope, EmptyCoroutineContext)
        val actor = ActorJob(context, ChannelFactory.create(0, null, null, 6), false, true)
        actor.initParentJob(context[JobKey] as ParentJob?)
        actor.start(StartMode.DEFAULT, actor) { ChannelProducer(this@ProducerScope).run(this) }
        completion = actor
    }

    open fun onClose() {
        // override in subclasses
    }

    abstract suspend fun send(value: Any?)

    suspend fun runProducer() {
        try {
            completion.send(SENTINEL)
            channel.await()
        } catch (e: ChannelClosedException) {
            // already closed
        }
    }

    companion object {
        /**
         * A fresh object compared by identity, so no element a caller sends can match it.
         */
        @JvmField
        val SENTINEL = Any()

        @JvmField
        val closedUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ProducerScope::class.java,
            Any::class.java,
            "c"
        )

        @JvmStatic
        fun close(producer: ProducerScope) {
            val signal = producer.channel
            val actor = producer.completion
            do {
                // Boxed false and true are the cached Boolean instances, so the reference compare
                // matches. A failed swap means another caller closed first, and since c never
                // returns to false, the loop then exits.
                if (closedUpdater.compareAndSet(producer, false, true)) {
                    // finally closes the actor and completes the signal even if onClose throws.
                    try {
                        producer.onClose()
                    } finally {
                        actor.close(null)
                        signal.complete(Unit)
                    }
                    return
                }
            } while (closedUpdater.get(producer) == false)
        }
    }
}
