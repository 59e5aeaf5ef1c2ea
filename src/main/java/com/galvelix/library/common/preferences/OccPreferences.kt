/*
 * Opens an encrypted SharedPreferences file protected by an AES-256-GCM master key, and recovers
 * from a failed open by wiping the file and the key, then trying once more. init calls
 * createSharedPreferences; if that throws, deleteSharedPreferences clears and deletes the XML file
 * and removes the master key entry from the Android keystore, and createSharedPreferences runs
 * again. Any exception from the second attempt reaches the caller. The plain "prefs" file serves
 * only as a write and read probe.
 */
package com.galvelix.library.common.preferences

import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKey.Builder
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore

object OccPreferences {
    /**
     * Every value stored under this name is lost whenever the reset path runs.
     */
    fun init(context: Context, name: String): SharedPreferences {
        return try {
            createSharedPreferences(context, name)
        } catch (e: Exception) {
            Log.e(TAG, "Error occurred", e)
            // Removes both the file and the key first, so the retry starts with a new key and an
            // empty file.
            deleteSharedPreferences(context, name)
            createSharedPreferences(context, name)
        }
    }

    private fun createSharedPreferences(context: Context, preferenceName: String): SharedPreferences {
        // Builds the key under the library's default alias, or reuses it if present;
        // deleteSharedPreferences removes exactly that alias.
        val masterKey = Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        Log.v(TAG, "masterkey created")
        val sharedPreferences = EncryptedSharedPreferences.create(
            context, preferenceName, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        Log.v(TAG, "sharedPreferences created")
        // write and read back a value in plain preferences to check that storage works
        val normalSharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        normalSharedPreferences.edit().putInt("num", 1).apply()

        // apply updates the in-memory map before it returns, so reading 0 means the write did not
        // take effect; the exception sends init down its reset path.
        if (normalSharedPreferences.getInt("num", 0) == 0) {
            throw GeneralSecurityException("Something went wrong...")
        }
        return sharedPreferences
    }

    private fun deleteSharedPreferences(context: Context, preferenceName: String) {
        try {
            // Location of the XML file backing these preferences, in the shared_prefs folder next
            // to filesDir.
            val path = "${context.filesDir.parent}/shared_prefs/$preferenceName.xml"
            val file = File(path)
            val encryptedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            // Clearing through the API also empties the in-memory cache for this name, not only
            // the file on disk.
            encryptedPreferences.edit().clear().apply()
            if (file.exists()) {
                Log.v(TAG, "delete shared prefs file")
                val deleteResult = file.delete()
                Log.d(TAG, "resetStorage() Shared prefs file deleted: $deleteResult; path: ${file.absolutePath}")
            } else {
                Log.v(TAG, "shared prefs file not exist")
                Log.d(TAG, "resetStorage() Shared prefs file non-existent; path: ${file.absolutePath}")
            }
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            Log.v(TAG, "delete Entries of AndroidKeyStore")
            // AndroidKeyStore must be loaded with a null parameter before entries can be read or
            // deleted.
            keyStore.load(null)
            keyStore.deleteEntry("_androidx_security_master_key_") // master key alias
        } catch (e: Exception) {
            Log.e(TAG, "Error occurred while trying to reset shared prefs", e)
        }
    }
}
