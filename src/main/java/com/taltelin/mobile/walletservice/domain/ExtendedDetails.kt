package com.taltelin.mobile.walletservice.domain

import com.google.gson.annotations.Expose

/**
 * This class holds card details associated wth payment card.
 */
data class ExtendedDetails(
    @Expose val type: String,
    @Expose val name: String,
    @Expose val brand: String,
    @Expose val description: String,
    @Expose val issuer: String
)
