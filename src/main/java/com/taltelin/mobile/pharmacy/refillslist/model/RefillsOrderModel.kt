/*
 * Holds the state of one prescription refill order as the user builds it: the pickup store and
 * time, the payment choice, the prescriptions and some flags about submitting. The class writes
 * itself to a Parcel by hand. writeToParcel and the protected parcel constructor must handle the
 * same fields in the same order with the same types, and each Boolean travels as the Int 1 or 0.
 * The check methods combine the pickup store's settings with the prescription flags to decide
 * whether online payment applies. buildOrderSubmitRequest then turns this state into a submit
 * request, and pickupStore must be set before it is called.
 */
package com.taltelin.mobile.pharmacy.refillslist.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.pharmacy.checkout.payment.CardInfo
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescription
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation

@StabilityInferred(parameters = 0)
open class RefillsOrderModel() : Parcelable {
    var pickupStore: PharmacyPickupLocation? = null

    // URL for adding a card
    var addCardUrl: String? = null

    var editCardUrl: String? = null

    var pickupDateTime: DateTimeParts? = null

    var pickupSameDay: Boolean = false

    var pickupDateTimeLabel: String? = null

    var selectedCard: PaymentCard? = null

    var selectedCardId: String? = null

    var prescriptions: List<PrescriptionRefill> = ArrayList()

    // When payAtStore is true, the selected card is not sent with the order
    var payAtStore: Boolean = false

    var dateTime: String? = null

    var preAuthAmount: Double = 0.0

    var facilityChanged: Boolean = false

    var orderId: String = ""

    var refillsSubmitOrderSuccess = true

    // Indicates refill intent came from home
    var intentFromHome = false

    // internal state to know if order submit call is complete
    var submitCompleted = false

