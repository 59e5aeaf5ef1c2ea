/*
 * Wraps an article code string as its own Identifier type.
 */
package com.galvelix.sdk.models

@JvmInline
value class ArticleCode(override val value: String) : Identifier
