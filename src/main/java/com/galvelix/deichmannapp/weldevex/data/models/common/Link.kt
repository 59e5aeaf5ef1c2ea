/*
 * Describes a link decoded with kotlinx.serialization. Only style is required; every other
 * property defaults to null, so absent keys still decode.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val text: Text? = null,
    val style: Style,
    val destination: String? = null,
    val campaign: String? = null,
    val icon: Icon? = null,
    val image: Image? = null,
    val primaryColor: String? = null,
    val backgroundColor: String? = null
) {
    /**
     * JSON values map to these constants through the camelCase SerialName strings, not through the
     * constant names.
     */
    @Serializable
    enum class Style {
        @SerialName("icon")
        ICON,

        @SerialName("image")
        IMAGE,

        @SerialName("primaryButton")
        PRIMARY_BUTTON,

        @SerialName("secondaryButton")
        SECONDARY_BUTTON,

        @SerialName("customButton")
        CUSTOM_BUTTON,

        @SerialName("campaign")
        CAMPAIGN
    }

    /**
     * Icon names are matched by their SerialName strings too.
     */
    @Serializable
    enum class Icon {
        @SerialName("checkmark")
        CHECKMARK,

        @SerialName("info")
        INFO
    }
}
