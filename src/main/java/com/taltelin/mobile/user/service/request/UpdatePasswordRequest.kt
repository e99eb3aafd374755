/*
 * Current and new password for a change request; SerializedName keeps the JSON keys fixed even if
 * the properties are renamed.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @Expose
    @SerializedName("currentPassword")
    val currentPassword: String,

    @Expose
    @SerializedName("newPassword")
    val newPassword: String
)
