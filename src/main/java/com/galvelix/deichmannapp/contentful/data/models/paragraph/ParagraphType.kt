/*
 * Turns a Contentful paragraph label into one of a fixed set of paragraph kinds through the
 * companion's from function.
 */
package com.galvelix.deichmannapp.contentful.data.models.paragraph

import timber.log.Timber

enum class ParagraphType(val label: String) {
    /**
     * Labels must match exactly, including case and spacing, or from falls back to Unknown.
     */
    Imprint("Paragraph Legal Impressum"),
    DataPrivacy("Legal Data Privacy"),
    TermsAndConditions("Legal Terms & Conditions"),
    ProductInformation("Paragraph FAQ Product Information"),
    StorePickup("FAQ Click & Collect"),
    Unknown("");

    companion object {
        // Falls back to Unknown and logs when no type matches the label
        fun from(label: String): ParagraphType = entries.firstOrNull { it.label == label } ?: run {
            Timber.e(IllegalArgumentException("No ParagraphType defined for text representation: $label"))
            Unknown
        }
    }
}
