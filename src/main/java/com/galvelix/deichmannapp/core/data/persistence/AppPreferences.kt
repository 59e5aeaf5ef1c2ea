package com.galvelix.deichmannapp.core.data.persistence

import com.fredporciuncula.flow.preferences.Preference as ScaffoldContentOwner
import java.math.BigDecimal

/**
 * Persistent app settings, each exposed through a ScaffoldContentOwner holder.
 */
interface AppPreferences {
    val sharedPreferencesVersion: ScaffoldContentOwner<Int>
    /**
     * Cart items are stored as serializable entities rather than tracking CartItem objects.
     */
    val cartItems: ScaffoldContentOwner<List<CartItemEntity>>
    val cartTotal: ScaffoldContentOwner<String?>
    /**
     * Unlike its neighbours this is a plain value, not a ScaffoldContentOwner holder.
     */
    val cartTotalBigDecimal: BigDecimal
    val cartTotalCurrencyCode: ScaffoldContentOwner<String?>
    val cartId: ScaffoldContentOwner<String>
    val lastPurchasedCartId: ScaffoldContentOwner<String?>
    val baseStore: ScaffoldContentOwner<String?>
    val storesSyncTimestamp: ScaffoldContentOwner<Long>
    val isAnalyticalDataTrackingEnabled: ScaffoldContentOwner<Boolean?>
    val isTrackingEnabled: ScaffoldContentOwner<Boolean>
    val selectedShopAcronym: ScaffoldContentOwner<String?>
    val selectedShopLanguage: ScaffoldContentOwner<String?>
    val additionalLanguagesCompleted: ScaffoldContentOwner<Boolean>
    val countrySetupCompleted: ScaffoldContentOwner<Boolean>
    val isScannerOnboardingShown: ScaffoldContentOwner<Boolean>
    val amountOfOrders: ScaffoldContentOwner<Int>
    val lastReviewRequestDate: ScaffoldContentOwner<Long>
    val lastReviewRequestOrdersAmount: ScaffoldContentOwner<Int>
    val placesCountryCode: ScaffoldContentOwner<String?>
    val savedFilterStateMap: ScaffoldContentOwner<List<String>>
    val featureFlagVersion: ScaffoldContentOwner<Int>
    val pushToken: ScaffoldContentOwner<String?>
    val latestSavedFilterState: ScaffoldContentOwner<List<String>>
    val recentlySelectedStoreId: ScaffoldContentOwner<String?>
    val isDSDScayleMigrationDone: ScaffoldContentOwner<Boolean>
    val onboardingCompleted: ScaffoldContentOwner<Boolean?>
    val wishlistId: ScaffoldContentOwner<String?>
    val cartWarningClosedCartId: ScaffoldContentOwner<String>
    val appFilesSchema: ScaffoldContentOwner<Long>
    val weldeVexUserId: ScaffoldContentOwner<String?>
    val wasLoggedInUserMigratedToWeldeVexHybridApi: ScaffoldContentOwner<Boolean>
}
