package com.galvelix.deichmannapp.core.utils

import java.util.Locale
import kotlin.Result

/**
 * Wrapper used to manage objects of a specific type for individual languages.
 * The default value will be used if a language is not supported by this wrapper.
 *
 * @property localizedObjects Localized objects by locale.
 * @property defaultValue Default value.
 */
data class Localized<T>(
    val localizedObjects: Map<Locale, T>,
    val defaultValue: T,
) {

    /**
     * Returns an object localized for specified [languageTag], or the default value if there's no localized object.
     *
     * @param languageTag ISO 639 language tag.
     */
    fun resolveForLanguage(languageTag: String?): T =
        if (languageTag == null) {
            // A null tag skips the lookup and always gives the default.
            defaultValue
        } else {
            // Keys are built from the language alone, so a stored key with a region or script
            // never matches this lookup.
            localizedObjects.getOrDefault(
                key = Locale.Builder()
                    .setLanguage(languageTag).build(),
                defaultValue = defaultValue
            )
        }

    /**
     * Returns an object localized for specified [languageTag], or the default value if there's no localized object.
     *
     * @param languageTag ISO 639 language tag.
     */
    fun resolveForLanguageResult(languageTag: String?): Result<T> = runCatching {
        // Locale.Builder.setLanguage throws IllformedLocaleException for a malformed tag such as
        // "e" or "english"; this variant turns that into a failure Result.
        resolveForLanguage(languageTag)
    }

    /**
     * fromLanguageTags also throws on a malformed key. Two tags differing only in case normalise
     * to the same Locale, so only one of them is kept.
     */
    companion object {

        /**
         * Creates an instance of [Localized].
         * Language tag keys are transformed into [Locale] using [Locale.Builder].
         *
         * @param localizedObjects Localized objects by language tag.
         * @param defaultValue Default value.
         */
        @JvmStatic
        fun <T> fromLanguageTags(localizedObjects: Map<String, T>, defaultValue: T) =
            Localized(
                localizedObjects = localizedObjects.mapKeys { entry ->
                    Locale.Builder()
                        .setLanguage(entry.key).build()
                },
                defaultValue = defaultValue
            )
    }
}
