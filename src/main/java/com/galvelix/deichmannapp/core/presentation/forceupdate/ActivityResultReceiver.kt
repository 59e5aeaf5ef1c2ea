/*
 * Declares a receiver that exposes a request code and handles an activity result.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate

import android.app.Activity
import android.content.Intent

interface ActivityResultReceiver {
    val requestCode: Int
    fun onResult(activity: Activity, resultCode: Int, data: Intent?)
}
