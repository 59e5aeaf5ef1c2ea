/*
 * Tags a value, which may be null, as an item from the right flow of a merged stream.
 */
package app.flow

data class Right(val value: Any?) : NamedItem()
