/*
 * Finds the app's private data directory as the parent of its cache directory, yielding null when
 * there is no parent or it does not exist on disk.
 */
package com.galvelix.deichmannapp.core.utils.android

import android.content.Context

import java.io.File

val Context.applicationDirectory: File?
    get() = cacheDir.parent?.let(::File)?.takeIf(File::exists)

/**
 * Can throw IllegalArgumentException.
 */
fun Context.requireApplicationDirectory(): File = requireNotNull(applicationDirectory) {
    "Application directory was null. It might not exist in this execution context."
}
