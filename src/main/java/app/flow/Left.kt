/*
 * Tags a value, which may be null, as an item from the left flow of a merged stream.
 */
package app.flow

data class Left(val value: Any?) : NamedItem()
