package com.galvelix.sdk.internal.configs

/**
 * Base addresses of the production servers are settings (system properties, set e.g. by the local
 * stand-in servers of a run); without one, a placeholder host that never resolves.
 */
internal fun addressSetting(key: String, placeholder: String): String = System.getProperty(key) ?: placeholder
