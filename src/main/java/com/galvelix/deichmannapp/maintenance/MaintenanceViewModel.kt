/*
 * Tells the maintenance screen whether to offer country selection, based on a feature flag.
 */
package com.galvelix.deichmannapp.maintenance

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel

class MaintenanceViewModel(
    featureFlags: FeatureFlags
): BaseViewModel() {
    /**
     * Read once at construction, so later flag changes do not reach this instance.
     */
    val showCountrySelection: Boolean = featureFlags.isMaintenanceWithCountrySwitchEnabled()
}
