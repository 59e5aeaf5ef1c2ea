/*
 * Inline class that gives content page ids a type apart from plain strings.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import kotlin.jvm.JvmInline

@JvmInline
value class ContentPageId(val value: String)
