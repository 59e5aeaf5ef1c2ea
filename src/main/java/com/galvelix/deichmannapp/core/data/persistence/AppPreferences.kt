/*
 * Declares the app's persisted settings, each as a Preference from the flow-preferences library,
 * except one plain value. The settings cover the cart, store, shop locale, onboarding, review
 * prompts, saved filters, tracking consent and migration flags. Implementations supply the
 * storage, and callers read and write each setting through its holder.
 */
package com.galvelix.deichmannapp.core.data.persistence

import com.fredporciuncula.flow.preferences.Preference
import arrow.core.NonEmptyList
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesSchemaVersion
import com.galvelix.deichmannapp.filter.domain.SavedFilterState
import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.library.core.enums.Language
import java.math.BigDecimal
import java.time.LocalDate

/** Saved filter state per category code. */
typealias SavedFilterStateMap = Map<String, SavedFilterState?>

/**
 * Persistent app settings, each exposed through a Preference holder.
 */
interface AppPreferences {
    val sharedPreferencesVersion: Preference<Int>
    // Nullable because a NonEmptyList cannot be empty, so a cart with no items has to be stored as
    // null.
    val cartItems: Preference<NonEmptyList<CartItem>?>
    // The cart total is kept as text, and its currency code is held separately in
    // cartTotalCurrencyCode.
    val cartTotal: Preference<String?>
    /**
     * Unlike its neighbours this is a plain value, not a Preference holder.
     */
    val cartTotalBigDecimal: BigDecimal?
    val cartTotalCurrencyCode: Preference<String?>
    val cartId: Preference<String?>
    val lastPurchasedCartId: Preference<String?>
    val baseStore: Preference<BaseStore?>
    val storesSyncTimestamp: Preference<Long>
    val isAnalyticalDataTrackingEnabled: Preference<Boolean>
    val isTrackingEnabled: Preference<Boolean>
    val selectedShopAcronym: Preference<AppSupportedAcronym?>
    val selectedShopLanguage: Preference<Language?>
    val additionalLanguagesCompleted: Preference<Boolean>
    val countrySetupCompleted: Preference<Boolean>
    val isScannerOnboardingShown: Preference<Boolean>
    val amountOfOrders: Preference<Int>
    // Together with lastReviewRequestOrdersAmount, records when the review prompt was last
    // requested and the order count at that time, for comparison against amountOfOrders.
    val lastReviewRequestDate: Preference<LocalDate?>
    val lastReviewRequestOrdersAmount: Preference<Int>
    val placesCountryCode: Preference<String>
    val savedFilterStateMap: Preference<SavedFilterStateMap?>
    val featureFlagVersion: Preference<Int>
    val pushToken: Preference<String?>
    val latestSavedFilterState: Preference<SavedFilterState?>
    val recentlySelectedStoreId: Preference<String?>
    // A Boolean marker recording whether the named migration has run.
    val isDSDScayleMigrationDone: Preference<Boolean>
    val onboardingCompleted: Preference<Boolean>
    val wishlistId: Preference<String?>
    val cartWarningClosedCartId: Preference<String?>
    val appFilesSchema: Preference<FilesSchemaVersion>
    val weldeVexUserId: Preference<String?>
    val wasLoggedInUserMigratedToWeldeVexHybridApi: Preference<Boolean>
}
