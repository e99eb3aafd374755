package com.taltelin.design.util

/**
 * Enum class type for identifying different types of edit text for validation.
 */
enum class EditTextTag {
    /**
     * Tags which validation rules a form field gets; the order of these constants is not used for
     * mapping.
     */
    GENERIC_INPUT,
    GENERIC_INPUT_WITH_VALIDATION,
    EMAIL_INPUT,
    NAME_INPUT,
    PASSWORD_INPUT,
    PHONE_INPUT,
    AREA_INPUT
}
