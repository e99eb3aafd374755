package com.taltelin.bedrock.model.validation

/**
 * An immutable record of a recently encountered problem of one or more issues
 */
data class ValidationWarning(override val message: String) : ValidationMessage
