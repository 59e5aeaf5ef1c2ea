/*
 * Replaces the primary clipboard clip with the given text as a labelled plain-text clip, fetching
 * the service through the application context.
 */
package com.galvelix.library.eshop.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Clipboard {
    public static void set(Context context, String label, String text) {
        ClipboardManager manager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(label, text));
    }

}
