package com.taltelin.mobile.user.service.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The token a validated reset code yields, used in the later password reset steps.
 */
data class TokenResponse(
    @Expose
    @SerializedName("token")
    val token: String
)
