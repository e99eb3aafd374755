/*
 * Gson model whose JSON personInfo object is read into info.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Patient(
    @SerializedName("personInfo")
    @Expose
    val info: PersonInfo,
)
