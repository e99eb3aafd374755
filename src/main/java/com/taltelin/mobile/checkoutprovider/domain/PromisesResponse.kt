package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Promises response
 */
data class PromisesResponse(@Expose val data: PromisesWrapper)
