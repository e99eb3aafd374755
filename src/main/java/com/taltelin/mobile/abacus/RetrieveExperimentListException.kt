package com.taltelin.mobile.abacus

/**
 * This exception is thrown when the list of experiments can't be retrieved
 */
class RetrieveExperimentListException(message: String, cause: Throwable? = null) : Throwable(message, cause)
