package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defines a request object for a forgot password request.
 */
data class ForgotPasswordRequest(@Expose @SerializedName("emailAddress") val emailAddress: String)
