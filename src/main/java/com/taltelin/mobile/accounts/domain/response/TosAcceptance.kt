/*
 * Describes one terms acceptance record; every field is a nullable string defaulting to null.
 */
package com.taltelin.mobile.accounts.domain.response

class TosAcceptance {
    var dateAccepted: String? = null
    var id: String? = null
    var type: String? = null
    var version: String? = null
    var versionKey: String? = null
}
