/*
 * Gives delivery ids a distinct type, separate from other Identifier values.
 */
package com.galvelix.sdk.models

import kotlin.jvm.JvmInline

@JvmInline
value class DeliveryId(override val value: String) : Identifier
