/*
 * Names three plain store feeds and three category feeds by code, and finds a feed page either
 * from its code or as the category page for a base store.
 */
package com.galvelix.deichmannapp.user.domain.model

enum class FeedPage(val categoryCode: String) {
    MEN("men"),
    WOMEN("women"),
    CHILDREN("children"),

    CATEGORIES_MEN("app-categories-men"),
    CATEGORIES_WOMEN("app-categories-women"),
    CATEGORIES_CHILDREN("app-categories-children");

    companion object {
        /**
         * This map is built once from every entry, keyed by category code.
         */
        private val map = values().associateBy(FeedPage::categoryCode)

        /**
         * An unknown code gives null.
         */
        fun findByValue(value: String) = map[value]

        fun getCategoryPageFeed(baseStore: BaseStore): FeedPage {
            return when (baseStore) {
                BaseStore.MEN -> CATEGORIES_MEN
                BaseStore.WOMEN -> CATEGORIES_WOMEN
                BaseStore.CHILDREN -> CATEGORIES_CHILDREN
            }
        }
    }
}
