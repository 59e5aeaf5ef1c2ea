/*
 * Persists the app's settings, cart snapshot, onboarding flags and saved filter state in key-value
 * preferences and exposes each one as a typed Preference. Simple values map straight to boolean,
 * int, long, string or enum preferences, while dates, shop acronyms, languages, cart items and
 * filter state go through private NullableSerializer objects that turn them into strings. The cart
 * and filter serializers share the injected Json instance to write JSON text. Each key string
 * lives in the companion object, and the stored files schema version is mapped through a pair of
 * box and unbox functions.
 */
package com.galvelix.deichmannapp.core.data.persistence

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesSchemaVersion
import com.galvelix.deichmannapp.filter.domain.SavedFilterState
import com.galvelix.deichmannapp.user.domain.model.BaseStore as Store
import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Language
import arrow.core.Either.Left
import arrow.core.NonEmptyList
import arrow.core.Either.Right
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Preference
import com.fredporciuncula.flow.preferences.NullableSerializer
import arrow.core.toNonEmptyListOrNull
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Implements AppPreferences by binding each companion key to a Preference from flowPreferences;
 * json is captured by the serializers below and is used only for cart items and filter state.
 */
internal class AppSharedPreferences(flowPreferences: FlowSharedPreferences, json: Json) : AppPreferences {

    private val localDateSerializer = object : NullableSerializer<LocalDate?> {
        // A null date is written as a missing value, so deserialize reads it back as no date.
        override fun serialize(value: LocalDate?): String? = value?.toString()

        // Both a missing value and an empty string read as no date; other text must be an ISO
        // yyyy-MM-dd date, or LocalDate.parse throws.
        override fun deserialize(serialized: String?): LocalDate? {
            return when (serialized.isNullOrEmpty()) {
                true -> null
                else -> LocalDate.parse(serialized)
            }
        }
    }

    /**
     * Stores a shop acronym by its Acronym enum name and reads it back through
     * AppSupportedAcronym.fromAcronym.
     */
    private val acronymSerializer = object : NullableSerializer<AppSupportedAcronym?> {
        override fun serialize(value: AppSupportedAcronym?): String? {
            return value?.acronym?.name
        }

        override fun deserialize(serialized: String?): AppSupportedAcronym? {
            // A missing key reads as null and never reaches the enum lookup.
            if (serialized != null) {
                val acronym = try {
                    Acronym.valueOf(serialized)
                } catch (_: IllegalArgumentException) {
                    // Unknown acronym: log it and treat the value as not set
                    null
                }
                // A name that matches an Acronym constant but that fromAcronym rejects with Left
                // throws instead of being treated as unset, so the error surfaces on read.
                if (acronym !== null) {
                    return when (val r = AppSupportedAcronym.fromAcronym(acronym)) {
                        is Left -> {
                            val error = r.value
                            throw IllegalStateException("Saved Acronym ${error.acronym} unsupported by the app. This should be impossible!")
                        }
                        is Right -> r.value
                    }
                }
            }
            return null
        }
    }

    /**
     * Stores a Language by its code string, so renaming a Language constant does not break stored
     * values while its code stays the same.
     */
    private val localeSerializer = object : NullableSerializer<Language?> {
        override fun serialize(value: Language?): String? {
            return value?.code
        }

        override fun deserialize(serialized: String?): Language? {
            if (serialized != null) {
                val language = try {
                    Language.entries.find { it.code == serialized }
                } catch (_: IllegalArgumentException) {
                    null
                }
                // find returns null rather than throwing for an unknown code, so any stored code
                // that no Language entry carries ends in this IllegalStateException.
                if (language == null) {
                    throw IllegalStateException("Saved Locale $serialized is unsupported by the app. This should be impossible!")
                }
                return language
            }
            return null
        }
    }

    /**
     * Writes the cart as a JSON array of CartItemEntity, converting each CartItem on the way in
     * and out.
     */
    private val cartItemSerializer = object : NullableSerializer<NonEmptyList<CartItem>?> {
        override fun serialize(value: NonEmptyList<CartItem>?): String? {
            // The list is stored head first, so a stored list is never empty and toNonEmptyListOrNull
            // can rebuild the NonEmptyList on read.
            return value?.let {
                val entity = it.head.toCartItemEntity()
                val tail = it.tail.map { it.toCartItemEntity() }
                json.encodeToString(ListSerializer(CartItemEntity.serializer()), NonEmptyList(entity, tail).toList())
            }
        }

        override fun deserialize(serialized: String?): NonEmptyList<CartItem>? {
            // A stored empty JSON array decodes to an empty list, which toNonEmptyListOrNull turns
            // into null; malformed JSON makes decodeFromString throw instead.
            return serialized?.let {
                json.decodeFromString(ListSerializer(CartItemEntity.serializer()), it).map { it.toCartItem() }.toNonEmptyListOrNull()
            }
        }
    }

