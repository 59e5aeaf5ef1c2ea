// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.config

import android.app.Application

data class EmarsysConfig(
    val application: Application,
    val applicationCode: String? = null,
    val merchantId: String? = null,
)
