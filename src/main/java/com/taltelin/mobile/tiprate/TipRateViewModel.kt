package com.taltelin.mobile.tiprate

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.extensions.trunc
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.tiprate.model.PoorService
import com.taltelin.mobile.tiprate.model.TipAmount
import com.taltelin.mobile.tiprate.model.TipRateErrorMessage.EXPIRED
import com.taltelin.mobile.tiprate.model.TipRateErrorMessage.INVALID
import com.taltelin.mobile.tiprate.model.TipRateErrorMessage.NEEDS_PAYMENT
import com.taltelin.mobile.tiprate.model.TipRateErrorMessage.NOT_DELIVERED
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.Expired
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.Failure
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.Invalid
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.Loading
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.NeedsPayment
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.NotDelivered
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState.Success
import com.taltelin.mobile.tiprate.model.TipRateItem
import com.taltelin.mobile.tiprate.model.TipRateOrder
import com.taltelin.mobile.tiprate.model.TipType.Dollar
import com.taltelin.mobile.tiprate.model.TipType.Percent
import com.taltelin.mobile.tiprate.network.TipRateApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads an order for tipping and rating, and keeps the tip, the totals and their formatted strings
 * in step.
 */
class TipRateViewModel @Inject constructor(val api: TipRateApi) : ViewModel() {

    /**
     * [_networkState] reflects the state of the order request, including failures.
     * [_items] feeds the recyclerview and its adapter. The formatted string LiveDatas
     * are updated whenever the order total or the tip changes.
     */
    private var orderTotal = 0.0
    var totalTip = 0.0
    var isOver40 = false
    private var fulfillmentId = ""
    /**
     * Evaluated while orderTotal is still 0.0, so this is 0.0 until getOrder stores the order's
     * maximumTip.
     */
    private var maxTip = orderTotal * TIP_MAX_PERC

    private val _networkState = MutableLiveData<TipRateGetOrderState>(Loading)
    val networkState: LiveData<TipRateGetOrderState> = _networkState

    private val _items = MutableLiveData<List<TipRateItem>>()
    val items: LiveData<List<TipRateItem>> = _items

    var isFirstLoad = true

    var lastTagLabel = ""
    var currentTagLabel = ""
    var problemCount = 0
    var problemCountString = ""
    var problemBaseString = ""

    // holds the tipAmount format string; its "%s" is replaced within updateTipString
    var tipAmountBase = ""

    // holds the value of the selected rating.
    var starRating = 0

    // holds the poor services applicable to the order, maintained via updatePoorServices.
    val poorServices: MutableList<PoorService> = mutableListOf()

    private val _totalBeforeTipStr = MutableLiveData("")
    private val _tipTotalStr = MutableLiveData("")
    private val _totalAfterTipStr = MutableLiveData("")
    private val _tipAmountStr = MutableLiveData("")
    private val _poorServicesDisplayText = MutableLiveData("")

    val totalBeforeTipStr: LiveData<String> = _totalBeforeTipStr
    val tipTotalStr: LiveData<String> = _tipTotalStr
    val totalAfterTipStr: LiveData<String> = _totalAfterTipStr
    val tipAmountStr: LiveData<String> = _tipAmountStr
    val poorServicesDisplayText: LiveData<String> = _poorServicesDisplayText
    val userComment = MutableLiveData("")

    /**
     * Updates the object fed to the networkState observable in the activity.
     */
    fun getOrder(orderId: String): Job {
        // Runs on the IO dispatcher, so every LiveData update here uses postValue rather than
        // setValue.
        return viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                api.getOrder(orderId).execute()
            }

