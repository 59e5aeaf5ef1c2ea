// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.core.feature

import com.emarsys.common.feature.InnerFeature

/** Nothing is set up here, so no feature is enabled. */
object FeatureRegistry {
    fun isEnabled(feature: InnerFeature): Boolean = false
}