    /**
     * Encodes a single SavedFilterState as JSON; null is stored as a missing value.
     */
    val savedFilterStateSerializer: NullableSerializer<SavedFilterState?> = object : NullableSerializer<SavedFilterState?> {
        override fun serialize(value: SavedFilterState?): String? {
            return value?.let { json.encodeToString<SavedFilterState>(it) }
        }

        override fun deserialize(serialized: String?): SavedFilterState? {
            return serialized?.let { json.decodeFromString<SavedFilterState>(it) }
        }
    }

    /**
     * Unlike the other serializers, a null map is written as the JSON text for an empty map, so
     * the key holds an empty object rather than being absent.
     */
    val mapSavedFilterStateSerializer: NullableSerializer<SavedFilterStateMap> = object : NullableSerializer<SavedFilterStateMap> {
        override fun serialize(value: SavedFilterStateMap?): String? {
            return json.encodeToString<SavedFilterStateMap>(value ?: emptyMap())
        }

        // A missing key reads back as an empty map, so callers get a non-null SavedFilterStateMap
        // even before anything is saved.
        override fun deserialize(serialized: String?): SavedFilterStateMap {
            return serialized?.let { json.decodeFromString<SavedFilterStateMap>(it) } ?: emptyMap()
        }
    }

    /**
     * Reads null until a shop is chosen; see acronymSerializer for how unsupported stored values
     * fail.
     */
    override val selectedShopAcronym: Preference<AppSupportedAcronym?> =
        flowPreferences.getNullableObject(PREF_SELECTED_SHOP_ACRONYM, acronymSerializer, null)
    override val selectedShopLanguage: Preference<Language?> =
        flowPreferences.getNullableObject(PREF_SELECTED_SHOP_LOCALE, localeSerializer, null)
    override val pushToken: Preference<String?> = flowPreferences.getNullableString(PREF_PUSH_TOKEN, null)
    override val isTrackingEnabled: Preference<Boolean> = flowPreferences.getBoolean(PREF_TRACKING_ENABLED, false)
    override val isAnalyticalDataTrackingEnabled: Preference<Boolean> =
        flowPreferences.getBoolean(PREF_SEND_ANALYTICAL_DATA_ENABLED, false)
    override val isScannerOnboardingShown: Preference<Boolean> =
        flowPreferences.getBoolean(PREF_SCANNER_ONBOARDING_SHOWN, false)
    override val recentlySelectedStoreId: Preference<String?> =
        flowPreferences.getNullableString(PREF_RECENTLY_SELECTED_STORE_ID, null)
    /**
     * Reads 0 until a timestamp is written.
     */
    override val storesSyncTimestamp: Preference<Long> = flowPreferences.getLong(PREF_STORES_SYNC_TIMESTAMP, 0L)
    /**
     * Falls back to the German country code when no value has been stored.
     */
    override val placesCountryCode = flowPreferences.getString(PREF_PLACES_COUNTRY_CODE, COUNTRY_CODE_GERMANY)
    /**
     * Store is the BaseStore type imported under an alias; the preference holds one of its
     * constants or null.
     */
    override val baseStore = flowPreferences.getNullableEnum<Store>(PREF_BASE_STORE, null)
    override val onboardingCompleted = flowPreferences.getBoolean(PREF_ONBOARDING_COMPLETED, false)
    override val additionalLanguagesCompleted: Preference<Boolean> =
        flowPreferences.getBoolean(PREF_ADDITIONAL_LANGUAGES_COMPLETED, false)
    override val countrySetupCompleted: Preference<Boolean> =
        flowPreferences.getBoolean(PREF_COUNTRY_SETUP_COMPLETED, false)
    override val cartId: Preference<String?> = flowPreferences.getNullableString(PREF_CART_ID, null)
    override val cartWarningClosedCartId: Preference<String?> = flowPreferences.getNullableString(PREF_WARNING_CLOSED_ID, null)
    /**
     * The total is kept as text; cartTotalBigDecimal parses it on demand.
     */
    override val cartTotal: Preference<String?> = flowPreferences.getNullableString(PREF_CART_TOTAL, null)
    override val lastPurchasedCartId: Preference<String?> = flowPreferences.getNullableString(PREF_LAST_PURCHASED_CART_ID, null)
    /**
     * Null means no cart items are stored; an empty cart cannot be stored as a NonEmptyList.
     */
    override val cartItems: Preference<NonEmptyList<CartItem>?> = flowPreferences.getNullableObject(
        PREF_CART_ITEMS_V1,
        cartItemSerializer,
        null
    )
    override val cartTotalCurrencyCode: Preference<String?> = flowPreferences.getNullableString(PREF_CART_TOTAL_CURRENCY_CODE, null)

