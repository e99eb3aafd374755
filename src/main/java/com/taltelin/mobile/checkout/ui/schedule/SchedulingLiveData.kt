package com.taltelin.mobile.checkout.ui.schedule

import androidx.lifecycle.LiveData
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The scheduling step's shared state: the quotes screen of the order's modality posts whether its
 * quotes are loading, failed or have an option chosen; the scheduling screen shows it and lets the
 * customer continue once every vendor has an option.
 */
@Singleton
class SchedulingLiveData @Inject constructor() : LiveData<SchedulingLiveData.SchedulingState>() {

    sealed class SchedulingState {
        object Loading : SchedulingState()
        object QuotesLoaded : SchedulingState()
        data class OptionSelected(val allVendorsSelected: Boolean) : SchedulingState()
        data class Error(val message: StringResult?) : SchedulingState()
    }

    fun postState(state: SchedulingState) = postValue(state)
}
