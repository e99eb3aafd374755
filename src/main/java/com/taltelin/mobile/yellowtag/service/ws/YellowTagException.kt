package com.taltelin.mobile.yellowtag.service.ws

import com.taltelin.mobile.util.app.ApplicationException

/**
 * The yellow tag specific exception to be thrown in the event of an error from the
 * service.
 */
data class YellowTagException(
    val errorMessage: String,
    val path: String,
    val code: Int
) : ApplicationException(errorMessage)
