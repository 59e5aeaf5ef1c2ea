/*
 * Reformats a year-month-day string into day, short month and year.
 */
package com.galvelix.deichmannapp.core.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns formatted date string for the given date [String].
 */
fun getFormattedDate(inputDate: String?): String {
	val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
	val outputFormat: DateFormat = SimpleDateFormat("dd. MMM yyyy", Locale.getDefault())

	// Null input returns an empty string; parsing uses English, output uses the device locale.
	return inputDate?.let { inputFormat.parse(it) }?.let { outputFormat.format(it) } ?: ""
}
