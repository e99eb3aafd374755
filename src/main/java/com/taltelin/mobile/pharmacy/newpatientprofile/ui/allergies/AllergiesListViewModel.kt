/*
 * Looks up a patient through PharmacyUtil and publishes either that patient's allergy list or a
 * failure through _viewState. Callers should observe viewState before calling init, because the
 * result is sent with postValue and is delivered to observers later on the main thread.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class AllergiesListViewModel
@Inject
constructor(private val pharmacyUtil: PharmacyUtil) : ViewModel() {

    private val _viewState = SingleLiveEvent<AllergiesViewState>()
    internal val viewState: LiveData<AllergiesViewState> = _viewState

    sealed class AllergiesViewState {
        /** indicates success for allergies list */
        data class Success(val allergies: List<String>) : AllergiesViewState()
        /** indicates failure for allergies list */
        object Failure : AllergiesViewState()
    }

    /** fetch patient by Id and loads allergies list */
    fun init(patientNumber: String) {
        val patient = pharmacyUtil.getPatientById(patientNumber)

        // A missing patient, a null allergies list and an empty list all give Failure. The empty
        // case matches through List equality, so any empty list counts, not only emptyList().
        when (patient?.allergies) {
            null, emptyList<String>() ->
                _viewState.postValue(AllergiesViewState.Failure)
            else -> _viewState.postValue(
                AllergiesViewState.Success(
                    patient?.allergies!!
                )
            )
        }
    }

}
