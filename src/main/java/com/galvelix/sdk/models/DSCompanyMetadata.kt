/*
 * Pairs a Company enum value with a name string for that company.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Company

data class DSCompanyMetadata(val company: Company, val name: String)
