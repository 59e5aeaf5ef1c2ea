@file:JvmName("GalvelixSDKImplKt")

package com.galvelix.sdk.internal

import Lc.D_2
import Lc.E_2
import Lc.H_2
import Tc.d_2

/**
 * Convenience scope for fire and forget coroutines.
 */
val fireAndForgetScope: D_2 = E_2.a(H_2.d() + d_2.b)