    /**
     * Parses the stored text again on each access, for example "12.50" gives a BigDecimal with
     * value 12.50 and scale 2; text that is not a number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    override val cartTotalBigDecimal: BigDecimal?
        get() = cartTotal.get()?.let(::BigDecimal)

    /**
     * Stored as an int with -1 as the absent default, then mapped so callers only see
     * FilesSchemaVersion; for example a stored 3 reads as version 3 and a missing key reads as
     * version 0.
     */
    override val appFilesSchema = flowPreferences
        .getInt(PREF_APP_FILES_SCHEMA_VERSION, PREF_APP_FILES_SCHEMA_VERSION_NON_EXISTENT)
        .map(::boxFilesSchemaVersion, ::unboxFilesSchemaVersion)

    override val sharedPreferencesVersion: Preference<Int> =
        flowPreferences.getInt(PREF_SHARED_PREFERENCES_VERSION, 0)
    override val amountOfOrders = flowPreferences.getInt(PREF_AMOUNT_OF_ORDERS, 0)
    /**
     * Uses localDateSerializer, so clearing the date to null removes the stored value.
     */
    override val lastReviewRequestDate = flowPreferences.getNullableObject(PREF_LAST_REVIEW_REQUEST_DATE, localDateSerializer, null)
    override val lastReviewRequestOrdersAmount = flowPreferences.getInt(PREF_LAST_REVIEW_REQUEST_ORDERS_AMOUNT, 0)
    override val weldeVexUserId = flowPreferences.getNullableString(PREF_DYNAMIC_YIELD_USER_ID, null)
    override val wasLoggedInUserMigratedToWeldeVexHybridApi =
        flowPreferences
            .getBoolean(
                key = PREF_WAS_LOGGED_IN_USER_MIGRATED_TO_DYNAMIC_YIELD_HYBRID_API,
                defaultValue = false
            )
    override val featureFlagVersion: Preference<Int> = flowPreferences.getInt(PREF_FEATURE_FLAG_VERSION, 0)
    override val wishlistId: Preference<String?> = flowPreferences.getNullableString(PREF_WISHLIST_ID, null)
    override val isDSDScayleMigrationDone = flowPreferences.getBoolean(PREF_DSD_MIGRATION_DONE, false)
    /**
     * Holds one filter state, while savedFilterStateMap below holds a map of them under a separate
     * key.
     */
    override val latestSavedFilterState = flowPreferences.getNullableObject(PREF_SAVED_FILTER_STATE, savedFilterStateSerializer, null)
    /**
     * The mapOf() default matches what mapSavedFilterStateSerializer returns for a missing key, so
     * both paths yield an empty map.
     */
    override val savedFilterStateMap =
        flowPreferences.getNullableObject<SavedFilterStateMap>(
            PREF_SAVED_FILTER_STATE_MAP,
            mapSavedFilterStateSerializer,
            mapOf()
        )

