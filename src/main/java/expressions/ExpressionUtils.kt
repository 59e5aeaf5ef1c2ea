package expressions

object ExpressionUtils {
    /**
     * Returns true if [current] equals [value], either directly or once a single pair of
     * parentheses enclosing the whole of [current] is removed and the inner text trimmed.
     */
    @JvmStatic
    fun isParenthesizedEqual(current: String, value: String?): Boolean {
        // Equal strings match at once, including two empty strings.
        if (current == value) {
            return true
        }
        // An empty string would otherwise reach substring(1, -1) and throw.
        if (current.isEmpty()) {
            return false
        }
        var parCount = 0
        for ((index, c) in current.withIndex()) {
            // Only text starting with '(' can be a wrapped form.
            if (index == 0 && c != '(') {
                return false
            }
            if (c == '(') {
                parCount++
            } else if (c == ')') {
                parCount--
                // the opening parenthesis must only be closed by the last character
                if (parCount == 0 && index != current.length - 1) {
                    return false
                }
            }
        }
        return if (parCount == 0) {
            // For "( a )" and "a", the inner " a " trims to "a" and matches.
            current.substring(1, current.length - 1).trim() == value
        } else {
            false
        }
    }

    @JvmStatic
    fun formatCollection(collection: Collection<*>): String {
        val end = " }"
        // An empty collection yields " }" with no trailing comma.
        return if (collection.isEmpty()) {
            end
        } else {
            "${collection.joinToString(",\n", "\n", "\n").trimIndent()}},"
        }
    }
}
