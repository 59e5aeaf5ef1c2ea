/*
 * Copies a map into a new mutable map, skipping every entry whose value is null.
 */
package com.galvelix.deichmannapp.core.utils

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val dest: MutableMap<K, V> = mutableMapOf()
    for (entry: Map.Entry<K, V?> in this) {
        if (entry.value != null) {
            dest[entry.key] = entry.value!!
        }
    }
    return dest
}
