package com.galvelix.library.scayle.internal

/**
 * Log tag shared by everything in this file.
 */
private const val TAG = "ScayleConnector"
