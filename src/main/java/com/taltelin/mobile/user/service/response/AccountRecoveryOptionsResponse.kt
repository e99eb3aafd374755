package com.taltelin.mobile.user.service.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields from the recovery-options payload by their serialized names, and
 * Serializable lets the whole object be passed between screens.
 */
data class AccountRecoveryOptionsResponse(

    @Expose
    @SerializedName("emailAddress")
    val emailAddress: String,

    @Expose
    @SerializedName("mobileNumber")
    val mobileNumber: String?

) : Serializable {
    /**
     *  Whether a reset code can be sent by text, i.e. a mobile number is present
     */
    fun isSmsResetAvailable() = mobileNumber != null

    /**
     * "We'll send a code to " followed by the masked mobile number,
     * or an empty string when no mobile number is present
     */
    fun smsSubHeadString() = when {
        // Checking availability first means the masked number is only built when mobileNumber is
        // non-null.
        isSmsResetAvailable() -> "We'll send a code to ${formattedMobileNumber()}"
        else -> ""
    }

    /**
     * (***) ***-** followed by the mobile number value
     */
    fun formattedMobileNumber() = "(***) ***-**$mobileNumber"
}
