/*
 * A parcelable holder for the modality, address and payment method chosen during membership
 * checkout.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Each field starts null; as internal vars they can be set after construction from within the
 * module.
 */
@Parcelize
data class MembershipCheckout(
    internal var modalityType: ModalityType? = null,
    internal var checkoutAddress: AddressContract? = null,
    internal var paymentMethod: PaymentMethod? = null
) : Parcelable
