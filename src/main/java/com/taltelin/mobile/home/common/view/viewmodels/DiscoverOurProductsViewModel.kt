package com.taltelin.mobile.home.common.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.home.analytics.DiscoverOurProductsEvent
import com.taltelin.mobile.home.common.view.R
import com.taltelin.mobile.home.common.view.domain.DiscoverOurProductState
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View model to manage the integration between the Discover our products module and the view delegate
 * that binds the view.
 */
public class DiscoverOurProductsViewModel @Inject constructor(
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors,
) : ViewModel() {

    /**
     * Starts in LOADING so observers get a state before the first onViewChanged call.
     */
    private val mutableStateLiveData = MutableLiveData(DiscoverOurProductState.LOADING)

    public val stateLiveData: LiveData<DiscoverOurProductState> = mutableStateLiveData

    /**
     * Exposed as mutable and shared with lafSelectors, so writes here reach every holder of the
     * same instance.
     */
    public val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> =
        lafSelectors.lafHeaderUpdatedLiveData()

    /**
     * Updates the current state of the view. Switching to recent items also records a start
     * navigate analytics event.
     */
    public fun onViewChanged(state: DiscoverOurProductState) {
        // Only the switch to recent items records an analytics event; every other state just
        // updates the view.
        if (state == DiscoverOurProductState.RECENT_ITEMS) {
            sendStartNavigateScenario(usageContext = "recent items", itemIndex = 3)
        }
        // postValue is safe from background threads, but several quick posts may merge so
        // observers see only the last state.
        mutableStateLiveData.postValue(state)
    }

    /**
     * Function that bubbles up an event that hooks up to an analytics scenario with the intent to start navigation.
     */
    public fun sendStartNavigateScenario(usageContext: String, itemIndex: Int? = null) {
        telemeter.record(DiscoverOurProductsEvent.StartNavigateEvent(usageContext = usageContext, itemIndex = itemIndex))
    }

    // Falls back to the active modality when none is given; only in-store shows the list header.
    public fun getHeaderResForModality(modalityType: ModalityType? = null): Int =
        when (modalityType ?: lafSelectors.activeModalityType()) {
            ModalityType.IN_STORE -> R.string.start_your_list
            else -> R.string.start_your_cart
        }

    /**
     * Usage context for the shop all items action, sent through sendStartNavigateScenario by
     * callers.
     */
    public companion object {
        public const val SHOP_ALL_ITEMS_USAGE_CONTEXT: String = "shop all items"
    }
}
