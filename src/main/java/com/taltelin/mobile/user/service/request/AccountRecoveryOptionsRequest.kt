package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

/**
 * Defines request object for retrieving a user's account recovery options
 */
data class AccountRecoveryOptionsRequest(@Expose val emailAddress: String)
