package com.galvelix.deichmannapp.maintenance

import androidx.compose.runtime.Composable

// Maintenance screen for Germany, once in each state of the boolean flag
object ComposableSingletonsMaintenanceScreen {
    /**
     * Holds the Germany maintenance screen with the flag set to true and a no-op callback.
     */
    internal val lambda_1: @Composable () -> Unit = {
        MaintenanceScreen(com.galvelix.deichmannapp.R.drawable.flag_germany, "Deutschland", true, {})
    }

    /**
     * Same screen with the flag set to false, so both states can be rendered.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MaintenanceScreen(com.galvelix.deichmannapp.R.drawable.flag_germany, "Deutschland", false, {})
    }
}
