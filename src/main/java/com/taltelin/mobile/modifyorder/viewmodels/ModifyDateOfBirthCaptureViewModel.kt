package com.taltelin.mobile.modifyorder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.context.TaltelinBanner
import kotlinx.coroutines.launch
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

/**
 * The date of birth asked for before an order with alcohol is modified: the three entry fields are
 * checked once all are filled (a real date, an adult of at least [MINIMUM_AGE], not older than
 * [MAXIMUM_AGE]); continue closes the dialog only for a valid date, and the alcohol can instead be
 * taken out of the order.
 */
class ModifyDateOfBirthCaptureViewModel @Inject constructor(
    private val banner: TaltelinBanner,
    private val cartHelper: CartHelper,
) : ViewModel() {

    enum class STATE {
        LOADING,
        DATE_IS_VALID,
        DATE_IS_INVALID,
        DATE_IS_TOO_YOUNG,
        DATE_IS_TOO_OLD,
        DISMISS,
        BACK_TO_CART,
        SHOW_LEGAL,
        HIDE_LEGAL,
    }

    private val state = MutableLiveData<STATE>()
    val stateLiveData: LiveData<STATE> = state

    private var month = ""
    private var day = ""
    private var year = ""

    fun monthUpdated(value: String) {
        month = value
        checkWhenComplete()
    }

    fun dayUpdated(value: String) {
        day = value
        checkWhenComplete()
    }

    fun yearUpdated(value: String) {
        year = value
        checkWhenComplete()
    }

    /** A valid date closes the dialog; otherwise the reason is shown. */
    fun continueClicked() {
        val checked = check()
        state.value = if (checked == STATE.DATE_IS_VALID) STATE.DISMISS else checked
    }

    fun expandLegalSelected() {
        state.value = STATE.SHOW_LEGAL
    }

    fun hideLegal() {
        state.value = STATE.HIDE_LEGAL
    }

    fun genBannerizedTacString(text: String): String = BannerizeHelper.bannerize(text, banner)

    /** Takes every alcohol item out of the order being modified, then returns to the cart. */
    fun removeAlcoholFromOrder() {
        state.value = STATE.LOADING
        viewModelScope.launch {
            cartHelper.removeCartItemListFromCart(
                cartHelper.newBuildCartCache().values.flatten().filter { it.isAlcohol }
            )
            state.postValue(STATE.BACK_TO_CART)
        }
    }

    /** Partial entries are not judged, so no error shows while the date is still being typed. */
    private fun checkWhenComplete() {
        if (month.isNotEmpty() && day.isNotEmpty() && year.length == YEAR_DIGITS) {
            state.value = check()
        }
    }

    private fun check(): STATE {
        val birthDate = try {
            LocalDate.of(year.toInt(), month.toInt(), day.toInt())
        } catch (e: NumberFormatException) {
            return STATE.DATE_IS_INVALID
        } catch (e: DateTimeException) {
            return STATE.DATE_IS_INVALID
        }
        val today = LocalDate.now()
        if (year.length != YEAR_DIGITS || birthDate.isAfter(today)) {
            return STATE.DATE_IS_INVALID
        }
        val age = Period.between(birthDate, today).years
        return when {
            age < MINIMUM_AGE -> STATE.DATE_IS_TOO_YOUNG
            age > MAXIMUM_AGE -> STATE.DATE_IS_TOO_OLD
            else -> STATE.DATE_IS_VALID
        }
    }

    private companion object {
        const val YEAR_DIGITS = 4
        const val MINIMUM_AGE = 21
        const val MAXIMUM_AGE = 120
    }
}
