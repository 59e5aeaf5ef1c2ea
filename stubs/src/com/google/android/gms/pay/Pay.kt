// Stand-in for com.google.android.gms:play-services-pay (Google Wallet), which is not served here.
// Only the members the loyalty card calls. There is no wallet on this host: the API reports itself
// as not available, so the app hides its "add to wallet" button and never saves a pass.
package com.google.android.gms.pay

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object PayApiAvailabilityStatus {
    const val AVAILABLE = 0
    const val NOT_ELIGIBLE = 2
}

interface PayClient {
    fun getPayApiAvailabilityStatus(requestType: Int): Task<Int>
    fun savePasses(json: String, activity: Activity, requestCode: Int)
}

object Pay {
    @JvmStatic
    fun getClient(context: Context): PayClient = object : PayClient {
        override fun getPayApiAvailabilityStatus(requestType: Int): Task<Int> =
            Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE)

        override fun savePasses(json: String, activity: Activity, requestCode: Int) =
            throw UnsupportedOperationException("Google Wallet is not available on this host")
    }
}
