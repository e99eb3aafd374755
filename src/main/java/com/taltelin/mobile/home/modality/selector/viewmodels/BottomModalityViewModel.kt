package com.taltelin.mobile.home.modality.selector.viewmodels

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.home.analytics.BottomModalityEvent
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper
import com.taltelin.mobile.home.modality.selector.R
import com.taltelin.mobile.home.modality.selector.model.ModalityLocationState
import com.taltelin.mobile.home.modality.selector.model.ModalityOption
import com.taltelin.mobile.home.modality.selector.model.ModalityViewState
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.contract.ModalityResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Viewmodel for the Bottom Modality component.
 */
class BottomModalityViewModel @Inject constructor(
    private val context: Context,
    private val cartHelper: CartHelper,
    private val modalityOptionViewStateHelper: ModalityOptionViewStateHelper,
    private val lafServiceManager: LAFServiceManager,
    private val preferencesManager: TaltelinPreferencesManager,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /**
     * modalityLiveData returns a LifeData<ModalityViewState>
     */
    @VisibleForTesting
    internal val mutableModalityLiveData = MutableLiveData<ModalityViewState>()
    internal val modalityLiveData: LiveData<ModalityViewState>
        get() = mutableModalityLiveData

    /**
     * cardModalityLiveData returns a LifeData<ModalityViewState>
     */
    @VisibleForTesting
    internal val cardMutableModalityLiveData = MutableLiveData<ModalityViewState>()
    internal val cardModalityLiveData: LiveData<ModalityViewState>
        get() = cardMutableModalityLiveData

    /**
     * updatingLiveData listens to updating a modality state
     */
    private val updatingModalitySingleLiveEvent = SingleLiveEvent<Boolean>()
    internal val updatingLiveData: LiveData<Boolean>
        get() = updatingModalitySingleLiveEvent

    /**
     * modalityNotAvailableLiveData emits the modality type that is not available
     */
    private val modalityNotAvailableSingleLiveEvent = SingleLiveEvent<ModalityType>()
    internal val modalityNotAvailableLiveData: LiveData<ModalityType>
        get() = modalityNotAvailableSingleLiveEvent

    /**
     * changeLocationLiveData returns a LiveData containing the
     * ModalityLocationState event enum.
     */
    private val mutableChangeLocationLiveData = SingleLiveEvent<ModalityLocationState>()
    internal val changeLocationLiveData: LiveData<ModalityLocationState>
        get() = mutableChangeLocationLiveData

    /**
     * Read on each access, so it reflects the current selector state rather than a cached value.
     */
    internal val hideStoreBasedFeatures: Boolean
        get() = lafSelectors.hideStoreBasedFeatures()

    /**
     * if user does not defaulted to a valid modality, a warning message should be displayed
     * on the bottom nav.
     */
    val isUserDefaulted: Boolean
        get() = preferencesManager.getBoolean("DEFAULT_MODALITY_STATE", false)

    /**
     * start will post the modalityViewState to the mutableModalityLiveData.
     *
     */
    fun start(): Job = viewModelScope.launch {
        // The helper posts into the live data itself, so observers of modalityLiveData receive the
        // result when this coroutine finishes.
        modalityOptionViewStateHelper.buildModalityViewState(mutableModalityLiveData)
    }

    /**
     * Return appropriate modality type icon drawable
     */
    @DrawableRes
    fun getModalityIcon(modalityType: ModalityType): Int =
        if (isUserDefaulted) {
            R.drawable.kds_icons_warning
        } else {
            when (modalityType) {
                ModalityType.IN_STORE -> R.drawable.kds_icons_shop_in_store
                ModalityType.PICKUP -> R.drawable.kds_icons_pickup
                ModalityType.DELIVERY -> R.drawable.kds_icons_delivery
                ModalityType.SHIP -> R.drawable.kds_icons_ship
            }
        }

    /**
     * Return appropriate icon tint
     */
    fun getModalityIconTint(): Int =
        if (isUserDefaulted) {
            R.attr.inkNegative
        } else {
            R.attr.inkDefault
        }

    /**
     * Return appropriate modality string description
     */
    fun getModalityText(modalityType: ModalityType): String =
        if (isUserDefaulted) {
            context.getString(R.string.choose_way_to_shop)
        } else {
            modalityType.displayName
        }

    /**
     * Return the current active [ModalityType]
     *
     * @return [ModalityType]
     */
    fun getActiveModalityType(): ModalityType =
        lafSelectors.getActiveModalityType()

    /**
     * changeLocationClicked posts the matching location state to changeLocationLiveData
     *
     * @param selectedModality - signals whether it's in a modality unavailable state
     */
    fun changeLocationClicked(selectedModality: ModalityType?) {
        // Delivery and ship both lead to address editing; a null modality means the user chose to
        // decide later.
        val changeLocationState = when (selectedModality) {
            ModalityType.IN_STORE -> ModalityLocationState.FIND_STORE
            ModalityType.PICKUP -> ModalityLocationState.FIND_PICKUP
            ModalityType.DELIVERY -> ModalityLocationState.EDIT_ADDRESS
            ModalityType.SHIP -> ModalityLocationState.EDIT_ADDRESS
            null -> ModalityLocationState.DECIDE_LATER
        }
        // postValue delivers on the main thread later, so this is safe to call off the main
        // thread.
        mutableChangeLocationLiveData.postValue(changeLocationState)
    }

    /**
     * update the modality to the selected option of [modalityViewState] and update the card
     * modality livedata for UI updates.
     *
     * @param modalityViewState - the view state holding the selected modality option
     * @param pageName - the page name the modality was selected from
     */
    fun updateModality(
        modalityViewState: ModalityViewState?,
        pageName: AppPageName = AppPageName.Home
    ) {
        // A null view state does nothing: no loading toggle, no analytics and no stored
        // first-selection flag.
        modalityViewState?.let { it ->
            val isFirstTime = !hasUserMadeASelection()
            if (isFirstTime) {
                setUserHasSelectedModality()
            }
            val selectedModality =
                it.modalityOptions.first { it.isSelected }
            // Picking the already active modality skips the service call and analytics, and only
            // clears the loading indicator.
            if (lafSelectors.activeModalityType() != selectedModality.modalityType) {
                postUpdatingModality(true)
                sendSelectModalityEvent(
                    pageName = pageName,
                    isFirstTime = isFirstTime,
                    basketId = cartHelper.getBasketId(BasketType.FULFILLABLE),
                    modalityType = selectedModality.modalityType
                )

                // Runs after the updating flag is posted, so the loading indicator shows before
                // the asynchronous call starts and is cleared inside it.
                updateActiveModality(selectedModality)
            } else {
                postUpdatingModality(false)
            }
        }
    }

    /**
     * This will post an event to Telemeter analytics to emit the type of modality selected
     * from the home page.
     *
     * @param pageName - the page name the modality was selected from
     * @param isFirstTime - whether this is the first time a modality was selected or not
     * @param basketId - the id of the shopping basket
     * @param modalityType - the selected modality
     */
    fun sendSelectModalityEvent(
        pageName: AppPageName,
        isFirstTime: Boolean,
        basketId: String,
        modalityType: ModalityType
    ) {
        telemeter.record(
            event = BottomModalityEvent.SelectBottomModality(
                pageName = pageName,
                isFirstTimeSelection = isFirstTime,
                basketId = basketId,
                selected = modalityType
            )
        )
    }

    /**
     * Send away from the app navigate out analytics event
     */
    fun sendStartNavigateEvent(message: String) {
        telemeter.record(
            BottomModalityEvent.StartNavigateBottomModality(message = message)
        )
    }

    private fun updateActiveModality(selectedModality: ModalityOption) = viewModelScope.launch {
        // Suspends inside viewModelScope, so the request is cancelled if the view model is cleared
        // before it completes.
        val result = lafServiceManager.setActiveLafObjectByType(selectedModality.modalityType)
        // Every result clears the loading indicator; only a Modalities result also refreshes the
        // card state.
        when (result) {
            is ModalityResult.Modalities -> {
                // The card state holds only the chosen option, with initialType matching it, so
                // observers get a single-option view state.
                cardMutableModalityLiveData.postValue(
                    ModalityViewState(
                        currentModality = selectedModality.modalityType,
                        modalityOptions = listOf(selectedModality)
                    )
                )
                postUpdatingModality(false)
            }
            is ModalityResult.Failure -> postUpdatingModality(false)
            else -> postUpdatingModality(false)
        }
    }

    /**
     * This will post to the updatingModalitySingleLiveEvent to toggle the loading indicator.
     */
    private fun postUpdatingModality(isUpdatingModality: Boolean) {
        // postValue is used rather than setValue, so this can be called from any thread; values
        // posted in quick succession before the main thread runs may collapse into the last one.
        updatingModalitySingleLiveEvent.postValue(isUpdatingModality)
    }

    /**
     * Missing preference counts as no selection yet, so a fresh install reports its first choice
     * as a first-time selection.
     */
    private fun hasUserMadeASelection() = preferencesManager.getBoolean(HAS_USER_CHOSEN_MODALITY_KEY, false)

    /**
     * Written once and never reset here, so later selections are never reported as first-time.
     */
    private fun setUserHasSelectedModality() =
        preferencesManager.setBoolean(HAS_USER_CHOSEN_MODALITY_KEY, true)

    companion object {
        // Preference key; changing it makes every existing user look like a first-time selector
        // again.
        const val HAS_USER_CHOSEN_MODALITY_KEY = "hasUserChosenModalityKey"
    }
}
