/*
 * Context helpers for user feedback: one copies text to the clipboard and shows a confirmation
 * toast, and the other plays a short click vibration.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import com.galvelix.deichmannapp.R

fun Context.copyToClipboard(text: String) {
    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    Toast.makeText(this, getString(R.string.code_copy_toast_message), Toast.LENGTH_SHORT).show()
    clipboard.setPrimaryClip(clip)
}

fun Context.vibrateOnClick() {
    // A single 20 ms pulse at the device's default amplitude.
    val vibrationEffect = VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE)
    // From API level 31 the vibrator comes from VibratorManager, while older versions use the
    // deprecated VIBRATOR_SERVICE, hence the suppression.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
    // A missing service or a device without a vibrator does nothing instead of throwing.
    vibrator?.let {
        if (it.hasVibrator()) {
            it.vibrate(vibrationEffect)
        }
    }
}
