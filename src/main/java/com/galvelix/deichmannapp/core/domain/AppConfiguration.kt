/*
 * Groups app settings into nested interfaces, one per area. The areas are shopping limits, FAQ and
 * account links, vendor images, the minimum app version, legal texts, campaign names and
 * registration validation rules. Callers read each group through its property on AppConfiguration.
 * createOrUpdate is the only suspend member and reports failure as a Left value.
 */
package com.galvelix.deichmannapp.core.domain

import arrow.core.Either
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.Localized
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.occ.bridge.android.core.exception.Failure

interface AppConfiguration {
    val shoppingExperienceConfiguration: ShoppingExperienceConfiguration
    val faqLinksConfiguration: FaqLinksConfiguration
    val vendorImagesConfiguration: VendorImagesConfiguration
    val myAccountAreaConfiguration: MyAccountAreaConfiguration
    val inAppUpdateConfiguration: InAppUpdateConfiguration
    val legalTextsConfiguration: LegalTextsConfiguration
    val weldeVexConfiguration: WeldeVexConfiguration
    val registrationValidatorConfiguration: RegistrationValidatorConfiguration
    val myAccountConfiguration: MyAccountConfiguration

    /**
     * The result is a Failure on the left or a Boolean on the right. What the Boolean means is up
     * to each implementation.
     */
    suspend fun createOrUpdate(): Either<Failure, Boolean>

    interface ShoppingExperienceConfiguration {
        val limitedAvailabilityThreshold: Int
        val plpPageSize: Int
        val filterColorCount: Int
        val storeFinderPageSize: Int
        val recentSearchEntryCount: Int
        val searchSuggestionDebounceInterval: Long
        val searchSuggestionMinCharsThreshold: Int
        val storeFinderRecentPlacesCount: Int
    }

    interface FaqLinksConfiguration {
        val allFaqUrl: String
        val partnerProgramFaqUrl: String
        val coronaInformationUrl: LinkConfig
    }

    interface MyAccountConfiguration {
        val myAccountBaseUrl: String
        val myAccountReturnUrl: String
    }

    interface VendorImagesConfiguration {
        /**
         * The return type is nullable, so callers must handle a vendor code that has no image URL.
         */
        fun getVendorImageUrl(
            vendorCode: String,
        ): ImageUrl?
    }

    interface MyAccountAreaConfiguration {
        /**
         * The external account URL and the ratings text are Localized rather than single strings.
         */
        val myAccountExternalUrl: Localized<String>
    }

    interface InAppUpdateConfiguration {
        val minSupportedAppVersionCode: Int
    }

    interface LegalTextsConfiguration {
        val ratingsExplanation: Localized<String>
        val productListRankingExplanation: String
    }

    interface RegistrationValidatorConfiguration {
        /**
         * The rules are kept as pattern strings next to passwordMinChars. A full password check
         * therefore needs both the pattern and the minimum length.
         */
        val nameRegex: String
        val emailRegex: String
        val passwordRegex: String
        val passwordMinChars: Int
        val zipCodeRegex: String
    }

    interface WeldeVexConfiguration {
        val categoriesCampaignName: CampaignName
        val discoverCampaignName: CampaignName
    }
}
