/*
 * Groups the failures raised while mapping Contentful entries, as feature failures that carry the
 * field key, locale or content types involved.
 */
package com.galvelix.deichmannapp.contentful.data

import com.galvelix.deichmannapp.core.utils.Specifiable
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ContentfulFailure : Failure.FeatureFailure() {

    data class WrongContentType(
        val expectedContentType: String,
        val actualContentType: String
    ) : ContentfulFailure()

    data class RequiredFieldMissing(
        val fieldKey: String,
        val localeString: String? = null
    ) : ContentfulFailure() {

        /**
         * Builds its own exception that names the key and locale; without a locale the message
         * shows null.
         */
        override val throwable: Throwable = IllegalStateException("Required field missing!" +
                " Key: $fieldKey, Locale: $localeString")
    }

    /**
     * Unlike RequiredFieldMissing, the locale is Specifiable, so "unspecified" is kept apart from
     * a given value.
     */
    data class FieldTypeCastException(
        val fieldKey: String,
        val localeString: Specifiable<String> = Specifiable.Unspecified,
        override val throwable: Throwable? = null
    ) : ContentfulFailure()
}
