/*
 * Gson-mapped response listing alternate ID updates along with an overall status.
 */
package com.taltelin.mobile.loyalty.domain.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdate
import java.util.ArrayList

class UpdateAlternateIdsResponse {
    @SerializedName("updates")
    @Expose
    var updates: ArrayList<AlternateIdUpdate>? = null
    var status: String? = null
}
