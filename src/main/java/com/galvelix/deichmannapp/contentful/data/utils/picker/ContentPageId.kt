package com.galvelix.deichmannapp.contentful.data.utils.picker

import kotlin.jvm.JvmInline

/**
 * A type wrapping the Contentful ID of a content page.
 */
@JvmInline
value class ContentPageId(val value: String)
