/*
 * Contract exposing the app's in-app update flag and version code.
 */
package com.galvelix.deichmannapp.core.utils.android

interface AndroidAppInfo {
    val inAppUpdateEnabled: Boolean
    val versionCode: Int
}
