/*
 * Typed string wrapper that keeps feature ids apart from other Identifier types.
 */
package com.galvelix.sdk.models

import kotlin.jvm.JvmInline

@JvmInline value class DSFeatureId( override val value: String): Identifier
