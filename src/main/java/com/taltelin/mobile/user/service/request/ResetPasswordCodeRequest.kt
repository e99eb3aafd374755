package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

/**
 * Defines request object for sending a request to send an authorization code to a user's email or phone.
 */
data class ResetPasswordCodeRequest(@Expose val emailAddress: String)
