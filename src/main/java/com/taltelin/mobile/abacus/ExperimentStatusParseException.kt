package com.taltelin.mobile.abacus

/**
 * This exception is thrown when an experiment status can't be parsed
 */
class ExperimentStatusParseException(message: String, cause: Throwable? = null) : Throwable(message, cause)
