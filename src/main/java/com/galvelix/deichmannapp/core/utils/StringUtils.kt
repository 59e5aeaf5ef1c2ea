/*
 * String helpers that collapse whitespace or swap hyphens for underscores.
 */
package com.galvelix.deichmannapp.core.utils

fun String.cleanWhitespace(): String =
    replace(Regex("""\s+"""), " ").replace(" .", ".")

fun String.kebabCaseToSnakeCase(): String {
    return this.replace("-", "_")
}
