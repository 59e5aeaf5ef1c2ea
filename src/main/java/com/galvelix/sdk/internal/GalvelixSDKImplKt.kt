@file:JvmName("GalvelixSDKImplKt")

package com.galvelix.sdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Convenience scope for fire and forget coroutines.
 */
val fireAndForgetScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
