package com.galvelix.occ.bridge.android.environment

import com.galvelix.library.core.enums.Environment

/**
 * Which backend the SDK is configured against.
 */
interface GalvelixBackendEnvironment {
    val environment: Environment
}
