/*
 * Immutable pair of optional add-card and edit-card URLs, both defaulting null.
 */
package com.taltelin.mobile.wallet.domain

data class WalletDataHolder(
    val addCardUrl: String? = null,
    val editCardUrl: String? = null
)
