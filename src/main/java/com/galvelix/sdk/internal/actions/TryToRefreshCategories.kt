/*
 * Refreshes the stored category and navigation tables when they are outdated, using one of two
 * backends chosen by the setup's isScayle flag. run hands the refresh to runWhenIsOutdated. Each
 * branch fetches through Delegation and flattens the nested trees depth-first into rows whose node
 * string records the path of sibling indexes. It then wipes each table and reinserts it in batches
 * of 100. A table is replaced only when its new row list is non-empty, so an empty fetch keeps the
 * old rows.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.library.scayle.models.ScayleBaseBrand
import com.galvelix.library.scayle.models.ScayleBaseCategory
import com.galvelix.library.scayle.models.ScayleBaseNav
import com.galvelix.sdk.internal.database.models.DatabaseCategory
import com.galvelix.sdk.internal.database.models.DatabaseNavigation
import com.galvelix.sdk.models.Category
import androidx.annotation.VisibleForTesting
import arrow.core.Either
import arrow.core.Either.Right
import kotlin.collections.flatten
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.internal.utils.runWhenIsOutdated

// Utility functions

private fun ScayleBaseNav.isValid(): Boolean =
    type == "category"
        && !empty
        && scayleCategoryId >= 1
        && isVisible()

/**
 * Falls back to an empty name when none is set. The last argument is null where the Category
 * mappers pass the query url.
 */
private fun ScayleBaseCategory.toDatabaseCategory(
    level: Int,
    node: String,
): DatabaseCategory =
    DatabaseCategory(
        null,
        id.toString(),
        name ?: "",
        node,
        level,
        null,
    )

private fun ScayleBaseNav.toDatabaseNavigation(
    level: Int,
    node: String,
): DatabaseNavigation =
    DatabaseNavigation(
        null,
        scayleCategoryId.toString(),
        name,
        node,
        level,
        null,
    )

/**
 * A Hybris category counts only when it has a non-blank query url, so a null query or a null url
 * fails.
 */
private fun Category.isValid(): Boolean =
    !(query?.url).isNullOrBlank()

private fun Category.toDatabaseCategory(
    level: Int,
    node: String,
): DatabaseCategory =
    DatabaseCategory(
        null,
        id.value,
        name,
        node,
        level,
        query?.url
    )

private fun Category.toDatabaseNavigation(
    level: Int,
    node: String,
): DatabaseNavigation =
    DatabaseNavigation(
        null,
        id.value,
        name,
        node,
        level,
        query?.url
    )

/**
 * Wraps a brand as a non-empty nav of type category under the given id, with an empty name when
 * the label is null.
 */
internal fun ScayleBaseBrand.migrateToScayleBaseCategory(
    id: Int,
): ScayleBaseNav =
    ScayleBaseNav(
        scayleCategoryId = id,
        name = label ?: "",
        type = "category",
        empty = false,
    )

