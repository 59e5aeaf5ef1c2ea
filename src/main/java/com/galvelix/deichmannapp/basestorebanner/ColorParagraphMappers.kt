/*
 * Converts colored paragraphs between the feed's dynamic-element model and the base-store content
 * model in both directions, copying each shared field by name. Visibility is the only field that
 * changes shape. The dynamic element's visibility enum becomes a displayedOn list of strings, and
 * the reverse mapper derives visibility from displayedOn through platform().
 */
package com.galvelix.deichmannapp.basestorebanner

import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.platform
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility

fun DynamicContentFeedElement.DynamicElementColoredParagraph.toColoredParagraph() = ColoredParagraph(
    id = id,
    textColor = textColor,
    backgroundColor = backgroundColor,
    couponCode = couponCode,
    couponActive = couponActive,
    countdownStartTime = countdownStartTime,
    countdownEndTime = countdownEndTime,
    additionalLineBreak = additionalLineBreak,
    invertIconColor = invertIconColor,
    conditions = conditions,
    displayedOn = visibility.toDisplayList(),
    contentApp = contentApp,
    deeplinkHybris = deeplinkHybris,
    deeplinkScayle = deeplinkScayle,
)

// Web-only elements are shown on the web, everything else in the app
private fun DynamicElementVisibility.toDisplayList(): List<String> = when (this) {
    // The list always has exactly one entry. UpdateColoredParagraph.isVisible relies on this: a
    // lone "App" passes its filter and a lone "Web" is rejected.
    DynamicElementVisibility.WEB_ONLY -> listOf("Web")
    else -> listOf("App")
}

/**
 * Builds a feed element from a stored paragraph. Here displayedOn may hold any number of entries,
 * and platform() alone decides the resulting visibility.
 */
fun ColoredParagraph.toDynamicElementColoredParagraph(): DynamicContentFeedElement = DynamicContentFeedElement.DynamicElementColoredParagraph(
    id = id,
    textColor = textColor,
    backgroundColor = backgroundColor,
    couponCode = couponCode,
    couponActive = couponActive,
    countdownStartTime = countdownStartTime,
    countdownEndTime = countdownEndTime,
    additionalLineBreak = additionalLineBreak,
    invertIconColor = invertIconColor,
    conditions = conditions,
    contentApp = contentApp,
    deeplinkHybris = deeplinkHybris,
    deeplinkScayle = deeplinkScayle,
    visibility = displayedOn.platform(),
)
