@file:JvmName("GalvelixSDKImplKt")

package com.galvelix.sdk.internal

import kotlinx.coroutines.CoroutineScope as D_2
import kotlinx.coroutines.CoroutineScopeKt as E_2
import kotlinx.coroutines.SupervisorKt as H_2
import kotlinx.coroutines.scheduling.DefaultIoScheduler as d_2

/**
 * Convenience scope for fire and forget coroutines.
 */
val fireAndForgetScope: D_2 = E_2.a(H_2.d() + d_2.b)
