/*
 * Loads one category by its CategoryId and attaches its descendant tree, reading from the category
 * table when configurator.setup.isNotBT is true and from the navigation table otherwise. A local
 * id is looked up through its integer form and any other id through its code value, and a missing
 * row returns CategoryFailure.NotFound. Descendants are queried with the parent node followed by
 * ".%", rebuilt under the entity's node, and mapped together with the entity into a Category.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.mappers.database.toCategory
import com.galvelix.sdk.internal.utils.CategoryTreeUtil
import com.galvelix.sdk.internal.utils.NavigationTreeUtil
import com.galvelix.sdk.models.Category

internal class GetCategoryAction(
    private val database: SDKDatabase,
    private val configurator: Configurator
) : SDKAction<GetCategoryActionParams, Category> {

    override suspend fun run(parameters: GetCategoryActionParams): Either<Failure, Category> = with(parameters) {
        if (configurator.setup.isNotBT) {
            val entity = (if (id.isLocal()) database.categoryDao().findById(id.asInt()) else database.categoryDao().findByCode(id.value))
                ?: return Left(CategoryFailure.NotFound(id))

            // Descendants are stored with the parent's node path as prefix
            val nodes = database.categoryDao().findByNode("${entity.node}.%")
            // CategoryTreeUtil.rebuild is given the parent's node so it can arrange the flat rows
            // beneath that path.
            val children = CategoryTreeUtil.rebuild(nodes, entity.node)

            Right(entity.toCategory(children))
        } else {
            // This branch repeats the lookup and rebuild above, but uses the navigation DAO and
            // NavigationTreeUtil.
            val entity = (if (id.isLocal()) database.navigationDao().findById(id.asInt()) else database.navigationDao().findByCode(id.value))
                ?: return Left(CategoryFailure.NotFound(id))

            val nodes = database.navigationDao().findByNode("${entity.node}.%")
            val children = NavigationTreeUtil.rebuild(nodes, entity.node)

            Right(entity.toCategory(children))
        }
    }
}
