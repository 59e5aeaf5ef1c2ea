package com.galvelix.deichmannapp.core.domain.environment

import com.galvelix.deichmannapp.contentful.ContentfulEnvironment

/**
 * The CMS space of the app (delivery API, master environment). Space and token are not in the
 * sources: placeholders, overridable by the settings galvelix.cms.space / galvelix.cms.token.
 */
object ProdContentfulEnvironment : ContentfulEnvironment {
    /**
     * A getter rather than a stored value, so the property is read on every access and a change
     * later in the run takes effect.
     */
    override val spaceId: String get() = System.getProperty("galvelix.cms.space") ?: "YOUR_CONTENTFUL_SPACE_ID"
    override val environment: String = "master"
    override val apiKey: String get() = System.getProperty("galvelix.cms.token") ?: "YOUR_CONTENTFUL_API_KEY"
    override val usePreviewApi: Boolean = false
}
