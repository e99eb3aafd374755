/*
 * Holds only a session ID, marked @Expose for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class InstorePosTransferSCOResponse(
    @Expose
    val sessionId: String
)
