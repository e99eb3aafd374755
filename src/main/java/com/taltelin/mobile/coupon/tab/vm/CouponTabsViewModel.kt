package com.taltelin.mobile.coupon.tab.vm

import androidx.lifecycle.ViewModel
import com.taltelin.telemetry.Telemeter
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

/**
 * The coupon tabs' view model: gives the tab pager the toggles that decide which tabs show.
 */
class CouponTabsViewModel @Inject constructor(
    private val telemeter: Telemeter,
    val toggles: Toggles
) : ViewModel()
