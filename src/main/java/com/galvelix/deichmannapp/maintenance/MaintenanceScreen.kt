package com.galvelix.deichmannapp.maintenance

import kotlinx.serialization.Serializable

/**
 * Serializable so it can serve as a type-safe navigation route with no arguments.
 */
@Serializable
object MaintenanceScreen
