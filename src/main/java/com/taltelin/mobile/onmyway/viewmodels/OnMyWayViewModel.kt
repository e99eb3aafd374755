/*
 * Drives the on-my-way check-in screen. It turns a chosen ETA in minutes into an arrival clock
 * time, submits that time for the order to the check-in API, and reports the outcome through
 * one-shot events and LiveData. orderData is lateinit and is read by the submit, store,
 * Google-link, completion and ETA-initialising methods, so it must be assigned before any of them
 * runs. Network and provider work runs on the injected dispatcher, which is why those paths post
 * values rather than set them. getGoogleLink caches the fetched link, and the link-click handler
 * later reads it from that cache.
 */
package com.taltelin.mobile.onmyway.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.checkin.network.CheckInApi
import com.taltelin.mobile.checkin.network.OnMyWayRequest
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import com.taltelin.mobile.googleonmyway.analytics.GoogleOnMyWayAnalytics
import com.taltelin.mobile.googleonmyway.view.GoogleOnMyWayCard
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A viewModel responsible for coordinating the view with the domain and service layer for on my way view
 *
 * @property api  check-in api for on my way request
 * @property prefs check-in preference to show prompt for on my way
 * @property storeServiceManager layer responsible for handling communicating with store details/ hours api
 *
 */
class OnMyWayViewModel @Inject constructor(
    private val api: CheckInApi,
    private val prefs: CheckInPreferences,
    private val storeServiceManager: StoreServiceManager,
    private val onMyWayScenarios: OnMyWayScenarios,
    internal val googleLinkProvider: GoogleOnMyWayProvider,
    private val googleOnMyWayAnalytics: GoogleOnMyWayAnalytics,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel(), GoogleOnMyWayCard.Host {

    companion object {
        const val SPINNER_MAX = 60
        const val infoMessageThreshold = 5
        const val defaultSpinnerMin = 5
        const val DEFAULT_ETA = 0
        /**
         * Step in minutes that initializeEta rounds the time until pickup up to.
         */
        private const val etaIncrementInterval = 5
        /**
         * Twelve-hour clock time with an AM/PM marker, which updateEta lowercases, giving for
         * example "3:05 pm".
         */
        private const val arrivalTimePattern = "h:mm a"
    }

    val storeLiveData: LiveData<StoreDetails?>
        get() = _storeLiveData
    private val _storeLiveData = MutableLiveData<StoreDetails?>()
    /**
     * Carries true when the submission succeeded and false when it failed or threw.
     */
    val onMyWayLiveEvent = SingleLiveEvent<Boolean>()
    val googleOnMyWayNavEvent = SingleLiveEvent<String>()
    /**
     * Stays null until getGoogleLink stores a fetched link; the click handler does nothing while
     * it is null.
     */
    var googleEtaLink: String? = null

    /**
     * holds the selected pickup date and time to use in the on my way request
     */
    val formattedEta: LiveData<String> get() = _formattedEta
    val etaInMinutes: LiveData<Int> get() = _etaInMinutes

    private val _formattedEta = MutableLiveData<String>()
    /**
     * Starts at DEFAULT_ETA, so a submit made before any updateEta sends the current time as the
     * pickup time.
     */
    private val _etaInMinutes = MutableLiveData(DEFAULT_ETA)

    lateinit var orderData: OnMyWayOrderData

    /**
     * Method responsible for coordinating the view with the domain and service layer for on my way submission
     */
    fun submitOnMyWay(errorMessage: String) = viewModelScope.launch(dispatcher) {
        // The pickup time is computed at submit time, not when the ETA was picked. For example, 15
        // minutes chosen and a submit at 2:00 sends 2:15 as epoch seconds.
        val pickupDate = ZonedDateTime.now().plusMinutes((etaInMinutes.value ?: 0).toLong())
        val onMyWayRequest = OnMyWayRequest(
            subOrderId = orderData.orderId,
            omwEta = pickupDate.toEpochSecond()
        )
        val call = api.onMyWay(onMyWayRequest)
        // The URL is read before executing the call so that both error branches can report it.
        val endpointUrl = call.request().url().toString()
        runCatching {
            // This is a blocking execute on the dispatcher thread. Any exception it throws lands
            // in onFailure, which reports the code "N/A".
            call.execute()
        }.onSuccess { response ->
            onMyWayScenarios.onMyWaySubmit()
            if (response.isSuccessful) {
                goToCompleteScreen()
                onMyWayScenarios.submitEta(_etaInMinutes.value ?: DEFAULT_ETA)
            } else {
                onMyWayScenarios.errorOnSubmit(
                    message = errorMessage,
                    endpoint = endpointUrl,
                    code = response.code().toString()
                )
                onMyWayLiveEvent.postValue(false)
            }
        }.onFailure {
            onMyWayScenarios.errorOnSubmit(errorMessage, endpointUrl, "N/A")
            onMyWayLiveEvent.postValue(false)
        }
    }

    /**
     * Uses postValue because submitOnMyWay calls this from the dispatcher thread.
     */
    fun goToCompleteScreen() {
        onMyWayLiveEvent.postValue(true)
        prefs.setOnMyWay(orderData.orderId)
    }

    /**
     * Makes request to [StoreServiceManager] for {@link StoreDetails} for the order's store
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun getStoreData() {
        // A failed lookup posts null, so observers receive a value on both outcomes.
        viewModelScope.launch(dispatcher) {
            runCatching {
                storeServiceManager.getStoreDetails(orderData.divisionNumber, orderData.storeNumber)
            }.onSuccess { storeDetails -> _storeLiveData.postValue(storeDetails) }
                .onFailure { _storeLiveData.postValue(null) }
        }
    }

    fun getGoogleLink(): LiveData<Boolean> = liveData {
        // Emits whether the Google on my way link can be shown, fetching it once if needed
        withContext(dispatcher) {
            // If the feature is disabled, the result is false without calling the provider. A
            // cached link gives true without fetching again. Otherwise the link is fetched once:
            // null gives false, and a non-null link is cached and gives true.
            val showLink = when (orderData.googleEtaEnabled) {
                false -> false
                true -> when (googleEtaLink != null) {
                    true -> true
                    false -> {
                        val link = googleLinkProvider.getOnMyWayLink(orderData.orderId)
                        if (link == null) {
                            System.out.print("link is null")
                            false
                        } else {
                            googleEtaLink = link
                            true
                        }
                    }
                }
            }

            emit(showLink)
        }
    }

    override fun onGoogleOnMyWayLinkClicked() {
        googleEtaLink?.let { link ->
            googleOnMyWayNavEvent.value = link
            googleOnMyWayAnalytics.navigateToGoogleOnMyWayLink(
                link,
                AnalyticsPageName.OrderHistory.CheckInPickupOnMyWay
            )
        }
    }

    /**
     * Sets the minutes directly, which requires the main thread, and posts the formatted arrival
     * time computed from the current clock.
     */
    fun updateEta(newEta: Int) {
        _etaInMinutes.value = newEta

        val etaFormatter = DateTimeFormatter.ofPattern(arrivalTimePattern)
        val arrivalTime = etaFormatter.format(ZonedDateTime.now().plusMinutes(newEta.toLong()))

        _formattedEta.postValue(arrivalTime.lowercase())
    }

    fun initializeEta(): Int {
        val pickupTime = orderData.beginDateTime
        if (pickupTime != null) {
            val nowTime = ZonedDateTime.now()
            // The count is truncated to whole minutes and is negative once the pickup time has
            // passed.
            val minutes = ChronoUnit.MINUTES.between(nowTime, pickupTime).toInt()
            if (nowTime.isBefore(pickupTime) && minutes > 0) {
                // round up to the next eta increment
                val remainder = etaIncrementInterval - minutes % etaIncrementInterval
                // With minutes above zero, the remainder lies between 1 and 5. For example, 12
                // minutes gives a remainder of 3 and returns 15, while 10 minutes gives 5 and
                // returns 10 unchanged. This branch does not update the ETA LiveData.
                return when (remainder) {
                    0, etaIncrementInterval -> {
                        minutes
                    }
                    else -> {
                        minutes + remainder
                    }
                }
            }
        }

        // This is reached when there is no pickup time or the pickup time is not in the future.
        // The ETA resets to zero, while the returned spinner start is defaultSpinnerMin.
        updateEta(DEFAULT_ETA)
        return defaultSpinnerMin
    }
}
