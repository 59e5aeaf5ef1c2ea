package com.galvelix.sdk.internal.database.constants

/**
 * The [DatabaseTableNames] contains the names of the database tables of the application.
 */
internal object DatabaseTableNames {
    /**
     * Each DAO repeats its table name as a private literal, so a rename here must also be made in
     * the matching DAO.
     */
    const val CATEGORY = "categories"
    const val CURRENCIES = "currencies"
    const val LOCALIZATION = "localizations"
    const val NAVIGATION = "navigation"
    const val PRODUCT_TAG_STYLE = "product_tag_styles"
    const val STORE = "stores"
    const val STORE_OPENING_TIME = "stores_opening_times"
    const val SYNCHRONISATION = "synchronisations"
}
