/*
 * Builds a token by encrypting a slice of the murid, the shop id and the timestamp's tail with the
 * AES settings in HashValueCreatorKt, then Base64-encoding it.
 */
package com.galvelix.library.scayle.internal.utils

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object HashValueCreator {

    fun build(murid: String, shopId: String, timestamp: Long): String {
        // Any exception, including a murid shorter than the slice end or a key of the wrong
        // length, makes build return an empty string.
        try {
            val secretKey = SecretKeySpec(KEY.toByteArray(), METHOD)
            val iv = IvParameterSpec(IV.toByteArray())
            val parsedMurid = murid.substring(MURID_CHUNK_START_INDEX, MURID_CHUNK_END_INDEX)
            val parsedTimestamp = timestamp.toString().substring(TIMESTAMP_CHUNK_START_INDEX)
            // The order of the three pieces is part of the token, so changing it changes every
            // result.
            val rawData = parsedMurid + shopId + parsedTimestamp
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            val encrypted = cipher.doFinal(rawData.toByteArray())
            val encoded = Base64.getEncoder().encodeToString(encrypted)
            return encoded.trim()
        } catch (e: Exception) {
            return ""
        }
    }
}
