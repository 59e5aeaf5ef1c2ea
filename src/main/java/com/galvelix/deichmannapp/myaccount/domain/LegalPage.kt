/*
 * Holds one legal page's id and label; its rich-text content and page type default to null when
 * not given.
 */
package com.galvelix.deichmannapp.myaccount.domain

import com.contentful.java.cda.rich.CDARichDocument
import com.galvelix.deichmannapp.information.domain.LegalPageType

data class LegalPage(
    val id: String,
    val label: String,
    val content: CDARichDocument? = null,
    val legalPageType: LegalPageType? = null
)
