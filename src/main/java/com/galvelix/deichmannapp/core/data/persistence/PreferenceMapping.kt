/*
 * Adapts a stored preference to another value type by wrapping it in a delegating object. Reads,
 * the default and the flow pass through to; writes pass through from. The key, the presence checks
 * and deletion go straight to the source. Example: a Preference<String> mapped with to =
 * String::toInt and from = Int::toString stores "5" on set(5) and returns 5 from get().
 */
package com.galvelix.deichmannapp.core.data.persistence

import com.fredporciuncula.flow.preferences.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A view of this preference as another type: reads go through [to], writes through [from]; the
 * stored value and key stay those of this preference.
 */
fun <T, R> Preference<T>.map(to: (T) -> R, from: (R) -> T): Preference<R> = object : Preference<R> {
    private val source = this@map
    override val key: String get() = source.key
    override val defaultValue: R get() = to(source.defaultValue)
    override fun get(): R = to(source.get())
    override fun set(value: R) = source.set(from(value))
    override suspend fun setAndCommit(value: R): Boolean = source.setAndCommit(from(value))
    override fun isSet(): Boolean = source.isSet()
    override fun isNotSet(): Boolean = source.isNotSet()
    override fun delete() = source.delete()
    override suspend fun deleteAndCommit(): Boolean = source.deleteAndCommit()
    override fun asFlow(): Flow<R> = source.asFlow().map(to)
    // Goes through this wrapper's set, so each collected value is converted with from before it is
    // stored.
    override fun asCollector(): FlowCollector<R> = FlowCollector { set(it) }
    // A failed commit throws only when throwOnFailure is set. Otherwise the failure is ignored.
    override fun asSyncCollector(throwOnFailure: Boolean): FlowCollector<R> =
        FlowCollector { value -> if (!setAndCommit(value) && throwOnFailure) error("Failed to commit $key") }
}
