package com.galvelix.deichmannapp.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // Skipped if requestFocus did not give this view focus. Posting delays the insets call
        // until the view is ready.
        if (hasFocus()) {
            post {
                ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
            }
        }
    }

    // Focus is requested first so the hasFocus check inside showTheKeyboardNow can pass.
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // This callback can be called more than once!
                    if (hasFocus) {
                        // Only a gain of window focus shows the keyboard. The listener is then
                        // removed, so it runs at most once, but it stays registered while focus is
                        // never gained.
                        showTheKeyboardNow()
                        // Prevent being called for further focus changes.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}

fun View.hideKeyboard() {
    ViewCompat.getWindowInsetsController(this)?.hide(
        WindowInsetsCompat.Type.ime()
    )
}

fun View.hideKeyboardFrom(activity: Activity) {
    // Works through the window token, so it has no effect while the view is not attached.
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}
