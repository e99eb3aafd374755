package com.taltelin.mobile.abacus

/**
 * This exception is thrown when the local experiment cleanup job fails
 */
class ExperimentCleanupJobException(message: String, cause: Throwable? = null) : Throwable(message, cause)
