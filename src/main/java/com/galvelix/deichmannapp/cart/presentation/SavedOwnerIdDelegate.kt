/*
 * A property delegate that returns a string ID stored in a SavedStateHandle. On the first read it
 * creates an ID and saves it, so later reads return that same ID, including after the state is
 * restored.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import kotlin.reflect.KProperty

class SavedOwnerIdDelegate(
    private val savedStateHandle: SavedStateHandle,
    private val ownerIdPropertyKey: String,
    private val ownerIdFactory: () -> String = Companion::defaultIdFactory,
) {

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String {
        return savedStateHandle.get<String>(ownerIdPropertyKey)
            ?: ownerIdFactory().also {
                savedStateHandle[ownerIdPropertyKey] = it
            }
    }

    companion object {
        @JvmStatic
        internal fun defaultIdFactory(): String = UUID.randomUUID().toString()
    }
}
