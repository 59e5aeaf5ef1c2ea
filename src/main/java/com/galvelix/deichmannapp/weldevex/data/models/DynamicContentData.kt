/*
 * Models dynamic content blocks as a serializable sealed hierarchy, so each decoded block becomes
 * either a header or a static container.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.models.common.Image
import com.galvelix.deichmannapp.weldevex.data.models.common.Link
import com.galvelix.deichmannapp.weldevex.data.models.common.Text
import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, each block's subtype is picked polymorphically
 * from a class discriminator in the input.
 */
@Serializable
sealed class DynamicContentData {

    @Serializable
    data class HeaderContainer(
        val image: Image,
        val titleColor: String,
        val card: TitleCard? = null,
    ) : DynamicContentData()

    @Serializable
    data class StaticContainer(
        val image: Image? = null,
        val backgroundColor: String,
        val title: Text,
        val body: List<Text>? = null,
        val icon: Icon,
        val cta: Link,
    ) : DynamicContentData() {
        @Serializable
        enum class Icon {
            /**
             * The input string "checkmark" decodes to CHECKMARK, and any other icon string makes
             * decoding fail.
             */
            @SerialName("checkmark")
            CHECKMARK,
        }
    }
}
