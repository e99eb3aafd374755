/*
 * Gson-mapped pairing of validation items with one validation modality.
 */
package com.taltelin.mobile.commons.validation

import com.google.gson.annotations.Expose

internal data class Validations(
    @Expose val items: List<ValidationItem>,
    @Expose val modality: ValidationModality
)
