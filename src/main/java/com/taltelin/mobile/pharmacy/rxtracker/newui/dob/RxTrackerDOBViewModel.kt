package com.taltelin.mobile.pharmacy.rxtracker.newui.dob

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the date-of-birth step of a guest tracker link: checks the entered date and sends it with
 * the link.
 */
class RxTrackerDOBViewModel @Inject constructor(
    private val rxHelper: RxTrackerHelper,
    private val banner: TaltelinBanner,
    private val rxTrackerAnalytics: RxTrackerAnalytics,
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** The error to show under the date field; null hides it. */
    private val _dobError = MutableLiveData<DobError?>()
    val dobError: LiveData<DobError?> = _dobError

    /** A result that leaves the date-of-birth step. */
    val result = SingleLiveEvent<RxTrackerManager.RxTrackerResultWrapper>()

    @get:DrawableRes
    val bannerLogo: Int
        get() = banner.logoResourceId

    val isPharmacyUserSignedIn: Boolean
        get() = pharmacyUtil.pharmacyUserSignInState.value

    /**
     * Sends [dob] (MM/DD/YYYY) with [link]. A date that is not a real past date is refused here; a
     * date the service does not match stays on this step with an error.
     */
    fun submitDob(link: String, dob: String) {
        val entered = dob.trim()
        if (!isValidDob(entered)) {
            _dobError.value = DobError(StringResult.Resource(R.string.rx_tracker_dob_invalid_format), null)
            return
        }
        _dobError.value = null
        _loading.value = true
        viewModelScope.launch {
            val wrapper = rxHelper.getRxTrackerForLink(link, entered)
            _loading.value = false
            when (val rxResult = wrapper.result) {
                is RxTrackerResult.InvalidDOB -> _dobError.value =
                    DobError(StringResult.Resource(R.string.rx_tracker_dob_invalid), rxResult.responseCode.toLong())
                is RxTrackerResult.DOBRequired -> _dobError.value =
                    DobError(StringResult.Resource(R.string.rx_tracker_dob_invalid), null)
                else -> {
                    rxTrackerAnalytics.fireSuccessDOBSubmit()
                    result.value = wrapper
                }
            }
        }
    }

    /** Records the error the view shows. */
    fun onErrorShown(message: String, error: DobError) {
        rxTrackerAnalytics.fireDOBError(message, error.responseCode)
    }

    fun onSignIn() = rxTrackerAnalytics.fireGuestSignInStart()

    fun onCreateAccount() = rxTrackerAnalytics.fireCreateAccount()

    /**
     * An error of the date-of-birth step; [responseCode] is set when the service refused the date.
     */
    data class DobError(val message: StringResult, val responseCode: Long?)

    companion object {
        private const val DOB_PATTERN = "MM/dd/yyyy"

        /** True for a real calendar date in MM/DD/YYYY that is not in the future. */
        fun isValidDob(dob: String): Boolean {
            if (!Regex("\\d{2}/\\d{2}/\\d{4}").matches(dob)) return false
            val format = SimpleDateFormat(DOB_PATTERN, Locale.US).apply { isLenient = false }
            val date = try {
                format.parse(dob)
            } catch (e: ParseException) {
                null
            } ?: return false
            return !date.after(Date())
        }
    }
}
