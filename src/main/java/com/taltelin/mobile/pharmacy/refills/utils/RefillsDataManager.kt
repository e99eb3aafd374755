/*
 * Holds the refill flow's selections in memory for one activity scope: the cart contents per
 * patient, a set of selected-prescription keys, and the chosen pharmacy, date, time, patient and
 * payment card. The cart map and the key set are changed together by add, remove and clear, so
 * isPrescriptionSelected and getTotalSelectedPrescriptions stay in step with the cart.
 * setSelectedTimePosition writes the parsed time into the stored Calendar. For that reason
 * setSelectedDate has to be called first, or only the time string is kept.
 */
package com.taltelin.mobile.pharmacy.refills.utils

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.model.RefillPharmacyInfoWrapper
import com.taltelin.mobile.pharmacy.util.addOrCreate
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject

@ActivityScope
class RefillsDataManager @Inject constructor(private val pharmacyUtil: PharmacyUtil) {

    private var selectedDate: Calendar? = null
    var selectedTime: String? = null
        private set
    private var selectedPharmacy: RefillPharmacyInfoWrapper? = null
    private var selectedPatient: String? = null
    private var selectedPaymentCard: NewPaymentCard? = null

    var refillType: RefillType = RefillType.Retail

    /**
     * Records the picked time-slot position for each date string, so getSelectedTimePosition can
     * look up a date's earlier pick again.
     */
    private val selectedTimePosition: HashMap<String /* date */, Int /* position */> = hashMapOf()

    // key: PatientId, value: RxItemList
    val rxCart: HashMap<String, MutableList<RefillItem>> = hashMapOf()
    /**
     * Each entry is the patient id joined directly to the rx record number, so "P1" and "RX9" give
     * "P1RX9".
     */
    private val selectedPrescriptionSet: HashSet<String> = hashSetOf()

    fun setSelectedPatientId(patientId: String) {
        selectedPatient = patientId
    }

    fun getSelectedPatientId(): String? {
        return selectedPatient
    }

    fun addSelectedPrescription(patientId: String, refillItem: RefillItem) {
        rxCart.addOrCreate(patientId, refillItem)
        // A set keeps one key when the same prescription is added twice, so the selected count
        // does not grow with repeats.
        selectedPrescriptionSet.add(patientId + refillItem.rxRecordNumber)
    }

    fun removeSelectedPrescription(patientId: String, refillItem: RefillItem) {
        // Removes the item by equality, then drops the patient's key once their list is empty so
        // later lookups do not see a leftover empty list.
        rxCart[patientId]?.remove(refillItem)
        rxCart[patientId]?.let {
            if (it.isEmpty()) {
                rxCart.remove(patientId)
            }
        }
        selectedPrescriptionSet.remove(patientId + refillItem.rxRecordNumber)
    }

    fun isPrescriptionSelected(patientId: String, rxRecordNumber: String): Boolean {
        return selectedPrescriptionSet.contains(patientId + rxRecordNumber)
    }

    fun getTotalSelectedPrescriptions(): Int {
        return selectedPrescriptionSet.size
    }

    /**
     * A missing cost counts as 0.0. The sum is rounded to two decimals with HALF_EVEN, the same
     * way the cart screen rounds its total.
     */
    fun getCartTotal(): Double {
        return rxCart.values.flatten().fold(BigDecimal.valueOf(0)) { sum, item ->
            sum.add(BigDecimal(item.cost ?: 0.0))
        }.setScale(2, RoundingMode.HALF_EVEN).toDouble()
    }

    /**
     * Orders the cart by the patient order from getPatientProfilesSorted. Cart entries whose
     * patient id is absent from that order are left out. The returned lists are the same list
     * instances held in rxCart.
     */
    fun getRxCartSorted(): LinkedHashMap<String, List<RefillItem>> {
        val sortedMap = LinkedHashMap<String, List<RefillItem>>()
        pharmacyUtil.getPatientProfilesSorted().map { it.patientId }.forEach {
            val rxList = rxCart[it]
            if (rxList != null) {
                sortedMap[it] = rxList
            }
        }
        return sortedMap
    }

    fun setSelectedPharmacy(pharmacy: RefillPharmacyInfoWrapper) {
        selectedPharmacy = pharmacy
    }

    fun getSelectedPharmacy(): RefillPharmacyInfoWrapper? {
        return selectedPharmacy
    }

    fun setSelectedDate(date: Calendar) {
        selectedDate = date
    }

    fun getSelectedDate(): Calendar? {
        return selectedDate
    }

    fun setSelectedTimePosition(date: String, selectedTime: String, position: Int) {
        selectedTimePosition[date] = position
        this.selectedTime = selectedTime

        // The time string and position are stored even if parsing fails, because runCatching
        // swallows the failure and leaves selectedDate unchanged. For example, "02:30 PM" sets
        // HOUR_OF_DAY to 14 and MINUTE to 30 when a date is set.
        runCatching {
            val localTime = LocalTime.parse(selectedTime, DateTimeFormatter.ofPattern("hh:mm a"))
            this.selectedDate?.set(Calendar.HOUR_OF_DAY, localTime.hour)
            this.selectedDate?.set(Calendar.MINUTE, localTime.minute)
        }
    }

    /**
     * Clears the date, the time and all per-date positions, and leaves the pharmacy, patient,
     * payment card and cart untouched.
     */
    fun clearSelectedDateAndTime() {
        selectedDate = null
        selectedTime = null
        selectedTimePosition.clear()
    }

    fun getSelectedTimePosition(date: String?): Int? {
        return date?.let { transformedDate ->
            selectedTimePosition[transformedDate]
        }
    }

    /**
     * Empties the cart and the key set together so the selection count drops to zero. All other
     * selections stay in place.
     */
    fun clearCartAndSelectedPrescriptions() {
        rxCart.clear()
        selectedPrescriptionSet.clear()
    }

    fun setSelectedPaymentCard(paymentCard: NewPaymentCard) {
        selectedPaymentCard = paymentCard
    }

    fun getSelectedPaymentCard(): NewPaymentCard? {
        return selectedPaymentCard
    }

    fun clearSelectedPaymentCard() {
        selectedPaymentCard = null
    }

    enum class RefillType {
        Retail,
        Mail
    }
}
