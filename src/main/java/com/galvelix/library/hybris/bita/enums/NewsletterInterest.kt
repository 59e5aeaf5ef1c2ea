package com.galvelix.library.hybris.bita.enums

/**
 * The interests of a user for newsletter subscription.
 */
enum class NewsletterInterest {

    /**
     * Default
     */
    UNKNOWN,

    /**
     * Interest for newsletter about women.
     */
    WOMEN,

    /**
     * Interest for newsletter about men.
     */
    MEN,

    /**
     * Interest for newsletter about kids.
     */
    CHILDREN,

    /**
     * Interest for newsletter about sports.
     */
    SPORTS
}


/**
 * Get the text of the respective [NewsletterInterest] as string to pass it to the Bita service calls.
 *
 * @return NewsletterInterest as text.
 */
fun NewsletterInterest.jsonText(): String {
    return when (this) {
        // The service takes German lowercase keywords, not the enum names.
        NewsletterInterest.WOMEN -> "damen"
        NewsletterInterest.MEN -> "herren"
        NewsletterInterest.CHILDREN -> "kinder"
        // UNKNOWN falls through to else and sends an empty string.
        NewsletterInterest.SPORTS -> "sport"
        else -> ""
    }
}
