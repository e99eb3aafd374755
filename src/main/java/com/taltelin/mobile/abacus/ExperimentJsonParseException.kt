package com.taltelin.mobile.abacus

/**
 * This exception is thrown when an experiment json file fails parse
 */
class ExperimentJsonParseException(message: String, val experimentId: String, cause: Throwable? = null) :
    Throwable(message, cause)
