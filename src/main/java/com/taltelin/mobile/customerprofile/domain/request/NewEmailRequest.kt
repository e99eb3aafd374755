/*
 * Gson request body holding the new email address to submit.
 */
package com.taltelin.mobile.customerprofile.domain.request

import com.google.gson.annotations.Expose

class NewEmailRequest(newEmailAddress: String) {
    @Expose
    var newEmailAddress: String = newEmailAddress
}
