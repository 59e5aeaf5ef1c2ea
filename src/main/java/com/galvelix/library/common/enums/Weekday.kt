/*
 * Lists weekdays after UNKNOWN, so MONDAY through SUNDAY have ordinals one to seven.
 */
package com.galvelix.library.common.enums

enum class Weekday {
    UNKNOWN, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
