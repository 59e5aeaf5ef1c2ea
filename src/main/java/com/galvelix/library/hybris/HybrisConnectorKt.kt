/*
 * Creates a HybrisConnector from the generated Dagger component and returns its connector. The
 * JvmName annotation fixes the Java class name for this top-level function.
 */
@file:JvmName("HybrisConnectorKt")

package com.galvelix.library.hybris

import android.content.Context

import com.galvelix.library.core.enums.Channel
import com.galvelix.library.hybris.di.DaggerHybrisComponent
import com.galvelix.library.hybris.models.HybrisMockConfig

import okhttp3.OkHttpClient

/**
 * The defaults give a fresh OkHttpClient, no mock configuration and non-debug mode.
 */
fun buildHybris(
    context: Context,
    channel: Channel,
    osVersion: String,
    appVersion: String,
    httpClient: OkHttpClient = OkHttpClient(),
    mockConfig: HybrisMockConfig? = null,
    isDebug: Boolean = false
): HybrisConnector {
    return DaggerHybrisComponent.builder()
        .context(context)
        .channel(channel)
        .osVersion(osVersion)
        .appVersion(appVersion)
        .httpClient(httpClient)
        .mockConfig(mockConfig)
        .isDebug(isDebug)
        .build()
        .connector
}
