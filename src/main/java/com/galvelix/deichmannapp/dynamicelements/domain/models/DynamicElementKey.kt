/*
 * Wraps an Int as a serializable key type, inlined on the JVM.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class DynamicElementKey(val value: Int)
