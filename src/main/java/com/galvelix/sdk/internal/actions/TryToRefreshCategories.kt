package com.galvelix.sdk.internal.actions

import com.galvelix.library.scayle.models.ScayleBaseBrand
import com.galvelix.library.scayle.models.ScayleBaseCategory
import com.galvelix.library.scayle.models.ScayleBaseNav
import com.galvelix.sdk.internal.database.models.DatabaseCategory
import com.galvelix.sdk.internal.database.models.DatabaseNavigation
import com.galvelix.sdk.models.Category

// Utility functions

private fun ScayleBaseNav.isValid(): Boolean =
    type == "category"
        && !empty
        && scayleCategoryId >= 1
        && isVisible

/**
 * Missing names are stored as an empty string; the trailing null leaves the URL empty for
 * categories from this source.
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
 * Only categories with a non-blank query URL count as valid, since that URL is what gets stored.
 */
private fun Category.isValid(): Boolean =
    !(query?.url).isNullOrBlank()

private fun Category.toDatabaseCategory(
    level: Int,
    node: String,
): DatabaseCategory =
    DatabaseCategory(
        null,
        id,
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
        id,
        name,
        node,
        level,
        query?.url
    )

/**
 * A brand becomes a category entry that is never empty, using its label as name, so it passes the
 * type and empty checks in isValid.
 */
internal fun ScayleBaseBrand.migrateToScayleBaseCategory(
    id: Int,
): ScayleBaseNav =
    ScayleBaseNav(
        id = id,
        name = label ?: "",
        type = "category",
        empty = false,
    )
