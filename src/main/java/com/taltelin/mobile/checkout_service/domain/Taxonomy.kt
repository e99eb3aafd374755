/*
 * Groups three nullable classification references, two of them types from the shared commons
 * service package.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.SubCommodity

data class Taxonomy(
    val commodity: Commodity?,
    val department: Department?,
    val subCommodity: SubCommodity?
)
