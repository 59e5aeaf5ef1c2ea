// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) (not served here): the members the app calls.
// Nothing is fetched: values are the in-app defaults (the defaults XML given to setDefaultsAsync),
// read the way the SDK reads them: a missing key is "" / 0.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig(private val context: Context) {
    private val defaults = mutableMapOf<String, String>()

    fun setDefaultsAsync(resourceId: Int) {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
                XmlPullParser.END_TAG -> { if (parser.name == "entry") key = null; tag = null }
            }
        }
    }

    /** Nothing was fetched, so there is nothing to activate: completes with false. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L
    /**
     * Only "true", in any case, reads as true here; the SDK also accepts "1", "yes" and "on".
     */
    fun getBoolean(key: String): Boolean = defaults[key]?.toBoolean() ?: false

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()
