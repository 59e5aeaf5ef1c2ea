/*
 * Lists weekdays after UNKNOWN, so ordinals match ISO day numbers from MONDAY through SUNDAY.
 */
package com.galvelix.library.core.enums

enum class Weekday {
    UNKNOWN, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
