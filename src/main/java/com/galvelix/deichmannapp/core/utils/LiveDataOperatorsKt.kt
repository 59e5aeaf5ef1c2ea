/*
 * LiveData operators that each return a new MediatorLiveData fed by the source list. One drops
 * values that fail a predicate. The other drops values whose derived key equals that of the last
 * emitted value.
 */
@file:JvmName("LiveDataOperatorsKt")

package com.galvelix.deichmannapp.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T, R> LiveData<T?>.distinctBy(transformer: (T & Any) -> R?): LiveData<T?> =
    MediatorLiveData<T?>().also { mediatorLiveData ->
        mediatorLiveData.addSource(this, Observer { value ->
            updateIfDistinct(
                liveData = mediatorLiveData,
                transformer = transformer,
                value = value
            )
        })
    }

private fun <T, R> updateIfDistinct(
    liveData: MediatorLiveData<T?>,
    transformer: (T & Any) -> R?,
    value: T?
) {
    // This is the mediator's own last emitted value, not the source's previous one.
    val currentValue = liveData.value

    // The first non-null value always passes; a null source value is never forwarded by this
    // operator.
    val isInitialValue = currentValue == null && value != null
    // Example: with transformer { it.id }, values with ids 1, 1, 2 forward only the first and the
    // third.
    val isValueChanged = currentValue != null &&
            value != null &&
            transformer(currentValue) != transformer(value)

    if (isInitialValue || isValueChanged) {
        liveData.value = value
    }
}

fun <T> LiveData<T?>.filter(predicate: (T?) -> Boolean): LiveData<T?> =
    MediatorLiveData<T?>().also { mediatorLiveData ->
        mediatorLiveData.addSource(this, Observer { value ->
            updateIfPassing(
                predicate = predicate,
                liveData = mediatorLiveData,
                value = value
            )
        })
    }

private fun <T> updateIfPassing(
    predicate: (T?) -> Boolean,
    liveData: MediatorLiveData<T?>,
    value: T?
) {
    // Unlike distinctBy, null values reach the predicate and pass on if it accepts them.
    if (predicate(value)) {
        liveData.value = value
    }
}
