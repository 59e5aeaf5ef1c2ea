/*
 * Models a label as either text or an optional image, each with a tag and priority.
 */
package com.galvelix.sdk.models

sealed class Label(
    open val tag: LabelTag,
    internal open val priority: Int
) {

    data class Text(
        override val tag: LabelTag,
        override val priority: Int,
        val text: String,
        val style: LabelStyle? = null,
        val icon: Asset.Icon? = null
    ) : Label(tag, priority)

    data class Image(
        override val tag: LabelTag,
        override val priority: Int,
        val image: Asset.Image?
    ) : Label(tag, priority)
}
