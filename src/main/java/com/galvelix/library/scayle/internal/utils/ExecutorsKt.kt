/*
 * Shared IO-dispatcher coroutine scope whose SupervisorJob stops one failed child cancelling the
 * others.
 */
@file:JvmName("ExecutorsKt")

package com.galvelix.library.scayle.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val SCOPE = CoroutineScope(SupervisorJob() + Dispatchers.IO)
