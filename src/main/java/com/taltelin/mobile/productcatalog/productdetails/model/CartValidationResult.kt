/*
 * Outcomes of a cart quantity check that CartValidation reports in a list.
 */
package com.taltelin.mobile.productcatalog.productdetails.model

enum class CartValidationResult {
    MAX_QTY_WARNING,
    SUCCESS
}