internal class TryToRefreshCategories(
    private val delegation: Delegation,
    private val database: SDKDatabase,
    private val configurator: Configurator,
    private val preferences: SDKPreferences,
) : SDKAction<Unit, Unit> {

    // Only the emptiness of the fetched category list is used, passed with the table key and
    // refresh duration. run returns Right(Unit) whatever the refresh does.
    override suspend fun run(params: Unit): Either<Failure, Unit> {
        val setup = configurator.setup
        val count = database.categoryDao().fetchAll()
        val durationToRefresh = preferences.durationCategoryRefresh
        runWhenIsOutdated(database, "shop_categories", durationToRefresh, count.isEmpty()) {
            if (!setup.isScayle)
                tryToRefreshHybrisCategories()
            else
                tryToRefreshScayleCategories()
        }
        return Right(Unit)
    }

    // A failed fetch becomes an empty list, so nothing is deleted, and the method still returns
    // true.
    @VisibleForTesting
    internal suspend fun tryToRefreshHybrisCategories(): Boolean {
        val categories = delegation.getCategories()
            .getOrNull()
            ?.items
            .orEmpty()

        val categoriesToStore = buildDatabaseCategoriesForHybris(categories, 0, "")

        // Old rows are deleted only when replacements exist, and the new rows are inserted 100 per
        // call.
        if (categoriesToStore.isNotEmpty()) {
            database.categoryDao().deleteAllNavs()
            categoriesToStore.chunked(100).forEach {
                database.categoryDao().insertAll(it.toTypedArray())
            }
        }
        val navsToStore = buildDatabaseNavigationsForHybris(categories, 0, "")

        if (categoriesToStore.isNotEmpty()) {
            database.navigationDao().deleteAllNavs()
            navsToStore.chunked(100).forEach {
                database.navigationDao().insertAll(it.toTypedArray())
            }
        }

        return true
    }

    @VisibleForTesting
    internal suspend fun tryToRefreshScayleCategories(): Boolean {
        val scayleBase = delegation.getBase()
            .getOrNull()
            ?: return false
        val categories = delegation.getCategories()
            .getOrNull()
            ?: return false

        val navsToStore = buildDatabaseNavigationsForScayle(scayleBase.navs, 0, "", scayleBase.brands)
        if (navsToStore.isNotEmpty()) {
            database.navigationDao().deleteAllNavs()
            navsToStore.chunked(100).forEach { database.navigationDao().insertAll(it.toTypedArray()) }
        }

        val dbCategories = buildDatabaseCategoriesForScayle(categories.items, 0, "")
        // Category codes are parsed back to Int so they can be compared with base ids, and
        // non-numeric codes are skipped.
        val storedIds = dbCategories.mapNotNull { it.code.toIntOrNull() }
        // Base categories not covered by the category tree are stored at level -1
        val legacyCategories = scayleBase.categories
            .filter { item -> !storedIds.contains(item.id) }
            .mapIndexed { index, item -> item.toDatabaseCategory(-1, "-$index") }
        val categoriesToStore = dbCategories + legacyCategories
        if (categoriesToStore.isNotEmpty()) {
            database.categoryDao().deleteAll()
            categoriesToStore.chunked(100).forEach {
                database.categoryDao().insertAll(it.toTypedArray())
            }
        }

        // Categories from the tree alone do not make the result true; it is true only when
        // navigations or leftover base categories exist.
        return navsToStore.isNotEmpty() || legacyCategories.isNotEmpty()
    }

    // Flattens depth-first, so each valid category is followed by its whole subtree. Indexes count
    // only valid siblings, and an invalid category drops its children as well. E.g. roots A,
    // invalid B and C with child C1 give nodes "0", "1" and "1.0".
    private fun buildDatabaseCategoriesForHybris(
        categories: List<Category>,
        level: Int,
        node: String,
    ): List<DatabaseCategory> = try {
        categories.filter { category -> category.isValid() }
            .mapIndexed { index, category ->
                val dbItem = category.toDatabaseCategory(level, buildNode(node, index))
                val children = category.children
                if (children.isNotEmpty()) {
                    val childrenItems = buildDatabaseCategoriesForHybris(children, level + 1, buildNode(node, index))
                    return@mapIndexed listOf(dbItem) + childrenItems
                }
                listOf(dbItem)
            }.flatten()
    } catch (exception: Exception) {
        emptyList()
    }

    private fun buildDatabaseCategoriesForScayle(
        categories: List<Category>,
        level: Int,
        node: String,
    ): List<DatabaseCategory> = try {
        // Follows the same walk as the Hybris builder but with no validity filter, so every
        // category is kept.
        categories.mapIndexed { index, category ->
            val dbCategory = category.toDatabaseCategory(level, buildNode(node, index))
            val children = category.children
            if (children.isNotEmpty()) {
                val childrenItems = buildDatabaseCategoriesForScayle(children, level + 1, buildNode(node, index))
                return@mapIndexed listOf(dbCategory) + childrenItems
            }
            listOf(dbCategory)
        }.flatten()
    } catch (exception: Exception) {
        emptyList()
    }

    private fun buildDatabaseNavigationsForHybris(
        categories: List<Category>,
        level: Int,
        node: String,
    ): List<DatabaseNavigation> = try {
        categories.filter { category -> category.isValid() }
            .mapIndexed { index, category ->
                val dbNavigation = category.toDatabaseNavigation(level, buildNode(node, index))
                val children = category.children
                if (children.isNotEmpty()) {
                    val childrenItems = buildDatabaseNavigationsForHybris(children, level + 1, buildNode(node, index))
                    return@mapIndexed listOf(dbNavigation) + childrenItems
                }
                listOf(dbNavigation)
            }.flatten()
    } catch (exception: Exception) {
        emptyList()
    }

    private fun buildDatabaseNavigationsForScayle(
        navs: List<ScayleBaseNav>,
        level: Int,
        node: String,
        brands: List<ScayleBaseBrand> = emptyList(),
    ): List<DatabaseNavigation> = try {
        // Root category ids mapped to the target group gender of the brands
        val scayleCategories = mapOf(
            1 to "women",
            168 to "men",
            293 to "kids"
        )
        // The brand group's label comes from the first top-level nav's child whose url is the
        // brand overview path, defaulting to "Brands".
        val brandLabel = navs.firstOrNull()
            ?.children.orEmpty()
            .firstOrNull { item -> item.url == "/s/brandoverview" }
            ?.name
            ?: "Brands"

        // Only valid navs are indexed. A nav whose id is a key of the map gets a brand group only
        // when some brand has a target group for that gender. Each brand then uses the category id
        // of its first matching target group.
        navs.filter { navigation -> navigation.isValid() }
            .mapIndexed { index, navigation ->
                val brandRoot = scayleCategories[navigation.scayleCategoryId]?.let { gender ->
                    val mapped = brands.mapNotNull { brand ->
                        brand.targetGroups
                            .firstOrNull { targetGroup -> targetGroup.gender == gender }
                            ?.let { targetGroup ->
                                ScayleBaseCategory(targetGroup.categoryId, brand.label)
                                brand.migrateToScayleBaseCategory(targetGroup.categoryId)
                            }
                    }
                    if (mapped.isNotEmpty()) {
                        ScayleBaseNav(
                            scayleCategoryId = 430,
                            name = brandLabel,
                            type = "category",
                            empty = false,
                            children = mapped
                        )
                    } else {
                        null
                    }
                }
                val dbNavigation = navigation.toDatabaseNavigation(level, buildNode(node, index))
                // The brand group is appended after the real children, so it takes the last index.
                // Recursive calls pass no brands, so deeper navs never get one.
                val children = navigation.children + listOfNotNull(brandRoot)
                if (children.isNotEmpty()) {
                    val childrenItems = buildDatabaseNavigationsForScayle(children, level + 1, buildNode(node, index))
                    return@mapIndexed listOf(dbNavigation) + childrenItems
                }
                listOf(dbNavigation)
            }.flatten()
    } catch (exception: Exception) {
        emptyList()
    }

    // E.g. ("", 2) gives "2" and ("0.1", 3) gives "0.1.3"; a blank parent marks a root.
    private fun buildNode(node: String, index: Int): String {
        return "${if (node.isBlank()) node else "$node."}$index"
    }
}
