package com.taltelin.mobile.checkout.ui.orderreview

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The place-order screen's shared state: the promo, payment and summary sections post here when the
 * payment information has to be read again (a promo applied or removed, a card chosen), and the
 * sections that show it observe it.
 */
@Singleton
class PlaceOrderObjectLiveData @Inject constructor() :
    LiveData<PlaceOrderObjectLiveData.PlaceOrderObject>(PlaceOrderObject()) {

    data class PlaceOrderObject(
        val refreshPaymentInfo: Boolean = false
    )

    fun postRefreshPaymentInfo(refresh: Boolean) {
        postValue((value ?: PlaceOrderObject()).copy(refreshPaymentInfo = refresh))
    }
}
