package com.galvelix.library.scayle.internal.utils

import java.util.Calendar
import java.util.TimeZone

object DateUtil {

    /**
     * Returns whole seconds since the epoch; timeInMillis does not depend on the time zone.
     */
    fun getUTC(): Long {

        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return cal.timeInMillis/1000
    }


}
