/*
 * Pairs each custom tracking key with its snake_case string value.
 */
package com.galvelix.deichmannapp.tracking.model

enum class CustomKey(val value: String) {
    ShopAcronym("shop_acronym"),
    Language("language"),
    UserBaseStore("user_base_store"),
    IsLoggedIn("is_logged_in")
}
