/*
 * Resolves a base store from a base category display name stored in four languages, falling back
 * to WOMEN when no name matches.
 */
package com.galvelix.deichmannapp.user.domain.model

enum class CategoryNameHolder(
    val inGerman: String,
    val inSlovakia: String,
    val inCzech: String,
    val inEnglish: String
) {
    MEN("Herren", "Páni", "Páni", "Men"),
    WOMEN("Damen", "Dámy", "Dámy", "Women"),
    CHILDREN("Kinder", "Deti", "Děti", "Children");

    private fun mapToBaseStore() = when (this) {
        MEN -> BaseStore.MEN
        WOMEN -> BaseStore.WOMEN
        CHILDREN -> BaseStore.CHILDREN
    }

    companion object {
        /**
         * The name must equal one of the four stored names exactly, case included. "Děti" gives
         * CHILDREN, while "men" matches nothing and so yields WOMEN.
         */
        fun createBaseStoreFrom(baseCategoryName: String): BaseStore {
            return (values().find { categoryNameHolder ->
                categoryNameHolder.inEnglish == baseCategoryName
                        || categoryNameHolder.inCzech == baseCategoryName
                        || categoryNameHolder.inGerman == baseCategoryName
                        || categoryNameHolder.inSlovakia == baseCategoryName
            } ?: WOMEN).mapToBaseStore()
        }
    }
}
