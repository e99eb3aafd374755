/*
 * Serves as the success body type of addTosAcceptance, wrapping one acceptance record in data.
 */
package com.taltelin.mobile.accounts.domain.response

class TosResponse {
    var data: TosData? = null
}
