/*
 * Wraps a nullable list of terms acceptances; data stays null unless set.
 */
package com.taltelin.mobile.accounts.domain.response

class GetTosResponse {
    var data: TosDataList? = null
}
