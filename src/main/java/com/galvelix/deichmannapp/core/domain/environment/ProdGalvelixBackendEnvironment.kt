package com.galvelix.deichmannapp.core.domain.environment

import com.galvelix.library.core.enums.Environment
import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment

/** The SDK runs against its production configuration (its addresses are the SDK's settings). */
object ProdGalvelixBackendEnvironment : GalvelixBackendEnvironment {
    /**
     * Fixed to PROD. Unlike the other environments, no setting overrides it.
     */
    override val environment: Environment = Environment.PROD
}
