/*
 * Typed campaign name that kotlinx serialization encodes as a bare string.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class CampaignName(val name: String)
