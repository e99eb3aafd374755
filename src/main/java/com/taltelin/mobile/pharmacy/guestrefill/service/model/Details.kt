/*
 * Models the nested result body that Gson reads from JSON: a required pharmacy and prescription
 * list, plus optional promise times.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO
import com.taltelin.mobile.pharmacy.domain.storepharmacy.StorePromiseTimes

/**
 * Its successful flag is separate from the one on GFQueryResponse, and the false default applies
 * only when Kotlin code constructs it.
 */
@StabilityInferred(parameters = 0)
data class Details(
    @SerializedName("storePromiseTimes")
    @Expose
    val storePromiseTimes: StorePromiseTimes?,

    @SerializedName("pharmacy")
    @Expose
    val pharmacy: PharmacyDTO,

    @SerializedName("prescriptions")
    @Expose
    val prescriptions: List<PrescriptionsItem>,

    @SerializedName("successful")
    @Expose
    val successful: Boolean = false
)
