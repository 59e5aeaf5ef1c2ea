package com.galvelix.sdk.internal.configs

import com.galvelix.library.core.enums.Environment

/**
 * Only PROD and QA have entries; looking up any other environment yields null.
 */
internal val defaultBaseStoreConfigurations = mapOf(
    Environment.PROD to BaseStoreConfiguration(),
    Environment.QA to BaseStoreConfiguration()
)