    /**
     * Reads each field in exactly the order writeToParcel writes it. A field added to only one
     * side, or at a different position, shifts every later read. Each Boolean is true only when
     * the stored Int is 1.
     */
    protected constructor(parcel: Parcel) : this() {
        pickupStore = parcel.readParcelable(PharmacyPickupLocation::class.java.classLoader)
        addCardUrl = parcel.readString()
        editCardUrl = parcel.readString()
        pickupDateTime = parcel.readParcelable(DateTimeParts::class.java.classLoader)
        pickupSameDay = parcel.readInt() == 1
        pickupDateTimeLabel = parcel.readString()
        selectedCard = parcel.readParcelable(PaymentCard::class.java.classLoader)
        selectedCardId = parcel.readString()
        prescriptions =
            ArrayList<PrescriptionRefill>().apply {
                // Fills a new ArrayList, using the PrescriptionRefill class loader to rebuild the
                // elements that writeList wrote.
                parcel.readList(this, PrescriptionRefill::class.java.classLoader)
            }

        payAtStore = parcel.readInt() == 1
        dateTime = parcel.readString()
        preAuthAmount = parcel.readDouble()
        facilityChanged = parcel.readInt() == 1
        // readString can return null, so orderId falls back to an empty string to keep its
        // non-null type.
        orderId = parcel.readString() ?: ""
        refillsSubmitOrderSuccess = parcel.readInt() == 1
        intentFromHome = parcel.readInt() == 1
        submitCompleted = parcel.readInt() == 1
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(pickupStore, flags)
        dest.writeString(addCardUrl)
        dest.writeString(editCardUrl)
        dest.writeParcelable(pickupDateTime, flags)
        dest.writeInt(if (pickupSameDay) 1 else 0)
        dest.writeString(pickupDateTimeLabel)
        dest.writeParcelable(selectedCard, flags)
        dest.writeString(selectedCardId)
        dest.writeList(prescriptions)

        dest.writeInt(if (payAtStore) 1 else 0)
        dest.writeString(dateTime)
        dest.writeDouble(preAuthAmount)
        dest.writeInt(if (facilityChanged) 1 else 0)
        dest.writeString(orderId)
        dest.writeInt(if (refillsSubmitOrderSuccess) 1 else 0)
        dest.writeInt(if (intentFromHome) 1 else 0)
        dest.writeInt(if (submitCompleted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Gives false when no pickup store is set.
     */
    fun isOnlinePayEnabledAtStore(): Boolean = pickupStore?.onlinePayEnabled ?: false

    /**
     * Each check runs its own any over the list, so the two conditions can be met by different
     * prescriptions. An empty list gives false.
     */
    fun hasOnlinePaymentEligiblePrescriptions(): Boolean =
        hasRxWithoutCallDoctor() && hasRxPickupFromPriorLocation()

    fun hasRxWithCallDoctor(): Boolean = prescriptions.any { it.isCallDoctor }

    fun hasRxWithoutCallDoctor(): Boolean = prescriptions.any { !it.isCallDoctor }

    fun hasRxPickupFromPriorLocation(): Boolean = prescriptions.any {
        // Compares each prescription's fill facility with the chosen pickup store's facility.
        it.fillLocation.facilityId == pickupStore?.facilityId
    }

    /**
     * For example, if the store allows online pay and the list holds one call-doctor prescription
     * and one non-call-doctor prescription filled at that store, the result is true. If the only
     * prescription is call-doctor, the result is false.
     */
    fun isOnlinePaymentEnabled(): Boolean =
        isOnlinePayEnabledAtStore() && hasOnlinePaymentEligiblePrescriptions()

    /**
     * Sums patientPay over every prescription, including ones that buildSubmitRxList leaves out.
     * For example, 12.5 and 7.5 give 20.0, and an empty list gives 0.0.
     */
    val estimatedOrderTotalPrice: Double get() = prescriptions.sumOf { it.patientPay }

    fun buildOrderSubmitRequest(): RefillsSubmitOrderPrescriptionRequest {
        // Throws NullPointerException if pickupStore is null.
        val divisionNumber = pickupStore!!.facilityNumber
        val pharmacyId = pickupStore!!.facilityId
        // The string template turns a null dateTime into the text "null".
        val pickUpDateTime = "${dateTime}"
        val paymentObj = buildCardInfo()
        val rxList = buildSubmitRxList(prescriptions)

        return RefillsSubmitOrderPrescriptionRequest(
            divisionNumber,
            pharmacyId,
            pickUpDateTime,
            paymentObj,
            rxList,
        )
    }

    /**
     * When payAtStore is true, the card id is always null, whatever selectedCardId holds.
     */
    private fun buildCardInfo() = if (!payAtStore) {
        CardInfo(selectedCardId)
    } else {
        CardInfo(null)
    }

    // Only submittable prescriptions are included in the order
    private fun buildSubmitRxList(refills: List<PrescriptionRefill>): List<RefillsSubmitOrderPrescription> {
        return refills
            .filter { Prescription.isPrescriptionSubmittable(it) }
            .mapTo(ArrayList(refills.size)) { refill ->
                RefillsSubmitOrderPrescription.createFromPrescriptionRefill(
                    refill,
                )
            }
    }

    val prescriptionCount: Int get() = prescriptions.size

    companion object {
        const val EXTRA_ID = "rx.refill.nativepay.model"

        @JvmField
        val CREATOR: Parcelable.Creator<RefillsOrderModel> =
            object : Parcelable.Creator<RefillsOrderModel> {
                override fun createFromParcel(source: Parcel): RefillsOrderModel = RefillsOrderModel(source)

                override fun newArray(size: Int): Array<RefillsOrderModel?> = arrayOfNulls(size)
            }

        /**
         * Requires orderSummary.pharmacy to be non-null. It sets only the pickup store and
         * prescriptions, and every other field keeps its default.
         */
        private fun buildRefillOrderPickupLocation(orderSummary: RefillsOrderSummaryResponse): RefillsOrderModel =
            RefillsOrderModel().apply {
                pickupStore = orderSummary.pharmacy!!.createPharmacyPickupLocation()
                prescriptions = orderSummary.prescriptionRefills
            }
    }
}
