/*
 * Models polymorphic content entries for kotlinx.serialization; the serial name picks the
 * subclass, and each subclass exposes its own data container.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicContent {
    @Serializable
    @SerialName("header")
    data class Header(
        override val data: DynamicContentData.HeaderContainer
    ) : DynamicContent()

    @Serializable
    @SerialName("static")
    data class Static(
        override val data: DynamicContentData.StaticContainer
    ) : DynamicContent()

    /**
     * Each subclass narrows this to its own container type.
     */
    abstract val data: DynamicContentData
}
