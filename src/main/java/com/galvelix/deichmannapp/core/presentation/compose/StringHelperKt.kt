package com.galvelix.deichmannapp.core.presentation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Helper function to set a string resource while generating a placeholder for each provided parameter
 *
 * @description You can either provide a default value which will be used instead of the original string when its
 * number of placeholders does not match the number of parameters or you can handle the return of an empty string
 *
 * @param originalString     the resource id of the string which should be filled with the parameters
 * @param params             array with all parameters which should be provided into the string
 * @param default            the default value to be returned when the number of placeholders does not match the number of parameters
 * @return                   the generated string
 */

/**
 * The existing strings are not following the format "%<number><t> for example "%1$s" or "%1$s - %3$s at %2%s" but "%s - %s at %s"
 * if the "n$" is absent, the parameter is taken in order of appearance
 */
@Composable
fun setStringSafe(originalString: Int, params: Array<Any>, default: String = ""): String {

    // Starts as the default, so a placeholder mismatch returns the default (empty unless given)
    // instead of throwing at format time.
    var returnString = default
    val context: Context = LocalContext.current
    // The unformatted text is read first so its placeholders can be counted before any formatting
    // is tried.
    val rawString = context.getString(originalString)
    val countPlaceholders = countPlaceholders(rawString)
    // Formats only when the counts are equal. For example, "%s - %s at %s" needs exactly three
    // params, and two or four fall back to the default.
    if (params.size == countPlaceholders) {
        returnString = context.getString(originalString, *params)
    } else {
        Timber.tag("StringResourceHelper").v("%s != %s", params.size, countPlaceholders)
    }
    return returnString
}

private fun countPlaceholders(rawString: String): Int {
    // Counts only s, d and f conversions, with or without an "n$" index. A repeated "%1$s" is
    // counted twice, and "%%" is never counted.
    val pattern = Pattern.compile("%(\\d+\\$)?[sdf]") // to be extended if different chars are needed
    val matcher = pattern.matcher(rawString)
    var count = 0
    while (matcher.find()) {
        count++
    }
    return count
}
