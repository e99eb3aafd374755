package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Promise request
 */
data class PromiseRequest(@Expose val optionIds: List<String>)
