/*
 * Converts a Contentful entry into a Paragraph inside Arrow's either block, so the first bound
 * step that fails ends the mapping with its Failure and no Paragraph is built. The content type is
 * checked before any field is read.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.paragraph

import arrow.core.Either
import arrow.core.raise.either
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.rich.CDARichDocument
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.validateContentType
import com.galvelix.deichmannapp.contentful.data.models.ContentfulContentType
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.models.paragraph.ParagraphType
import com.galvelix.deichmannapp.contentful.data.utils.getNonRequiredField
import com.galvelix.deichmannapp.contentful.data.utils.getRequiredFieldEither
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * A [CDAEntry] maps to a single [Paragraph].
 */
fun CDAEntry.toParagraph(
    storeCountryCode: String,
): Either<Failure, Paragraph> = either {
    validateContentType(ContentfulContentType.Paragraph).bind()

    val id = id()
    // No bind is called on content, so its value cannot end the mapping; only the type check and
    // the label can.
    val content = getNonRequiredField<CDARichDocument>(storeCountryCode, "content")
    val label = getRequiredFieldEither<String>(storeCountryCode, "label").bind()
    // The type is derived from the label text rather than from a separate field.
    val paragraphType = ParagraphType.from(label)
    Paragraph(
        id = id,
        label = label,
        content = content,
        paragraphType = paragraphType,
    )
}
