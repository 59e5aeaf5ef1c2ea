/*
 * Three base stores, each keyed by a lowercase category code, can be resolved from a plain code, a
 * feed page code or a declaration index.
 */
package com.galvelix.deichmannapp.user.domain.model

enum class BaseStore(val baseCategoryCode: String) {
    WOMEN("women"),
    MEN("men"),
    CHILDREN("children");

    companion object {

        private val feedPageToBaseStore = mapOf(
            FeedPage.MEN to MEN,
            FeedPage.CATEGORIES_MEN to MEN,

            FeedPage.WOMEN to WOMEN,
            FeedPage.CATEGORIES_WOMEN to WOMEN,

            FeedPage.CHILDREN to CHILDREN,
            FeedPage.CATEGORIES_CHILDREN to CHILDREN
        )

        fun fromCategoryCode(categoryCode: String): BaseStore? {
            return values().firstOrNull { baseStore ->
                baseStore.baseCategoryCode == categoryCode
            }
        }

        /**
         * This also accepts the app-categories codes: "app-categories-men" gives MEN. Unknown
         * codes give null.
         */
        fun fromFeedPageCategoryCode(categoryCode: String): BaseStore? {
            return feedPageToBaseStore[FeedPage.findByValue(categoryCode)]
        }

        /**
         * The index follows declaration order, so 0 is WOMEN and 2 is CHILDREN. Any other index
         * gives null.
         */
        fun fromIndex(index: Int): BaseStore? {
            return values().getOrNull(index)
        }
    }
}
