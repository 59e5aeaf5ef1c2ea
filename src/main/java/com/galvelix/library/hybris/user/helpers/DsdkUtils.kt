package com.galvelix.library.hybris.user.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the user backend exchanges them: timestamps in UTC as "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
 * days (a birthday) as "yyyy-MM-dd".
 */
object DsdkUtils {
    /**
     * With the zone set to UTC, "Z" prints the offset as +0000, not the letter Z.
     */
    private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * A new formatter per call, since SimpleDateFormat keeps state and is not thread-safe;
     * Locale.US keeps digits ASCII.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Also annotated for Java callers, which then call these as static methods.
     */
    @JvmStatic
    fun getTimestampForBackend(): String = format(TIMESTAMP_PATTERN).format(Date())

    /**
     * The moment ttlSeconds from now, as a backend timestamp.
     */
    @JvmStatic
    fun getExpirationTimestampForBackend(ttlSeconds: Long): String =
        format(TIMESTAMP_PATTERN).format(Date(System.currentTimeMillis() + ttlSeconds * 1000L))

    /**
     * The backend timestamp read back; the current moment when it cannot be read.
     */
    @JvmStatic
    fun getDateForBackend(timestamp: String?): Date =
        timestamp?.let { runCatching { format(TIMESTAMP_PATTERN).parse(it) }.getOrNull() } ?: Date()

    @JvmStatic
    fun getCurrentDateForBackend(): Date = Date()

    /**
     * Milliseconds since the epoch.
     */
    @JvmStatic
    fun getUnixTimestampForBackend(): Long = System.currentTimeMillis()

    /**
     * A day as "yyyy-MM-dd"; null for no date.
     */
    @JvmStatic
    fun formatDateForBackend(date: Date?): String? = date?.let { format(DATE_PATTERN).format(it) }

    /**
     * NetworkInfo is deprecated platform API, hence the suppression; null when no network is
     * active.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
}
