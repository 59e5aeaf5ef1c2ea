package com.galvelix.library.scayle.internal

/**
 * Log tag shared by code in this file.
 */
private val TAG = "Charybdis"
