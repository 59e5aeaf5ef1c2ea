/*
 * Wraps a filter option's string id in an inline value class that implements Identifier.
 */
package com.galvelix.sdk.models

import kotlin.jvm.JvmInline

@JvmInline
value class FilterOptionId(override val value: String) : Identifier
