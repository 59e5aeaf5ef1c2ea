/*
 * Names five span options; the constants carry no data or behaviour.
 */
package com.galvelix.deichmannapp.core.utils

enum class SpanOptions {
    TextColorPrimary,
    Underline,
    Bold,
    Email,
    Clickable
}
