/*
 * Supplies fixed app info: in-app updates are always enabled and the version code is a hard-coded
 * constant.
 */
package com.galvelix.deichmannapp.core.utils.android

import com.galvelix.deichmannapp.core.util.OpenForTesting

@OpenForTesting
class AndroidAppInfoProvider : AndroidAppInfo {

    override val inAppUpdateEnabled: Boolean
        get() = true

    override val versionCode: Int
        get() = 4181002
}
