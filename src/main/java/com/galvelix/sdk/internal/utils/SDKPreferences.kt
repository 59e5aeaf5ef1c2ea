/*
 * Declares the contract for the SDK's settings: the shop selection, refresh durations, label
 * counts, access token fields and the currently selected store and employee.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.internal.enums.Platform

internal interface SDKPreferences {
    // General
    var platform: Platform
    var acronym: Acronym
    var environment: Environment
    var language: Language

    // Configuration
    val durationCategoryRefresh: Int
    /**
     * The durations are val, so callers can read them through this interface but cannot set them.
     */
    val durationStoreRefresh: Int
    val durationRemoteConfigurationRefresh: Int

    // Product: Label
    var labelCountOnPLP: Int
    var labelCountOnPDP: Int

    // Authentication
    var bitaCloudAccessTokenType: String?
    var bitaCloudAccessToken: String?
    var bitaCloudAccessTokenExpiration: Long?

    // Current selected store
    var storeId: String?
    var employeeId: String?
    var employeeName: String?

    // Utils
    fun reset(): Boolean
    fun getAll(): Map<String, String>
}
