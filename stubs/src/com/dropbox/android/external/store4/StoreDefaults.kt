// Stands in for StoreDefaults of com.dropbox.mobile.store:store4 4.0.5 (served): the served class calls
// kotlin.time.Duration.Companion.hours(Int), which the Kotlin 2.1 standard library no longer has, so every store
// failed on first use. Same defaults: entries kept 24 hours, at most 100.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@OptIn(kotlin.time.ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>().setMaxSize(cacheSize).setExpireAfterWrite(cacheTTL).build()
}
