/*
 * IOException holding failure type and data strings under one fixed message.
 */
package com.taltelin.analytics.api

import java.io.IOException

data class AnalyticsServiceException(val type: String, val data: String) : IOException("The service returned an error")