            if (result.isSuccess) {
                result.getOrThrow().let { response ->
                    if (response.isSuccessful) {
                        (response.body() as? TipRateOrder)?.let { order ->
                            fulfillmentId = order.fulfillmentId
                            // An existing tip wins; otherwise orders over 40 start at a 2.00
                            // dollar tip and smaller ones at 5%, e.g. a 30.00 order starts at
                            // 1.50.
                            totalTip = when {
                                order.initialTip > 0.0 -> order.initialTip
                                order.totalBeforeTip > TIP_VALUE_CAP -> TIP_INIT_DOLLAR
                                else -> order.totalBeforeTip * TIP_INIT_PERC
                            }
                            // Must follow the totalTip assignment, because updateOrderTotal
                            // re-applies totalTip as a dollar tip and posts the tip strings.
                            updateOrderTotal(order.totalBeforeTip)
                            maxTip = order.maximumTip
                            _items.postValue(order.items)
                            _networkState.postValue(
                                Success(order.totalBeforeTip > TIP_VALUE_CAP, order.initialTip)
                            )
                        } ?: _networkState.postValue(Failure)
                    } else {
                        // A recognised error message maps to its own state; a missing error body
                        // or message posts Failure.
                        response.error()?.message?.let {
                            _networkState.postValue(
                                when (it) {
                                    INVALID -> Invalid
                                    EXPIRED -> Expired
                                    NEEDS_PAYMENT -> NeedsPayment
                                    NOT_DELIVERED -> NotDelivered
                                }
                            )
                        } ?: _networkState.postValue(Failure)
                    }
                }
            }
            // Any exception from the call ends in Failure.
            if (result.exceptionOrNull() != null) {
                _networkState.postValue(Failure)
            }
        }
    }

    /**
     * Update the tip based on kind of tip amount (percent or dollar).
     * If dollar tip given, set tip to given value, otherwise
     * update tip according to percent and current order total.
     */
    fun updateTip(tip: TipAmount) {
        totalTip = when (tip.type) {
            // Percent values are fractions, e.g. 0.10 on a 50.00 order gives a 5.00 tip.
            Percent -> orderTotal * tip.value
            else -> tip.value
        }
        _tipTotalStr.postValue(totalTip.twoDigitDollarFormat())
        _totalAfterTipStr.postValue(grandTotal.twoDigitDollarFormat())
        updateTipString()
    }

    fun updateTipString() {
        // Guards against dividing by a zero order total; the percent then shows as 0.
        val tipPercent = if (orderTotal != 0.0) {
            ((totalTip / orderTotal) * 100.0).trunc()
        } else {
            0.0
        }
        // Expects tipAmountBase to be set before this runs; while it is still empty the posted
        // string is empty.
        _tipAmountStr.postValue(tipAmountBase.replace("%s", tipPercent.toString()))
    }

    fun updateProblems() {
        // Counts only the items already loaded; with no items yet the count is 0.
        problemCount = items.value?.filter {
            it.hasProblem
        }?.size ?: 0
        problemCountString = problemBaseString.replace("%d", problemCount.toString())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val grandTotal: Double
        get() = orderTotal + totalTip

    /**
     * Stores the order total, posts its formatted value and re-applies the current tip as a dollar amount.
     */
    private fun updateOrderTotal(total: Double) {
        orderTotal = total
        _totalBeforeTipStr.postValue(orderTotal.twoDigitDollarFormat())
        // Strictly greater than 40, so an order of exactly 40.00 is not over 40.
        isOver40 = orderTotal > TIP_VALUE_CAP
        updateTip(TipAmount(Dollar, totalTip))
    }

    /**
     * Checks the given tip against the rest of the grand total, limited to [TIP_MAX_PERC] of it for orders over
     * [TIP_VALUE_CAP].
     */
    fun isMaxTipExceeded(tip: Double): Boolean =
        if (isOver40) {
            // grandTotal minus tip is the order total when tip equals totalTip; e.g. on a 100.00
            // order the limit is 40.00.
            tip > ((grandTotal - tip) * TIP_MAX_PERC)
        } else {
            // For orders of 40 or less the tip may not exceed the order total itself.
            tip > (grandTotal - tip)
        }

    fun updatePoorServices(service: PoorService, isBeingAdded: Boolean) {
        // Adding an item already in the list or removing one not in it leaves the list unchanged,
        // but the text is still reposted.
        val inList = poorServices.contains(service)

        if (isBeingAdded && !inList) {
            poorServices.add(service)
        } else if (!isBeingAdded && inList) {
            poorServices.remove(service)
        }

        // Post the list as a flat, comma-separated string.
        val joined = poorServices.joinToString(", ") { it.displayName }
        _poorServicesDisplayText.postValue(joined)
    }

    fun setComment(comment: String) {
        userComment.postValue(comment)
    }

    companion object {
        const val TIP_VALUE_CAP = 40
        const val TIP_MAX_PERC = 0.40
        const val TIP_INIT_PERC = 0.05
        const val TIP_INIT_DOLLAR = 2.00
    }
}
