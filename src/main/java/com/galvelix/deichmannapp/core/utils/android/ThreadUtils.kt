/*
 * Guards code that must run on the main thread by throwing IllegalStateException from check on any
 * other thread.
 */
package com.galvelix.deichmannapp.core.utils.android

import android.os.Looper

fun requireMainThread() {
    val currentThread = Thread.currentThread()
    check(Looper.getMainLooper().thread == currentThread) {
        "Current thread was '$currentThread', but must be the main thread."
    }
}