    companion object {
        // A missing stored version is read as schema version 0
        private fun boxFilesSchemaVersion(int: Int) =
            FilesSchemaVersion(
                when (int) {
                    // -1 is the default passed to getInt in appFilesSchema, so reading it means
                    // the key was never written; writing version 0 stores 0, not -1.
                    PREF_APP_FILES_SCHEMA_VERSION_NON_EXISTENT -> 0
                    else -> int
                }
            )

        // Used as the write side of appFilesSchema's map, storing the raw int held by
        // FilesSchemaVersion.
        private fun unboxFilesSchemaVersion(version: FilesSchemaVersion) = version.value

        private const val COUNTRY_CODE_GERMANY = "DE"

        // These strings are the stored keys themselves, so changing one leaves existing values
        // under the old key and the preference reads its default.
        private const val PREF_SELECTED_SHOP_ACRONYM: String = "dmsa.preferences.SELECTED_SHOP_ACRONYM"
        private const val PREF_SELECTED_SHOP_LOCALE: String = "dmsa.preferences.SELECTED_SHOP_LOCALE"
        private const val PREF_PUSH_TOKEN: String = "dmsa.preferences.PUSH_TOKEN"
        private const val PREF_TRACKING_ENABLED: String = "dmsa.preferences.TRACKING_ENABLED"
        private const val PREF_SEND_ANALYTICAL_DATA_ENABLED: String = "dmsa.preferences.SEND_ANALYTICAL_DATA_ENABLED"
        private const val PREF_SCANNER_ONBOARDING_SHOWN = "dmsa.preferences.SCANNER_ONBOARDING_SHOWN"
        private const val PREF_RECENTLY_SELECTED_STORE_ID: String = "dmsa.preferences.RECENTLY_SELECTED_STORE_ID"
        private const val PREF_STORES_SYNC_TIMESTAMP: String = "dmsa.preferences.STORES_SYNC_TIMESTAMP"
        private const val PREF_PLACES_COUNTRY_CODE: String = "dmsa.preferences.PLACES_COUNTRY_CODE"
        private const val PREF_BASE_STORE = "dmsa.preferences.BASE_STORE"
        private const val PREF_ONBOARDING_COMPLETED = "dmsa.preferences.ONBOARDING_COMPLETED"
        private const val PREF_ADDITIONAL_LANGUAGES_COMPLETED: String = "dmsa.preferences.ADDITIONAL_LANGUAGES_COMPLETED_V2"
        private const val PREF_COUNTRY_SETUP_COMPLETED: String = "dmsa.preferences.COUNTRY_SETUP_COMPLETED"
        private const val PREF_CART_ID: String = "dmsa.preferences.CART_ID"
        private const val PREF_WARNING_CLOSED_ID: String = "dmsa.preferences.CART_WARNING_CLOSED_ID"
        private const val PREF_CART_TOTAL: String = "dmsa.preferences.CART_TOTAL"
        private const val PREF_LAST_PURCHASED_CART_ID: String = "dmsa.preferences.LAST_PURCHASED_CART_ID"
        // The cart items are stored as JSON under this key; a different JSON layout written under
        // the same key would fail to decode existing values.
        private const val PREF_CART_ITEMS_V1: String = "dmsa.preferences.CART_ITEMS.v1"
        private const val PREF_CART_TOTAL_CURRENCY_CODE: String = "dmsa.preferences.CART_TOTAL_CURRENCY_CODE"
        private const val PREF_APP_FILES_SCHEMA_VERSION: String = "dmsa.preferences.APP_FILES_SCHEMA_VERSION"
        // An int sentinel used as the schema version default, not a preference key.
        private const val PREF_APP_FILES_SCHEMA_VERSION_NON_EXISTENT: Int = -1
        private const val PREF_SHARED_PREFERENCES_VERSION: String = "dmsa.preferences.PREF_SHARED_PREFERENCES_VERSION"
        private const val PREF_AMOUNT_OF_ORDERS: String = "dmsa.preferences.AMOUNT_OF_ORDERS"
        private const val PREF_LAST_REVIEW_REQUEST_DATE: String = "dmsa.preferences.LAST_REVIEW_REQUEST_DATE"
        private const val PREF_LAST_REVIEW_REQUEST_ORDERS_AMOUNT: String = "dmsa.preferences.LAST_REVIEW_REQUEST_ORDERS_AMOUNT"
        private const val PREF_DYNAMIC_YIELD_USER_ID: String = "dmsa.preferences.DYNAMIC_YIELD_USER_ID"
        private const val PREF_WAS_LOGGED_IN_USER_MIGRATED_TO_DYNAMIC_YIELD_HYBRID_API: String =
            "dmsa.preferences.WAS_LOGGED_IN_USER_MIGRATED_TO_DYNAMIC_YIELD_HYBRID_API"
        private const val PREF_FEATURE_FLAG_VERSION: String = "dmsa.preferences.PREF_FEATURE_FLAG_VERSION"
        private const val PREF_WISHLIST_ID: String = "dmsa.preferences.WISHLIST_ID"
        private const val PREF_DSD_MIGRATION_DONE: String = "dmsa.preferences.DSD_MIGRATION_DONE"
        private const val PREF_SAVED_FILTER_STATE = "dmsa.preferences.SAVED_FILTER_STATE"
        private const val PREF_SAVED_FILTER_STATE_MAP = "dmsa.preferences.SAVED_FILTER_STATE_MAP"
    }
}
