/*
 * Cipher settings and slice indices that HashValueCreator.build uses.
 */
@file:JvmName("HashValueCreatorKt")

package com.galvelix.library.scayle.internal.utils

internal const val METHOD: String = "AES"
internal const val KEY: String = "PLACEHOLDER_AES_KEY_32_CHARS_XXX" // 32 chars for AES-256

internal const val TRANSFORMATION: String = "AES/CBC/PKCS5Padding"
internal const val IV: String = "PLACEHOLDER_IV16" // 16 bytes for AES

/**
 * The murid keeps characters 9 to 17, nine in all; the timestamp drops its first three digits, so
 * 1234567890 becomes 4567890.
 */
internal const val MURID_CHUNK_START_INDEX = 9
internal const val MURID_CHUNK_END_INDEX = 18
internal const val TIMESTAMP_CHUNK_START_INDEX = 3
