package com.taltelin.mobile.accounts.domain.request

/**
 *@param tosId the Terms of Service acceptance Id
 *@param version the Terms of Service version
 *@param versionKey the Terms of Service version key
 * */
data class UpdateTermsOfServiceRequest(
    var tosId: String,
    var version: String,
    var versionKey: String
)
