package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.taltelin.mobile.checkout_service.domain.Promise

/**
 * Promises wrapper
 */
data class PromisesWrapper(@Expose val promises: Promise)
