package com.galvelix.deichmannapp.contentful.data.mappers.paragraph

import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.models.paragraph.ParagraphType
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.myaccount.domain.LegalPage

/**
 * A [Paragraph] maps to a single [LegalPage].
 * The [LegalPage] is tagged with a type which was previously determined and provided by the caller.
 */
fun Paragraph.toLegalPage(
    transform: (type: ParagraphType) -> LegalPageType,
): LegalPage = LegalPage(
    id = id,
    label = label,
    content = content,
    legalPageType = paragraphType?.let(transform),
)
