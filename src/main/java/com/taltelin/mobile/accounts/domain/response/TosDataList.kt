/*
 * Holds a nullable list of acceptance records under the same field name as TosData.
 */
package com.taltelin.mobile.accounts.domain.response

class TosDataList {
    var tosAcceptances: List<TosAcceptance>? = null
}
