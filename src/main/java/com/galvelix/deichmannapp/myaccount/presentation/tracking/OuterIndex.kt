/*
 * Maps an integer to the entry with that value, or Unknown when none matches.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking

enum class OuterIndex(val value: Int) {
    Unknown(-1),
    DataPrivacy(0),
    Imprint(1);

    companion object {
        fun from(innerIndex: Int): OuterIndex =
            entries.find { it.value == innerIndex } ?: Unknown
    }
}
