/*
 * Maps a core-library platform to the SDK enum: HYBRIS_5 and HYBRIS_6 become HYBRIS, every other
 * value SCAYLE.
 */
package com.galvelix.sdk.internal.extensions

import com.galvelix.library.core.enums.Platform

internal fun Platform.toSDKPlatform(): com.galvelix.sdk.internal.enums.Platform =
    when (this) {
        Platform.HYBRIS_5,
        Platform.HYBRIS_6 -> com.galvelix.sdk.internal.enums.Platform.HYBRIS
        else -> com.galvelix.sdk.internal.enums.Platform.SCAYLE
    }
