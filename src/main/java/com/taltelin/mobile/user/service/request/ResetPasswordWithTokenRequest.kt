/*
 * Reset token and new password for a request body; personalization ID and channel may be null.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

data class ResetPasswordWithTokenRequest(
    @Expose
    val token: String,
    @Expose
    val password: String,
    @Expose
    val personalizationId: String?,
    @Expose
    val channel: String?,
)
