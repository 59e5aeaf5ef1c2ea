/*
 * Reduces a size label to its whole-number part by removing one known trailing fraction, written
 * either as a fraction such as " 1/4" or as a decimal such as ".25" or ".250". A null size becomes
 * "1".
 */
package com.galvelix.sdk.internal.utils

internal object SizeUtil {
    fun formatSize(size: String?): String {
        var newSize = size
        // A null size gives "1". Non-null text goes through a single else-if chain, so at most one
        // suffix is removed.
        if (size.equals(null)) {
            newSize = "1"
        } else {
            //0,25
            if (newSize!!.endsWith(" 1/4")) {
                // Example: "3 1/4" becomes "3".
                newSize = newSize.replace(" 1/4", "")
            } else if (newSize.endsWith(".250")) {
                newSize = newSize.replace(".250", "")
            } else if (newSize.endsWith(".25")) {
                newSize = newSize.replace(".25", "")
            } else

            //0,333
            if (newSize.endsWith(" 1/3")) {
                newSize = newSize.replace(" 1/3", "")
            } else if (newSize.endsWith(".333")) {
                newSize = newSize.replace(".333", "")
            } else if (newSize.endsWith(".33")) {
                newSize = newSize.replace(".33", "")
            } else

            //0,50
            if (newSize.endsWith(" 1/2")) {
                newSize = newSize.replace(" 1/2", "")
            } else if (newSize.endsWith(".500")) {
                newSize = newSize.replace(".500", "")
            } else if (newSize.endsWith(".50")) {
                newSize = newSize.replace(".50", "")
            } else if (newSize.endsWith(".5")) {
                // Example: "7.5" becomes "7".
                newSize = newSize.replace(".5", "")
            } else

            //0,66
            if (newSize.endsWith(" 2/3")) {
                newSize = newSize.replace(" 2/3", "")
            } else if (newSize.endsWith(".666")) {
                newSize = newSize.replace(".666", "")
            } else if (newSize.endsWith(".66")) {
                newSize = newSize.replace(".66", "")
            } else

            //0,75
            if (newSize.endsWith(" 3/4")) {
                newSize = newSize.replace(" 3/4", "")
            } else if (newSize.endsWith(".750")) {
                newSize = newSize.replace(".750", "")
            } else if (newSize.endsWith(".75")) {
                newSize = newSize.replace(".75", "")
            } else

            if (newSize.endsWith(".000")) {
                newSize = newSize.replace(".000", "")
            } else if (newSize.endsWith(".00")) {
                newSize = newSize.replace(".00", "")
            } else if (newSize.endsWith(".0")) {
                newSize = newSize.replace(".0", "")
            }
        }
        return newSize
    }
}
