/*
 * Gson-mapped holder for a list of product validations.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class ValidationResponseData(
    @Expose val validation: List<ProductValidation>
)
