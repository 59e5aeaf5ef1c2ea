/*
 * Names each backend a call may be routed to, Hybris variants included.
 */
package com.galvelix.sdk.internal.configs

internal enum class DSRoute {
    HYBRIS_5,
    HYBRIS_6,
    HYBRIS_OSP,
    CHARYBDIS,
    BITA_CLOUD,
    BITA_CORE,
    APP_SERVICE_DE,
    APP_SERVICE_INT
}
