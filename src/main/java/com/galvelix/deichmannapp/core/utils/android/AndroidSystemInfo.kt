/*
 * Contract exposing the running device's Android SDK level.
 */
package com.galvelix.deichmannapp.core.utils.android

interface AndroidSystemInfo {
    val versionSdkInt: Int
}
