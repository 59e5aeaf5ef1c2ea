/*
 * Exposes the space, environment, key and preview-API flag used to reach Contentful.
 */
package com.galvelix.deichmannapp.contentful

interface ContentfulEnvironment {

    val spaceId: String
    val environment: String
    val apiKey: String
    val usePreviewApi: Boolean
}
