/*
 * Reads the SDK level from Build.VERSION.SDK_INT on every access.
 */
package com.galvelix.deichmannapp.core.utils.android

import android.os.Build

class AndroidSystemInfoProvider : AndroidSystemInfo {

    override val versionSdkInt: Int
        get() = Build.VERSION.SDK_INT
}
