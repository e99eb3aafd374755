/*
 * Holds the two PayPal email entries of a cash-out form and publishes whether they match, checking
 * again each time either one is assigned.
 */
package com.taltelin.mobile.savings.cashout.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CashBackCashOutPayPalViewModel : ViewModel() {

    var paypalId : String? = null
        set(value) {
            field = value
            validateEmails()
        }

    var paypalConfirmId : String? = null
        set(value) {
            field = value
            validateEmails()
        }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val _emailsMatch = MutableLiveData<Boolean>()
    val emailsMatch: LiveData<Boolean> = _emailsMatch
    fun validateEmails() {
        // Nothing is posted until both are set, and clearing one back to null keeps the last
        // published result.
        if(paypalId == null || paypalConfirmId == null) return
        // The comparison is exact and case-sensitive, and postValue delivers later on the main
        // thread.
        _emailsMatch.postValue(paypalId == paypalConfirmId)
    }
}
