/*
 * Holds a single acceptance record, unlike TosDataList, which holds a list.
 */
package com.taltelin.mobile.accounts.domain.response

class TosData {
    var tosAcceptances: TosAcceptance? = null
}
