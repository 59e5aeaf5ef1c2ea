/*
 * Holds the column-name strings that the DAO queries splice into their SQL text, so each name here
 * must match the column Room actually created. The names are const val because only compile-time
 * constants can be interpolated into an @Query annotation string. Several groups serve different
 * tables. For example, KEY and VALUE are used by localizations, and WEEKDAY and UNTIL by opening
 * times.
 */
package com.galvelix.sdk.internal.database.constants

internal object DatabaseColumnNames {

    const val ADDITIONAL = "additional"
    const val CATEGORY_ID = "category_id"
    const val CODE = "code"
    const val HAS_MEDIA = "has_media"
    const val NODE = "node"
    const val PRIORITY = "priority"

    const val KEY = "key"
    const val VALUE = "value"

    const val BACKGROUND_COLOR = "background_color"
    const val BORDER_COLOR = "border_color"
    const val COLOR = "color"

    const val IS_ENABLED = "is_enabled"
    const val IS_PRIMARY = "is_primary"
    const val LEVEL = "level"
    const val STATE = "state"

    const val CITY = "city"
    const val COUNTRY = "country"
    const val IS_FAVORITE = "is_favorite"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val PHONE = "phone"
    const val STORE_NO = "store_no"
    const val STREET = "street"
    const val ZIP_CODE = "zip_code"

    const val SCAYLE_DB_ID = "scayle_db_id"

    const val STORE_ID = "store_id"

    const val UNTIL = "until"
    const val WEEKDAY = "weekday"

    const val TIMESTAMP_SYNCHRONISATION = "timestamp_synchronisation"

    const val ID = "id"

    const val NAME = "name"
    const val POSITION = "position"

    const val TIMESTAMP_ACTIVE_SINCE = "timestamp_active_since"
    const val TIMESTAMP_ACTIVE_UNTIL = "timestamp_active_until"
    const val TIMESTAMP_UPDATED = "timestamp_updated"

    const val SOURCE = "source"
    const val TARGET = "target"
    const val URL = "url"

    const val CONVERSION_RATE = "conversion_rate"
    /**
     * "from" is a reserved SQL word, so any hand-written query naming this column has to quote it.
     */
    const val FROM = "from"
    const val IS_PROMO = "is_promo"
}
