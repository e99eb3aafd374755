package com.taltelin.mobile.accounts.domain.request

/**
 *@param type the Terms of Service Type
 *@param version the Terms of Service version
 * */
data class AddTermsOfServiceRequest(
    var type: String,
    var version: String
)
