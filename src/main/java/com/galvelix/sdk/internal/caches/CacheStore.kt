/*
 * Implements the read, stream, write and clear parts of Cache with one MutableStateFlow per
 * identifier, held in a map that itself sits in a MutableStateFlow. Every map change goes through
 * mutateCache, which publishes a fresh copy. A write to an existing id updates that id's flow in
 * place, so streams handed out earlier see the new value. fetch and fetchList are left to
 * subclasses.
 */
package com.galvelix.sdk.internal.caches

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal abstract class CacheStore<Identifier, Output>(
    preload: Map<Identifier, Output> = emptyMap()
) : Cache<Identifier, Output> {
    private val _mutableCacheStateFlow = MutableStateFlow(
        preload.entries.associate { (id, item) -> id to MutableStateFlow<Output?>(item) }
    )

    val cache get() = _mutableCacheStateFlow.value

    override suspend fun get(id: Identifier): Output? {
        // A StateFlow's first returns its current value without waiting. So a missing id and an id
        // whose flow holds null both yield null.
        return cache[id]?.first()
    }

    suspend fun get(id: Identifier, refresh: Boolean): Result<Identifier, Output> {
        return when {
            refresh -> Result.Refresh(id)
            else -> {
                when (val value = get(id)) {
                    null -> Result.NotCached(id)
                    else -> Result.Found(id, value)
                }
            }
        }
    }

    override suspend fun stream(id: Identifier): MutableStateFlow<Output?> {
        // Registers an empty flow so callers can subscribe before any value exists, and a later
        // write updates this same flow.
        if (cache[id] == null) mutateCache { it.set(id, MutableStateFlow(null)); it }
        return cache[id]!!
    }

    override suspend fun clear(id: Identifier) {
        mutateCache { it.remove(id); it }
    }

    override suspend fun clearAll() {
        mutateCache { mutableMapOf() }
    }

    override fun find(id: Identifier): Output? {
        return cache[id]?.value
    }

    /**
     * get(id, refresh) never returns null, so mapNotNull keeps one Result per id, in input order.
     */
    suspend fun getMultiple(ids: List<Identifier>, refresh: Boolean): List<Result<Identifier, Output>> {
        return ids.mapNotNull { id -> get(id, refresh) }
    }

    fun write(id: Identifier, item: Output) {
        mutateCache {
            when (val flow = it[id]) {
                null -> it.set(id, MutableStateFlow(item))
                else -> flow.update { item }
            }
            it
        }
    }

    // Applies the block to a mutable copy of the cache and publishes the result atomically
    private fun mutateCache(
        block: (MutableMap<Identifier, MutableStateFlow<Output?>>) -> Map<Identifier, MutableStateFlow<Output?>>
    ) {
        _mutableCacheStateFlow.update { block(it.toMutableMap()).toMap() }
    }

    sealed class Result<Identifier, Output>(val id: Identifier, val item: Output? = null) {
        class Found<Identifier, Output>(id: Identifier, item: Output) : Result<Identifier, Output>(id, item)
        class NotCached<Identifier, Output>(id: Identifier) : Result<Identifier, Output>(id)
        class Refresh<Identifier, Output>(id: Identifier) : Result<Identifier, Output>(id)
    }
}
