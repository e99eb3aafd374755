package com.taltelin.mobile.abacus

/**
 * This exception is thrown when an experiment variant can't be parsed
 */
class ExperimentVariantParseException(message: String, cause: Throwable? = null) : Throwable(message, cause)
