package com.galvelix.deichmannapp.core.utils.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Whole calendar days from today until [date]: 0 on its last day, negative once it has passed.
 * No date means it never expires ([Long.MAX_VALUE]).
 */
fun calculateDaysLeft(date: LocalDateTime?): Long =
    date?.let { ChronoUnit.DAYS.between(LocalDate.now(), it.toLocalDate()) } ?: Long.MAX_VALUE

/**
 * Renamed for the JVM, where both functions would compile to calculateDaysLeft(LocalDateTime).
 */
@JvmName("daysLeftUntil")
fun LocalDateTime?.calculateDaysLeft(): Long = calculateDaysLeft(this)
