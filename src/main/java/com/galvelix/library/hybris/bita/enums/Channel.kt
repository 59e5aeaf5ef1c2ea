package com.galvelix.library.hybris.bita.enums

import com.galvelix.library.core.enums.Channel

/**
 * Get the text of the respective [Channel] as string to pass it to the Bita service calls.
 *
 * @return Channel as text.
 */
fun Channel.jsonText(): String {
    // The when is exhaustive with no else, so a new Channel value fails to compile until it gets
    // its text here.
    return when (this) {
        Channel.APP -> "APP"
        Channel.BITA -> "BITA"
    }
}
