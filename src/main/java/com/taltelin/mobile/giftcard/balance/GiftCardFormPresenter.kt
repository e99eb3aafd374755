/*
 * Removes dashes and surrounding spaces from the card number, then forwards it marked as not
 * captured.
 */
package com.taltelin.mobile.giftcard.balance

import javax.inject.Inject

class GiftCardFormPresenter @Inject constructor() : GiftCardFormContract.Presenter() {
    override fun onNavigateToBalance(cardNumber: String, pin: String) {
        viewOrThrow.navigateToBalance(cardNumber.replace("-", "").trim(), pin, false)
    }
}
