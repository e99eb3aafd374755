package com.taltelin.mobile

import com.taltelin.mobile.util.app.ApplicationException

/**
 * Represents the failure of an asynchronous operation
 *
 * @param applicationException The occurred exception during the operation
 */
data class Error(val applicationException: ApplicationException) : Lce<Nothing>()
