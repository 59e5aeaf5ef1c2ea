/*
 * Pairs a card's wrapped number with its type classification.
 */
package com.galvelix.sdk.models

data class DigitalCard(
    val number: DigitalCardNumber,
    val type: DigitalCardType
)
