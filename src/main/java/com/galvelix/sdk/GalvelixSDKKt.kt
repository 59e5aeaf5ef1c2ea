/*
 * Builds the SDK entry point by passing host-app values into a Dagger component and returning the
 * GalvelixSDK it provides.
 */
package com.galvelix.sdk

import android.content.Context

import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.di.DaggerGalvelixSDKComponent
import com.galvelix.sdk.models.GalvelixMockConfig

import okhttp3.OkHttpClient

/**
 * Each call builds a new component; the defaults supply a fresh OkHttpClient and no mock
 * configuration.
 */
fun buildGalvelixSDK(
    context: Context,
    appType: AppType,
    osVersion: String,
    appVersion: String,
    isDebug: Boolean = false,
    httpClient: OkHttpClient = OkHttpClient(),
    mockConfig: GalvelixMockConfig? = null
): GalvelixSDK = DaggerGalvelixSDKComponent.builder()
    .context(context)
    .isDebug(isDebug)
    .appType(appType)
    .osVersion(osVersion)
    .appVersion(appVersion)
    .httpClient(httpClient)
    .mockConfig(mockConfig)
    .build()
    .getSDK()
