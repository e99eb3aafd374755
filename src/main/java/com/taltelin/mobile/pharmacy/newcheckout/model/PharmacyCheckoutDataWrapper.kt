package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import kotlinx.parcelize.Parcelize
import java.util.LinkedHashMap

/**
 * The backing data of the checkout flow: pharmacies to their patients, and the chosen card.
 */
@Parcelize
data class PharmacyCheckoutDataWrapper(
    val pharmacyMap: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>,
    var selectedPaymentCard: NewPaymentCard? = null
) : Parcelable
