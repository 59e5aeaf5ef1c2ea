/*
 * Serves app settings from Firebase Remote Config, grouping related keys into inner section
 * classes that implement the AppConfiguration sub-interfaces. Every getter reads
 * firebaseRemoteConfig again on each access, so callers see the values active at that moment, not
 * a snapshot taken at construction. Some values also depend on app preferences or on a bundled
 * fallback HTML page. createOrUpdate activates the fetched config, which changes what all these
 * getters return from then on. A key with neither a remote nor a default value reads as an empty
 * string or as 0.
 */
package com.galvelix.deichmannapp.core.data

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galvelix.deichmannapp.core.getAppSpecificFaqUrls
import com.galvelix.deichmannapp.core.getMyAccountExternalUrl
import com.galvelix.deichmannapp.core.getProductRankingExplanation
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfigFailure
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.LinkConfig
import com.galvelix.deichmannapp.core.utils.AssetsFolder
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.Localized
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.di.FirebaseRemoteConfigContext
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.occ.bridge.android.core.exception.Failure
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The sections are inner classes, so they share this instance's Remote Config, preferences and
 * assets folder. Each section object is built once here, but none of them caches a value.
 */
class FirebaseRemoteAppConfiguration(
    /**
     * The fallback html pages for remotely configured links.
     */
    @FirebaseRemoteConfigContext private val htmlFallbackAssetsFolder: AssetsFolder,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val appPreferences: AppPreferences
) : AppConfiguration {

    override val registrationValidatorConfiguration: AppConfiguration.RegistrationValidatorConfiguration =
        FirebaseRemoteRegistrationValidatorConfiguration()

    override val vendorImagesConfiguration: AppConfiguration.VendorImagesConfiguration =
        FirebaseRemoteVendorImagesConfiguration()

    override val weldeVexConfiguration: AppConfiguration.WeldeVexConfiguration =
        FirebaseRemoteWeldeVexConfiguration()

    override val faqLinksConfiguration: AppConfiguration.FaqLinksConfiguration =
        FirebaseRemoteFaqLinksConfiguration()

    override val shoppingExperienceConfiguration: AppConfiguration.ShoppingExperienceConfiguration =
        FirebaseRemoteShoppingExperienceConfiguration()

    override val myAccountAreaConfiguration: AppConfiguration.MyAccountAreaConfiguration =
        FirebaseRemoteMyAccountAreaConfiguration()

    override val myAccountConfiguration: AppConfiguration.MyAccountConfiguration =
        FirebaseRemoteMyAccountConfiguration()

    override val inAppUpdateConfiguration: AppConfiguration.InAppUpdateConfiguration =
        FirebaseRemoteInAppUpdateConfiguration()

    override val legalTextsConfiguration: AppConfiguration.LegalTextsConfiguration =
        FirebaseRemoteLegalTextsConfiguration()

    /**
     * toInt keeps only the low 32 bits, so a remote value of 4294967297 becomes 1. Values outside
     * the Int range therefore come out silently changed.
     */
    private fun FirebaseRemoteConfig.getInt(key: String): Int = this.getLong(key).toInt()

    /**
     * The regexes are handed over as raw strings, and nothing here checks that they compile or are
     * non-empty.
     */
    inner class FirebaseRemoteRegistrationValidatorConfiguration : AppConfiguration.RegistrationValidatorConfiguration {
        override val passwordMinChars: Int get() =
            firebaseRemoteConfig.getInt("registration_password_min_chars")

        override val passwordRegex: String get() =
            firebaseRemoteConfig.getString("registration_password_regex")

        override val emailRegex: String get() =
            firebaseRemoteConfig.getString("registration_email_regex")

        override val zipCodeRegex: String get() =
            firebaseRemoteConfig.getString("registration_zip_code_regex")

        override val nameRegex: String get() =
            firebaseRemoteConfig.getString("registration_name_regex")
    }

    inner class FirebaseRemoteVendorImagesConfiguration : AppConfiguration.VendorImagesConfiguration {
        /**
         * The key is built from the vendor code, so "abc" reads "vendor_image_url_abc". A blank or
         * whitespace-only value yields null instead of an image URL.
         */
        override fun getVendorImageUrl(vendorCode: String): ImageUrl? {
            val value = firebaseRemoteConfig.getString("vendor_image_url_$vendorCode")
            return if (value.isBlank()) null else value.toImageUrl()
        }
    }

    inner class FirebaseRemoteWeldeVexConfiguration : AppConfiguration.WeldeVexConfiguration {
        /**
         * Unlike the vendor images, a blank campaign name is still wrapped and returned.
         */
        override val categoriesCampaignName: CampaignName get() =
            CampaignName(firebaseRemoteConfig.getString("categories_campaign_name"))
        override val discoverCampaignName: CampaignName get() =
            CampaignName(firebaseRemoteConfig.getString("discover_campaign_name"))
    }

    /**
     * The corona information link falls back to a bundled html page.
     */
    inner class FirebaseRemoteFaqLinksConfiguration : AppConfiguration.FaqLinksConfiguration {

        /**
         * The URL is worked out by a helper that also takes appPreferences, so it can vary with
         * stored preferences as well as with the remote value.
         */
        override val allFaqUrl: String get() = getAppSpecificFaqUrls(appPreferences, firebaseRemoteConfig)

        override val partnerProgramFaqUrl: String get() = firebaseRemoteConfig.getString("faq_url_partnerprogram")

        /**
         * Pairs the remote URL with the absolute path of the bundled corona_information.html,
         * which is resolved again on every access.
         */
        override val coronaInformationUrl: LinkConfig get() {
            val assetPath = htmlFallbackAssetsFolder.getAssetAbsolutePath("corona_information.html")
            return LinkConfig(firebaseRemoteConfig.getString("corona_infos_url"), assetPath)
        }
    }

    inner class FirebaseRemoteShoppingExperienceConfiguration : AppConfiguration.ShoppingExperienceConfiguration {

        /**
         * Numeric shopping limits are narrowed with getInt. Only the debounce interval, in
         * milliseconds, keeps the full Long.
         */
        override val searchSuggestionMinCharsThreshold: Int get() =
            firebaseRemoteConfig.getInt("search_suggestion_min_chars_threshold")

        override val searchSuggestionDebounceInterval: Long get() =
            firebaseRemoteConfig.getLong("search_suggestion_debounce_interval_ms")

        override val recentSearchEntryCount: Int get() =
            firebaseRemoteConfig.getInt("recent_search_entry_count")

        override val filterColorCount: Int get() =
            firebaseRemoteConfig.getInt("filter_color_count")

        override val plpPageSize: Int get() =
            firebaseRemoteConfig.getInt("plp_page_size")

        override val limitedAvailabilityThreshold: Int get() =
            firebaseRemoteConfig.getInt("limited_availability_threshold")

        override val storeFinderRecentPlacesCount: Int get() =
            firebaseRemoteConfig.getInt("store_finder_recent_places_count")

        override val storeFinderPageSize: Int get() =
            firebaseRemoteConfig.getInt("store_finder_page_size")
    }

    inner class FirebaseRemoteMyAccountAreaConfiguration : AppConfiguration.MyAccountAreaConfiguration {
        /**
         * The localized URL comes entirely from the helper, which reads the Remote Config
         * instance.
         */
        override val myAccountExternalUrl: Localized<String> get() = getMyAccountExternalUrl(firebaseRemoteConfig)
    }

    inner class FirebaseRemoteMyAccountConfiguration : AppConfiguration.MyAccountConfiguration {
        override val myAccountBaseUrl: String get() =
            firebaseRemoteConfig.getString("my_account_base_url")

        override val myAccountReturnUrl: String get() =
            firebaseRemoteConfig.getString("my_account_return_url")
    }

    inner class FirebaseRemoteInAppUpdateConfiguration : AppConfiguration.InAppUpdateConfiguration {

        /**
         * A remote value above Int.MAX_VALUE wraps during narrowing and can turn negative.
         */
        override val minSupportedAppVersionCode: Int get() =
            firebaseRemoteConfig.getInt("android_minimum_supported_version_code")
    }

    inner class FirebaseRemoteLegalTextsConfiguration : AppConfiguration.LegalTextsConfiguration {

        /**
         * Maps the German and English language codes to their remote texts. The English text is
         * read a second time and passed as the fallback for any other language.
         */
        override val ratingsExplanation: Localized<String> get() =
            Localized.fromLanguageTags(
                mapOf(
                    Locale.GERMAN.language to firebaseRemoteConfig.getString("ratings_explanation_detail_de"),
                    Locale.ENGLISH.language to firebaseRemoteConfig.getString("ratings_explanation_detail_en")
                ),
                firebaseRemoteConfig.getString("ratings_explanation_detail_en")
            )

        /**
         * Like the FAQ URLs, this text also depends on appPreferences and not only on the remote
         * value.
         */
        override val productListRankingExplanation: String get() =
            getProductRankingExplanation(appPreferences, firebaseRemoteConfig)
    }

    /**
     * suspendCoroutine suspends until one of the activate task's listeners fires, and exactly one
     * of them resumes the continuation. On success the Boolean delivered by activate is wrapped in
     * Right.
     */
    override suspend fun createOrUpdate(): Either<Failure, Boolean> =
        suspendCoroutine { continuation ->
            firebaseRemoteConfig.activate()
                .addOnSuccessListener { result ->
                    continuation.resume(Right(result))
                }.addOnFailureListener {
                    // The task's exception is dropped, so callers only ever see AppConfigFailure.
                    continuation.resume(Left(AppConfigFailure))
                }
        }
}
