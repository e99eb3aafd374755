/*
 * Carries one-shot navigation events for the prescription details screen through a
 * SingleLiveEvent, exposed read-only as navigation. navigateToRefillDetails posts a request to
 * open a refill's details. onBackPressed posts a title reset only when leaving refill details
 * opened from the Rx details, and does nothing for any other step or null. Both use postValue, so
 * they may be called off the main thread and are delivered later on it.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

class PrescriptionDetailsViewModel @Inject constructor() : ViewModel() {
    /**
     * Which sub-screen is showing; only RefillDetailFromRxDetails changes back-press behaviour.
     */
    enum class PrescriptionDetailsStep {
        RxDetails,
        RefillDetails,
        RefillDetailFromRxDetails
    }

    sealed class PrescriptionDetailsNavigation {
        data class NavigateToRefillDetails(val item: RecentPrescriptionItem) :
            PrescriptionDetailsNavigation()

        data class UpdateTitle(val title: StringResult) : PrescriptionDetailsNavigation()
    }

    /**
     * Private mutable source; observers only see the read-only LiveData below.
     */
    private val navigationLiveData = SingleLiveEvent<PrescriptionDetailsNavigation>()
    internal val navigation: LiveData<PrescriptionDetailsNavigation> = navigationLiveData

    fun navigateToRefillDetails(item: RecentPrescriptionItem) {
        navigationLiveData.postValue(PrescriptionDetailsNavigation.NavigateToRefillDetails(item))
    }

    /**
     * A null step falls into the empty else branch and posts nothing.
     */
    fun onBackPressed(step: PrescriptionDetailsStep?) {
        when (step) {
            PrescriptionDetailsStep.RefillDetailFromRxDetails -> {
                // Restores the Rx detail header title when going back from a refill that was
                // opened from the Rx details.
                navigationLiveData.postValue(
                    PrescriptionDetailsNavigation.UpdateTitle(
                        StringResult.Resource(R.string.pharmacy_rx_tracker_detail_header_label_text)
                    )
                )
            }
            else -> {
            }
        }
    }
}
