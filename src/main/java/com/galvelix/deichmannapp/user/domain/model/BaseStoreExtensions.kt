/*
 * Each feed page, plain or category, maps to its base store, but the reverse gives only the plain
 * page, so CATEGORIES_MEN comes back as MEN.
 */
@file:JvmName("BaseStoreKt")

package com.galvelix.deichmannapp.user.domain.model

fun FeedPage.toBaseStore() = when (this) {
    FeedPage.MEN -> BaseStore.MEN
    FeedPage.WOMEN -> BaseStore.WOMEN
    FeedPage.CHILDREN -> BaseStore.CHILDREN
    FeedPage.CATEGORIES_MEN -> BaseStore.MEN
    FeedPage.CATEGORIES_WOMEN -> BaseStore.WOMEN
    FeedPage.CATEGORIES_CHILDREN -> BaseStore.CHILDREN
}

fun BaseStore.toFeedPage() = when (this) {
    BaseStore.MEN -> FeedPage.MEN
    BaseStore.WOMEN -> FeedPage.WOMEN
    BaseStore.CHILDREN -> FeedPage.CHILDREN
}
