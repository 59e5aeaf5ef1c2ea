package com.galvelix.sdk.internal.utils

import com.galvelix.sdk.internal.database.models.DatabaseNavigation
import com.galvelix.sdk.internal.mappers.database.toCategory
import com.galvelix.sdk.models.Category

object NavigationTreeUtil {

    /**
     * Rebuilds hierarchical structure from database rows.
     *
     * @param dbNavigations Flat list from database for a specific depth branch
     * @param currentNode   The parent node path inside which we build children
     * @return Structured list of categories
     */
    fun rebuild(dbNavigations: List<DatabaseNavigation>, currentNode: String): List<Category> {
        // 1. Filter out rows with code "-1"
        val effectiveRows = dbNavigations.filter { it.code != "-1" }

        // 2. Get immediate children (direct children of currentNode)
        val immediateChildrenIndices = effectiveRows
            .map { it.node.substringAfter("$currentNode.", "") }
            .filter { it.matches(Regex("^\\d+$")) }
            .mapNotNull { it.toIntOrNull() }
            .sorted()

        // Depth counts the dot-separated segments of the path, so "1.2" has level 2 and its
        // children are built with the parent repeated.
        val currentLevel = currentNode.split(".").size

        // Indices are sorted numerically, so "1.10" comes after "1.9" rather than after "1.1";
        // non-numeric or deeper suffixes were dropped by the regex.
        return immediateChildrenIndices.mapNotNull { index ->
            val fullPath = "$currentNode.$index"
            // The lookup searches the unfiltered list, so a "-1" row still matches here and is
            // only excluded further down.
            val directRow = dbNavigations.find { it.node == fullPath }

            var category: Category? = null

            if (directRow != null) {
                // Find all descendants of this category
                val descendants = dbNavigations.filter {
                    // The trailing dot stops "1.1" from also matching siblings such as "1.10".
                    it.node.startsWith("${directRow.node}.") && it.code != "-1"
                }

                if (descendants.isNotEmpty()) {
                    // Recursion only ever receives strict descendants, so each call is one level
                    // deeper and the recursion ends at the leaves.
                    val subCategories = rebuild(descendants, directRow.node)
                    val mainCategory = directRow.toCategory()

                    if (currentLevel >= MIN_LEVEL_FOR_PARENT_CAT_AS_CHILDREN) {
                        // The parent is copied without children of its own and then placed first,
                        // so the nested self-entry never recurses.
                        category = mainCategory.copy(
                            children = listOf(mainCategory) + subCategories,
                        )
                    } else {
                        category = directRow.toCategory(children = subCategories)
                    }
                } else if (directRow.code != "-1") {
                    category = directRow.toCategory(children = emptyList())
                }
            }

            category
        }
    }
}
