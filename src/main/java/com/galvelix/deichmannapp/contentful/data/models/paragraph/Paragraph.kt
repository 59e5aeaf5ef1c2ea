package com.galvelix.deichmannapp.contentful.data.models.paragraph

import com.contentful.java.cda.rich.CDARichDocument

/**
 * The Paragraph represents a content paragraph (with it's RichDocument content) in Contentful.
 *
 * @property id The unique identifier.
 * @property label The paragraph label.
 * @property content The paragraph content.
 * @property paragraphType The paragraph type.
 */
data class Paragraph(
    val id: String,
    val label: String,
    val content: CDARichDocument? = null,
    val paragraphType: ParagraphType? = null
)
