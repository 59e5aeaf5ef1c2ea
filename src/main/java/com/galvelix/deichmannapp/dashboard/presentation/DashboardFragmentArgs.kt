/*
 * Moves the dashboard's one argument between this data class, a Bundle and a SavedStateHandle,
 * always under the key selectedTabId.
 */
package com.galvelix.deichmannapp.dashboard.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the dashboard: the bottom navigation item to select, 0 for none.
 */
data class DashboardFragmentArgs(
    val selectedTabId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key name must match the one both from methods read.
        result.putInt("selectedTabId", this.selectedTabId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedTabId", this.selectedTabId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            bundle.setClassLoader(DashboardFragmentArgs::class.java.classLoader)
            // A missing key gives 0, the constructor's default, so args written without a tab read
            // back as DashboardFragmentArgs(0).
            val __selectedTabId: Int = if (bundle.containsKey("selectedTabId")) bundle.getInt("selectedTabId") else 0
            return DashboardFragmentArgs(__selectedTabId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
            // A missing or null entry likewise becomes 0, matching fromBundle.
            val __selectedTabId: Int = savedStateHandle.get<Int>("selectedTabId") ?: 0
            return DashboardFragmentArgs(__selectedTabId)
        }
    }
}
