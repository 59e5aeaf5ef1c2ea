/*
 * Returns the top-level navigation categories, each with its subtree, after first running
 * TryToRefreshCategories. Once the refresh succeeds, all navigation rows with level zero or above
 * are read once. Rows whose node contains no dot are treated as roots, and each root collects its
 * descendants by prefix from that same in-memory list. Roots named "Default" or "Base Store" are
 * removed only after their trees have been built.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.mappers.database.toCategory
import com.galvelix.sdk.internal.utils.NavigationTreeUtil
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.CategoryList

internal class GetCategoryListAction(
    private val delegation: Delegation,
    private val database: SDKDatabase,
    private val configurator: Configurator,
    private val preferences: SDKPreferences,
) : SDKAction<GetCategoryListActionParams, CategoryList> {

    override suspend fun run(parameters: GetCategoryListActionParams): Either<Failure, CategoryList> {
        // A failed refresh is returned here, so stale data is never returned silently.
        val refresh = TryToRefreshCategories(delegation, database, configurator, preferences)
            .run(Unit)
        if (refresh is Either.Left) return refresh

        val entities = database.navigationDao().fetchAll().filter { it.level >= 0 }
        // Top-level entries are those whose node path has no separator
        val categories = entities.filter { !it.node.contains(".") }.map { category ->
            val nodes = entities.filter { it.node.startsWith("${category.node}.") }
            // Rows whose code is "-1" are dropped before the tree is rebuilt, so they never appear
            // as children.
            val children = nodes.filter { it.code != "-1" }
            val tree = NavigationTreeUtil.rebuild(children, category.node)

            category.toCategory(tree)
        }.filter { it.name != "Default" && it.name != "Base Store" }

        return Right(CategoryList(categories))
    }
}
