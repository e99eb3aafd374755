package com.taltelin.mobile.abacus

/**
 * This exception is thrown when an experiment's variant can't be retrieved
 */
class RetrieveExperimentException(message: String, cause: Throwable? = null) : Throwable(message, cause)
