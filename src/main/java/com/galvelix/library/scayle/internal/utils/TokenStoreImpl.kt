/*
 * Keeps the access token, refresh token and expiry in Preferences, with the expiry stored as a GMT
 * timestamp string with milliseconds. storeToken turns a lifetime in seconds into that timestamp,
 * and isTokenValid parses it back and compares it with the current time. overrideDate can replace
 * the current time with a fixed Date.
 */
package com.galvelix.library.scayle.internal.utils

import com.galvelix.library.scayle.internal.charybdis.models.UserToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class TokenStoreImpl(private val preferences: Preferences) : TokenStore {

    private var date: Date? = null

    override fun isTokenValid(): Boolean {
        val expires = preferences.expiresTime
        if (expires.isEmpty()) {
            return false
        }
        val dateExpire = convertToDate(expires)
        val date = getCurrentDate()
        // The token counts as valid only with at least 30 seconds left. For example, an expiry of
        // 12:00:40.000 and a current time of 12:00:10.000 give 30000 - 30000 = 0, which is valid.
        // An expiry string that cannot be parsed gives false.
        return if (dateExpire == null) false else (dateExpire.time - date.time - 30000 >= 0)
    }

    override fun get() = preferences.accessToken

    override fun storeToken(userToken: UserToken) {
        val accessToken = userToken.accessToken
        val refreshToken = userToken.refreshToken
        val expires = userToken.expiresIn
        // If any of the three fields is missing, nothing is written and the values already stored
        // are kept.
        if (accessToken.isNullOrEmpty()) return
        if (refreshToken.isNullOrEmpty()) return
        if (expires == null) return
        preferences.accessToken = accessToken
        preferences.refreshToken = refreshToken
        preferences.expiresTime = createExpiresTime(expires, getCurrentDate())
    }

    override fun resetToken() = preferences.resetTokenValues()

    private fun createExpiresTime(ttl: Int, date: Date): String {
        val multiplier = 1000L
        // Int times Long is computed as Long, so a ttl of 3600 adds 3,600,000 ms without overflow.
        // The Date passed in is changed in place.
        date.time += ttl * multiplier
        val format = getDateFormat()
        return format.format(date)
    }

    private fun getCurrentDate(): Date {
        // Formatting and parsing again drops sub-millisecond detail and gives a new Date, so
        // changing it never touches the overridden date. The parse of the formatter's own output
        // is relied on to succeed, hence !!.
        val date = this.date ?: Date()
        val stringDate = getDateFormat().format(date)
        return convertToDate(stringDate)!!
    }

    private fun getDateFormat(): SimpleDateFormat {
        //yyyy-MM-dd'T'HH:mm:ss.SSS'Z'  - For milliseconds
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        val timeZone: TimeZone = TimeZone.getTimeZone("GMT")
        dateFormat.timeZone = timeZone
        return dateFormat
    }

    private fun convertToDate(dateString: String): Date? {
        var dateFromString: Date? = null
        val dateFormat = getDateFormat()
        try {
            dateFromString = dateFormat.parse(dateString)
        } catch (exception: ParseException) {
            // intentionally empty
        }
        return dateFromString
    }

    /**
     * Overrides the current date with a new [Date].
     * @param date the new date to be used as the current date
     */
    internal fun overrideDate(date: Date) {
        this.date = date
    }
}
