package com.taltelin.mobile.commons.data.model

import okhttp3.HttpUrl

/**
 * Data class to hold errors resulting from searching for products
 */
data class SearchErrorData (
    val url: HttpUrl? = null, //errors from url requests
    val statusCode: Int = -1
)
