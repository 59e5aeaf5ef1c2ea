package com.galvelix.library.scayle.internal.charybdis

/**
 * Log tag for this file, the class name as a fixed string.
 */
private val TAG: String = "GatewayConfigFinder"
