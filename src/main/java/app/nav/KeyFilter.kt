/*
 * Acts as a predicate that returns true when a String is not one of the deep link's argument
 * names, whatever the kind.
 */
package app.nav

import app.navigation.NavDeepLink

internal class KeyFilter(private val owner: NavDeepLink, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as String).let { it !in owner.argumentNames() }
        else -> (p1 as String).let { it !in owner.argumentNames() }
    }
}
