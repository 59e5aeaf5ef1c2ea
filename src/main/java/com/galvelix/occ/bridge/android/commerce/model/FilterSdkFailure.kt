/*
 * Defines feature failures for filter icon mapping, raised when a color or pattern option has no
 * matching definition; each failure carries the offending name.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class FilterSdkFailure : Failure.FeatureFailure() {


    sealed class FilterIconMappingFailure : FilterSdkFailure() {
        data class NoColorDefinedForColorFilter(val colorName : String): FilterIconMappingFailure()
        data class NoPatternDefinedForPattern(val colorName : String): FilterIconMappingFailure()

    }
}
