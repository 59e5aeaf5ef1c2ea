/*
 * Extension shortcuts that let any LifecycleOwner build a LifecycleFlowObserver for the CREATED,
 * STARTED or RESUMED state. Each one calls the matching companion factory with itself as owner.
 */
@file:JvmName("LifecycleFlowObserverKt")

package com.galvelix.deichmannapp.core.utils

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * The default collector ignores values, so the flow is still collected for its side effects while
 * the state holds.
 */
fun <T> LifecycleOwner.observeWhenCreated(
    flow: Flow<T>,
    collector: suspend (T) -> Unit = {}
) =
    LifecycleFlowObserver.createdObserver(
        lifecycleOwner = this,
        flow = flow,
        collector = collector
    )

fun <T> LifecycleOwner.observeWhenResumed(
    flow: Flow<T>,
    collector: suspend (T) -> Unit = {}
) =
    LifecycleFlowObserver.resumedObserver(
        lifecycleOwner = this,
        flow = flow,
        collector = collector
    )

fun <T> LifecycleOwner.observeWhenStarted(
    flow: Flow<T>,
    collector: suspend (T) -> Unit = {}
) =
    LifecycleFlowObserver.startedObserver(
        lifecycleOwner = this,
        flow = flow,
        collector = collector
    )
