/*
 * Gson body that wraps a single card id, which may be null.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

data class CardIdWrapper(
    @Expose
    val cardId: String?,
)
