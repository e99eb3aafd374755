/*
 * Application exception carrying only a message string, passed straight to ApplicationException.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.ApplicationException

class NotFoundException(message: String) : ApplicationException(message)
