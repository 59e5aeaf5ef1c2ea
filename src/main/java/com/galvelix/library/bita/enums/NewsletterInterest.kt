/*
 * Newsletter interest categories, with jsonText mapping each one to a lowercase text value.
 */
package com.galvelix.library.bita.enums

enum class NewsletterInterest {
    UNKNOWN,
    WOMEN,
    MEN,
    CHILDREN,
    SPORTS,
}

/**
 * UNKNOWN falls through to the else branch and yields an empty string.
 */
fun NewsletterInterest.jsonText() = when (this) {
    NewsletterInterest.WOMEN -> "damen"
    NewsletterInterest.MEN -> "herren"
    NewsletterInterest.CHILDREN -> "kinder"
    NewsletterInterest.SPORTS -> "sport"
    else -> ""
}
