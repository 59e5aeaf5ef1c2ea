/*
 * Rebuilds a nested Category tree from a flat list of database categories whose node paths are
 * number segments joined by NODE_SEPARATOR. rebuild finds the direct children of a node, and join
 * turns each one into a Category, calling rebuild again on its descendants. The recursion stops at
 * nodes with no descendants.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.sdk.internal.database.models.DatabaseCategory
import com.galvelix.sdk.internal.mappers.database.toCategory
import com.galvelix.sdk.models.Category

internal object CategoryTreeUtil {
    fun rebuild(dbCategories: List<DatabaseCategory>, currentNode: String): List<Category> {
        val categories: MutableList<Category> = mutableListOf()
        // Example: with currentNode "1" and nodes "1.2", "1.10" and "1.2.3", stripping "1." gives
        // "2", "10" and "2.3". Only whole numbers are kept, so the result is [2, 10], sorted as
        // numbers.
        val allNodes = dbCategories.filterNot { it.code == "-1" }.let {
            val allNodes = it.map { dbCategory ->
                dbCategory.node.replaceFirst(currentNode.plus(NODE_SEPARATOR), "")
            }
            val onlyNumberNodes = allNodes.filter { it.matches("^\\d+$".toRegex()) }
            onlyNumberNodes.mapNotNull { it.toIntOrNull() }.sorted()
        }
        // Segment count, e.g. 2 for "1.2"; join compares it with
        // MIN_LEVEL_FOR_PARENT_CAT_AS_CHILDREN.
        val nodeLevel = currentNode.split(NODE_SEPARATOR).size
        allNodes.forEach { nodeNumber ->
            allNodes.join(
                currentNode = currentNode,
                nodeLevel = nodeLevel,
                nodeNumber = nodeNumber,
                dbCategories = dbCategories
            )?.let { categories += it }
        }
        return categories
    }
}

private fun List<Int>.join(
    currentNode: String,
    nodeLevel: Int,
    nodeNumber: Int,
    dbCategories: List<DatabaseCategory>
): Category? {
    val node = currentNode.plus(NODE_SEPARATOR).plus(nodeNumber)
    val foundParentCategory = dbCategories.firstOrNull { it.node == node }
    if (foundParentCategory != null) {
        // Collects all deeper nodes, not only direct children; the recursive rebuild narrows them
        // level by level.
        val foundChildren = dbCategories.filter { it.node.startsWith(foundParentCategory.node.plus(NODE_SEPARATOR)) && it.code != "-1" }
        return when {
            foundChildren.isNotEmpty() -> {
                val childrenCategories =
                    CategoryTreeUtil.rebuild(foundChildren, foundParentCategory.node)
                val parentCategory = foundParentCategory.toCategory()
                // From level 2 on, the parent is repeated as the first of its own children.
                if (nodeLevel >= MIN_LEVEL_FOR_PARENT_CAT_AS_CHILDREN) {
                    parentCategory.copy(children = listOf(parentCategory) + childrenCategories)
                } else {
                    foundParentCategory.toCategory(childrenCategories)
                }
            }
            foundParentCategory.code != "-1" -> {
                foundParentCategory.toCategory(emptyList())
            }
            else -> {
                null
            }
        }
    } else {
        return null
    }
}
