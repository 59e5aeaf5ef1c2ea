/*
 * Models a text value with optional color, font type and weight for kotlinx serialization,
 * matching enum constants by their SerialName strings.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional properties default to null, so input that omits them still decodes.
 */
@Serializable
data class Text(
    val text: String,
    val textColor: String? = null,
    val fontType: FontType? = null,
    val fontWeight: FontWeight? = null,
) {

    @Serializable
    enum class FontType {
        @SerialName("body1")
        BODY1,

        @SerialName("body2")
        BODY2,

        @SerialName("body3")
        BODY3,

        @SerialName("body4")
        BODY4,

        @SerialName("body5")
        BODY5,

        @SerialName("headline1")
        HEADLINE1,

        @SerialName("headline2")
        HEADLINE2,

        @SerialName("headline3")
        HEADLINE3,

        @SerialName("headline4")
        HEADLINE4,

        @SerialName("headline5")
        HEADLINE5,

        @SerialName("universalHeadline")
        UNIVERSAL_HEADLINE,

        @SerialName("universalBody1")
        UNIVERSAL_BODY1,

        @SerialName("universalBody2")
        UNIVERSAL_BODY2;

        /**
         * Ranges compare by declaration order, so reordering constants changes these results; the
         * UNIVERSAL_ values are neither header nor body.
         */
        val isHeader get() = this in HEADLINE1..HEADLINE5
        val isBody get() = this in BODY1..BODY5
    }

    /**
     * Wire names are camel case, so "semiBold" decodes to SEMIBOLD.
     */
    @Serializable
    enum class FontWeight {
        @SerialName("light")
        LIGHT,

        @SerialName("regular")
        REGULAR,

        @SerialName("semiBold")
        SEMIBOLD,

        @SerialName("bold")
        BOLD
    }
}
