/*
 * Sealed serializable hierarchy of product content blocks; kotlinx serialization can encode and
 * decode any subclass through the parent type.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.core.utils.requireMin
import com.galvelix.deichmannapp.weldevex.data.models.common.Image
import com.galvelix.deichmannapp.weldevex.data.models.common.Link
import com.galvelix.deichmannapp.weldevex.data.models.common.Text
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductsContentData {
    @Serializable
    data class ProductDetailsRecommendationsContainer(
        val title: String? = null,
        val subtitle: String? = null
    ) : ProductsContentData()

    @Serializable
    data class ProductRecoContainer(
        val title: Text,
        val subtitle: String? = null,
        val gate: Int
    ) : ProductsContentData() {
        init {
            // Runs on every construction, decoding included, so gate is checked against MIN_GATE
            // before the object is used.
            gate.requireMin(MIN_GATE, "gate")
        }

        companion object {
            /**
             * Lowest gate accepted, so zero passes the check.
             */
            const val MIN_GATE = 0
        }
    }

    @Serializable
    data class ProductRecoWithImageContainer(
        val image: Image,
        val title: Text,
        val cta: Link
    ) : ProductsContentData()
}
