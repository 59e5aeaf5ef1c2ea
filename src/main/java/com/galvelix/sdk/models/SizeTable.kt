/*
 * A size table whose emptiness depends only on rows, not the systems list.
 */
package com.galvelix.sdk.models

data class SizeTable(val systems: List<SizeSystem>, val rows: List<SizeTableRow>) {

    fun isEmpty(): Boolean = rows.isEmpty()
}
