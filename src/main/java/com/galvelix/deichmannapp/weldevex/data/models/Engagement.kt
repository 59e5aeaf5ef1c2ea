package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User engagements reported to WeldeVex; the JSON "type" names the kind.
 */
@Serializable
sealed class Engagement {

    /**
     * A click on a recommendation slot.
     */
    @Serializable
    @SerialName("SLOT_CLICK")
    data class SlotClick(val slotId: String) : Engagement()
}
