/*
 * Looks up a patient through PharmacyUtil and turns their billing cards into a view state for
 * BillingInformationFragment. init posts Success carrying the card list, or Failure when there is
 * nothing to show. The state is sent with postValue, so observers receive it later on the main
 * thread. The fragment closes itself on Failure.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** view model for [BillingInformationFragment] */
@ExperimentalCoroutinesApi
class BillingInformationViewModel
@Inject
constructor(private val pharmacyUtil: PharmacyUtil) : ViewModel() {

    private val _viewState = SingleLiveEvent<BillingInformationViewState>()
    internal val viewState: LiveData<BillingInformationViewState> = _viewState

    sealed class BillingInformationViewState {
        /** indicates success for billing information */
        data class Success(val cardList: List<NewPaymentCard>) : BillingInformationViewState()
        /** indicates failure for billing information */
        object Failure : BillingInformationViewState()
    }

    /** fetch patient by Id and loads billing info list */
    fun init(patientNumber: String) {
        val patient = pharmacyUtil.getPatientById(patientNumber)

        // A null patient, null billingInfo and an empty list all give Failure. The empty case
        // matches through List equality, so an empty list of any implementation counts. Only a
        // non-empty list reaches Success.
        when (patient?.billingInfo) {
            null, emptyList<NewPaymentCard>() ->
                _viewState.postValue(BillingInformationViewState.Failure)
            else -> _viewState.postValue(BillingInformationViewState.Success(patient?.billingInfo!!))
        }
    }
}
