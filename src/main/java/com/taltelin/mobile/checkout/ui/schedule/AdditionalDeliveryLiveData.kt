package com.taltelin.mobile.checkout.ui.schedule

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The delivery step's additional answers the scheduling screen waits for: whether the customer
 * accepted the delivery terms and conditions.
 */
@Singleton
class AdditionalDeliveryLiveData @Inject constructor() : LiveData<Boolean>(false) {

    var isTermsAndConditionsChecked: Boolean
        get() = value == true
        set(checked) = postValue(checked)
}
