package com.galvelix.sdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inline wrapper: at runtime a SKU is just its String, yet stays type-distinct from other
 * Identifier values. Parcelable, so screens can hand it back in navigation results.
 */
@Parcelize
@JvmInline
value class SKU(override val value: String) : Identifier, Parcelable
