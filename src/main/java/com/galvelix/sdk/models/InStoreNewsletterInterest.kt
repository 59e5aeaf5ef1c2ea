/*
 * Lists the interest categories that an in-store newsletter registration can carry.
 */
package com.galvelix.sdk.models

enum class InStoreNewsletterInterest {
    UNKNOWN,
    WOMEN,
    MEN,
    CHILDREN,
    SPORTS
}
