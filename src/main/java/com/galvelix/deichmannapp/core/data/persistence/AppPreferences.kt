package com.galvelix.deichmannapp.core.data.persistence

import com.fredporciuncula.flow.preferences.Preference as ScaffoldContentOwner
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
 * Persistent app settings, each exposed through a ScaffoldContentOwner holder.
 */
interface AppPreferences {
    val sharedPreferencesVersion: ScaffoldContentOwner<Int>
    /**
     * Cart items are stored as serializable entities rather than tracking CartItem objects.
     */
    val cartItems: ScaffoldContentOwner<NonEmptyList<CartItem>?>
    val cartTotal: ScaffoldContentOwner<String?>
    /**
     * Unlike its neighbours this is a plain value, not a ScaffoldContentOwner holder.
     */
    val cartTotalBigDecimal: BigDecimal?
    val cartTotalCurrencyCode: ScaffoldContentOwner<String?>
    val cartId: ScaffoldContentOwner<String?>
    val lastPurchasedCartId: ScaffoldContentOwner<String?>
    val baseStore: ScaffoldContentOwner<BaseStore?>
    val storesSyncTimestamp: ScaffoldContentOwner<Long>
    val isAnalyticalDataTrackingEnabled: ScaffoldContentOwner<Boolean>
    val isTrackingEnabled: ScaffoldContentOwner<Boolean>
    val selectedShopAcronym: ScaffoldContentOwner<AppSupportedAcronym?>
    val selectedShopLanguage: ScaffoldContentOwner<Language?>
    val additionalLanguagesCompleted: ScaffoldContentOwner<Boolean>
    val countrySetupCompleted: ScaffoldContentOwner<Boolean>
    val isScannerOnboardingShown: ScaffoldContentOwner<Boolean>
    val amountOfOrders: ScaffoldContentOwner<Int>
    val lastReviewRequestDate: ScaffoldContentOwner<LocalDate?>
    val lastReviewRequestOrdersAmount: ScaffoldContentOwner<Int>
    val placesCountryCode: ScaffoldContentOwner<String>
    val savedFilterStateMap: ScaffoldContentOwner<SavedFilterStateMap?>
    val featureFlagVersion: ScaffoldContentOwner<Int>
    val pushToken: ScaffoldContentOwner<String?>
    val latestSavedFilterState: ScaffoldContentOwner<SavedFilterState?>
    val recentlySelectedStoreId: ScaffoldContentOwner<String?>
    val isDSDScayleMigrationDone: ScaffoldContentOwner<Boolean>
    val onboardingCompleted: ScaffoldContentOwner<Boolean>
    val wishlistId: ScaffoldContentOwner<String?>
    val cartWarningClosedCartId: ScaffoldContentOwner<String?>
    val appFilesSchema: ScaffoldContentOwner<FilesSchemaVersion>
    val weldeVexUserId: ScaffoldContentOwner<String?>
    val wasLoggedInUserMigratedToWeldeVexHybridApi: ScaffoldContentOwner<Boolean>
}
